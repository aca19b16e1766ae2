/*
 * Collects a price offer for one request in remembered Compose state and submits it through
 * MarketplaceViewModel.sendProposal. ProposalScreen creates each MutableState and hands the same
 * objects to the top-level helpers, which write them. sendRequestProposal checks the price, raises
 * isSending and calls the view model. Its callback goes to onProposalSent, which lowers isSending
 * and then either pops the back stack or puts the server's message into error, shown above the
 * button.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.util.normalize

private val fields = ProposalScreenSingletons

/**
 * A price offer on a request: price, the quantity that can be supplied, delivery time, shipping
 * method, a description and up to three photos (ProposalScreenSingletons holds its labels and
 * icons). It sends as MarketplaceViewModel.sendProposal and goes back once the server took it.
 */
@Composable
fun ProposalScreen(requestId: String, navController: NavController, viewModel: MarketplaceViewModel) {
    val context = LocalContext.current
    val price = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("") }
    val deliveryTime = remember { mutableStateOf("") }
    val shippingMethod = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val photos = remember { mutableStateOf(listOf<Uri>()) }
    val isSending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // One launch of this contract can return up to three items. The cap on the whole list comes
    // from onPhotosSelected, which merges new picks with the photos already held.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) {
        onPhotosSelected(photos, it)
    }
    Scaffold(topBar = { DraretorTopBar(Screen.MultiProductProposalBuilder.title, { popBack(navController) }) }) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                // The number keyboard only shapes input, so the text can still hold other
                // characters. For that reason the price is parsed again on submit and rejected
                // there.
                OutlinedTextField(price.value, { setProposalPrice(price, it) }, Modifier.fillMaxWidth(), label = fields.lambda1,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
            item {
                // Optional: blank or non-integer text is sent as quantity 1.
                OutlinedTextField(quantity.value, { setProposalQuantity(quantity, it) }, Modifier.fillMaxWidth(), label = fields.lambda3,
                    leadingIcon = fields.lambda2, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
            item {
                OutlinedTextField(deliveryTime.value, { setProposalDeliveryTime(deliveryTime, it) }, Modifier.fillMaxWidth(),
                    label = fields.lambda5, leadingIcon = fields.lambda6)
            }
            item {
                OutlinedTextField(shippingMethod.value, { setProposalShippingMethod(shippingMethod, it) }, Modifier.fillMaxWidth(),
                    label = fields.lambda7, placeholder = fields.lambda8, leadingIcon = fields.lambda4)
            }
            item {
                OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = fields.lambda9, minLines = 3)
            }
            item {
                // buildPhotoRow emits the thumbnails into this row's scope, plus the add tile
                // while there is room. It reads photos.value, so the row follows changes to the
                // list.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { buildPhotoRow(photos, photoLauncher, this) }
            }
            item {
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // Enabling only checks that price and delivery time aren't blank. Text such as 12a
                // enables the button and is then turned away by sendRequestProposal.
                PrimaryButton(
                    "ثبت نهایی پیشنهاد",
                    { sendRequestProposal(viewModel, requestId, price, quantity, deliveryTime, description, photos, isSending, error, context, navController) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = price.value.isNotBlank() && deliveryTime.value.isNotBlank(),
                    isLoading = isSending.value
                )
            }
        }
    }
}

/**
 * Runs on the button click. Nothing reaches the view model unless the price parses. After that,
 * the error is cleared and isSending is raised before the call, so the button shows loading while
 * the send runs.
 */
private fun sendRequestProposal(
    viewModel: MarketplaceViewModel, requestId: String, price: MutableState<String>, quantity: MutableState<String>,
    deliveryTime: MutableState<String>, description: MutableState<String>, photos: MutableState<List<Uri>>,
    isSending: MutableState<Boolean>, error: MutableState<String?>, context: Context, navController: NavController
) {
    // Parsed after normalize() as a whole Long. A decimal such as 12.5, an empty string or a value
    // beyond Long's range gives null and stops the send.
    val priceValue = price.value.normalize().toLongOrNull()
    if (priceValue == null) {
        error.value = "قیمت نامعتبر است"
        return
    }
    error.value = null
    isSending.value = true
    // The nulls are arguments this form leaves empty. An empty quantity gives toIntOrNull null, so
    // 1 is sent, while 5 is sent as 5. The outcome arrives later through the trailing lambda, not
    // as this call's result.
    viewModel.sendProposal(
        requestId, priceValue, null, quantity.value.normalize().toIntOrNull() ?: 1,
        description.value, deliveryTime.value, null, null, null, photos.value, context
    ) { success, message -> onProposalSent(navController as NavHostController, isSending, error, success, message) }
}

/** The picked photos, at most three in all. */
fun buildPhotoRow(photos: MutableState<List<Uri>>, photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, scope: LazyListScope): Any {
    // Each tile subtracts its URI by value. That removes just this one photo, because the list
    // holds no duplicates.
    scope.items(photos.value) { uri ->
        Box(Modifier.size(80.dp).clip(RoundedCornerShape(12.dp))) {
            AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            IconButton(
                onClick = { photos.value = photos.value - uri },
                modifier = Modifier.align(Alignment.TopEnd).size(28.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape)
            ) { fields.lambda10() }
        }
    }
    // The add tile is offered only while fewer than three photos are held. A full row must lose a
    // photo before the picker can be opened here.
    if (photos.value.size < 3) scope.item { AddPhotoItemContent(photoLauncher)(this) }
    return Unit
}

fun onPhotosSelected(photos: MutableState<List<Uri>>, picked: List<Uri>): Any {
    // The order of steps is append, drop repeats keeping the first copy, then cut to three.
    // Example: held [a, b] and picked [b, c, d] give [a, b, b, c, d], then [a, b, c, d], then [a,
    // b, c]. A cancelled picker returns an empty list, which leaves the photos as they were.
    photos.value = (photos.value + picked).distinct().take(3)
    return Unit
}

/** Sent: back to the request; refused: the message shows above the button. */
fun onProposalSent(navController: NavHostController, isSending: MutableState<Boolean>, error: MutableState<String?>, success: Boolean, message: String?): Any {
    // isSending is lowered in both outcomes, so after a refusal the button is usable again. On
    // success error is left alone; on a refusal a null message clears it.
    isSending.value = false
    if (success) navController.popBackStack() else error.value = message
    return Unit
}

fun setProposalPrice(price: MutableState<String>, value: String): Any {
    price.value = value
    return Unit
}

fun setProposalQuantity(quantity: MutableState<String>, value: String): Any {
    quantity.value = value
    return Unit
}

fun setProposalDeliveryTime(deliveryTime: MutableState<String>, value: String): Any {
    deliveryTime.value = value
    return Unit
}

fun setProposalShippingMethod(shippingMethod: MutableState<String>, value: String): Any {
    shippingMethod.value = value
    return Unit
}

fun launchProposalPhotoPicker(photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>): Any {
    photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

// Recomposition bridge of the Java lambda class (see runComposable).
fun renderProposalScreen(requestId: String, navController: NavHostController, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProposalScreen(requestId, navController, viewModel) }
