/*
 * Builds a proposal for the products already chosen into MarketplaceViewModel.selectedItems. The
 * screen itself keeps only the overall description and a submitting flag. Every per-item edit goes
 * straight to the view model by product id, and the list is rebuilt from selectedItems. The send
 * button is enabled while at least one item is selected. submitProposal marks the button as
 * loading and sends to the first item's owner; handleSubmitResult clears the flag and either moves
 * to My offers, removing the builder from the back stack, or shows the error.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import coil.compose.AsyncImage
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton

/**
 * Supplies the fixed composable pieces: the section header, the description placeholder, the
 * bottom room and the remove-photo icon.
 */
private val singletons = ComposableSingletonsMultiProductProposalBuilderScreenKt

/**
 * Completes a proposal of the products chosen on a producer's profile (MarketplaceViewModel's
 * selectedItems): per product the quantity, price, size, colour, a note and photos, then an overall
 * description, and sends it to the producer who owns them.
 */
@Composable
fun MultiProductProposalBuilderScreen(
    navController: NavController,
    viewModel: PublicProfileViewModel,
    marketplaceViewModel: MarketplaceViewModel
) {
    // The context is used for the error toast and is also passed to the view model's submit call.
    val context = LocalContext.current
    val description = remember { mutableStateOf("") }
    // Set in submitProposal and cleared in handleSubmitResult; while it is true the send button
    // shows its loading state.
    val isSubmitting = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { DraretorTopBar(Screen.MultiProductProposalBuilder.title, { navigateUpFromProposalBuilder(navController) }) },
        bottomBar = {
            PrimaryButton(
                "ارسال پیشنهاد",
                { submitProposal(marketplaceViewModel, context, description, isSubmitting, navController) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = marketplaceViewModel.selectedItems.isNotEmpty(),
                isLoading = isSubmitting.value
            )
        }
    ) { padding ->
        ProposalBuilderContent(marketplaceViewModel.selectedItems, marketplaceViewModel, description, padding)
    }
}

/** The editor card of one selected product (ProposalItemEditorContent), with its photo picker. */
@Composable
fun ProposalItemEditor(
    item: SelectedItem,
    onUpdateQuantity: (Int) -> Unit,
    onUpdatePrice: (Long) -> Unit,
    onUpdateColor: (String) -> Unit,
    onUpdateSize: (String) -> Unit,
    onUpdateNote: (String) -> Unit,
    onAddPhoto: (Uri) -> Unit,
    onRemovePhoto: (Uri) -> Unit
) {
    // Each editor registers its own picker, so a picked photo goes to the item whose add tile was
    // tapped; a cancelled pick is dropped in addPickedPhoto.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        addPickedPhoto(onAddPhoto, uri)
    }
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        // The content lambda is built from the callbacks and invoked with the card's ColumnScope,
        // the current composer and no changed flags.
        ProposalItemEditorContent(
            item, onUpdateNote, onRemovePhoto, photoLauncher, onUpdateQuantity, onUpdatePrice, onUpdateSize, onUpdateColor
        ).invoke(this, currentComposer, 0)
    }
}

/** A new quantity of the item goes to the view model by product id. */
fun quantityChangeHandler(marketplaceViewModel: MarketplaceViewModel, item: SelectedItem): (Int) -> Unit =
    { quantity -> marketplaceViewModel.updateItemQuantity(item.product.id, quantity) }

@Composable
fun LazyItemScope.ProposalItemsSectionHeader() {
    singletons.lambda_1(this, currentComposer, 0)
}

@Composable
fun ProposalDescriptionPlaceholder() {
    singletons.lambda_2(currentComposer, 0)
}

/** The room kept free under the last field, so the bottom bar never covers it. */
@Composable
fun LazyItemScope.ProposalPdfInfoNotice() {
    singletons.lambda_3(this, currentComposer, 0)
}

/** One attached photo of an item, with the button that removes it. */
fun AttachmentItemContent(attachments: List<Uri>, onRemovePhoto: (Uri) -> Unit): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val uri = attachments[index]
        Box(modifier = Modifier.size(80.dp).clip(RoundedCornerShape(12.dp))) {
            // Crop fills the 80 dp square, and the clip above rounds its corners.
            AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The remove button sits at the top end as a 22 dp half-transparent black circle and
            // passes back the uri of its own photo.
            IconButton(
                onClick = { onRemovePhoto(uri) },
                modifier = Modifier.align(Alignment.TopEnd).size(22.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape)
            ) {
                singletons.lambda_8(currentComposer, 0)
            }
        }
    }

/** Sends the proposal to the owner of the selected products; the answer goes to handleSubmitResult. */
fun submitProposal(
    viewModel: MarketplaceViewModel, context: Context, description: MutableState<String>,
    isSubmitting: MutableState<Boolean>, navController: NavController
): Any {
    // With no selected items nothing is sent and the loading flag is not touched.
    val first = viewModel.selectedItems.firstOrNull() ?: return Unit
    isSubmitting.value = true
    // The recipient is taken from the first item only: its owner's id when an owner is present,
    // otherwise the product's user_id.
    viewModel.submitMultiProductProposal(first.product.owner?.id ?: first.product.user_id, description.value, context) { success, message ->
        handleSubmitResult(viewModel, context, navController, isSubmitting, success, message)
    }
    return Unit
}

/** After sending: the sent proposal shows among my offers; a failure shows its message. */
fun handleSubmitResult(
    viewModel: MarketplaceViewModel, context: Context, navController: NavController,
    isSubmitting: MutableState<Boolean>, success: Boolean, message: String?
): Any {
    // The flag is cleared before either branch, so the button leaves its loading state whatever
    // the outcome.
    isSubmitting.value = false
    if (success) {
        // popUpTo inside navOptions removes the builder itself, so going back from My offers does
        // not return to the sent form.
        navController.navigate(Screen.MyOffers.route) { navOptions(this) }
    } else {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    return Unit
}

/** The builder leaves the back stack once the proposal is sent. */
fun navOptions(builder: NavOptionsBuilder): Any {
    // inclusive = true pops the builder's own route as well as everything above it.
    builder.popUpTo(Screen.MultiProductProposalBuilder.route) { inclusive = true }
    return Unit
}

fun navigateUpFromProposalBuilder(navController: NavController) {
    navController.popBackStack()
}

/**
 * Product ids are the list keys, so each product may appear only once in selectedItems.
 */
fun proposalItemKey(item: SelectedItem): Any = item.product.id

fun updateProposalDescription(description: MutableState<String>, value: String): Any {
    description.value = value
    return Unit
}

/** The builder's list as ProposalBuilderContent lays it out: header, item editors, description. */
fun populateLazyColumn(
    selectedItems: SnapshotStateList<SelectedItem>, viewModel: MarketplaceViewModel,
    description: MutableState<String>, scope: LazyListScope
): Any {
    scope.item { ProposalItemsSectionHeader() }
    // Each callback captures the item's product id, so the edits always target the product this
    // editor shows.
    scope.items(selectedItems, key = ::proposalItemKey) { item ->
        ProposalItemEditor(
            item, quantityChangeHandler(viewModel, item),
            { viewModel.updateItemPrice(item.product.id, it) }, { viewModel.updateItemColor(item.product.id, it) },
            { viewModel.updateItemSize(item.product.id, it) }, { viewModel.updateItemNote(item.product.id, it) },
            { viewModel.addItemAttachment(item.product.id, it) }, { viewModel.removeItemAttachment(item.product.id, it) }
        )
    }
    scope.item {
        // The overall description is at least five lines tall and is held in screen state, not in
        // the view model.
        OutlinedTextField(
            value = description.value,
            onValueChange = { updateProposalDescription(description, it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { ProposalDescriptionPlaceholder() },
            minLines = 5
        )
    }
    scope.item { ProposalPdfInfoNotice() }
    return Unit
}

/** The photo row of an item: its photos, then the add tile while fewer than three are attached. */
fun buildItemEditorRows(
    item: SelectedItem, onRemovePhoto: (Uri) -> Unit,
    photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, scope: LazyListScope
): Any {
    // One tile per attached photo, built by index over item.attachments.
    scope.items(item.attachments.size, null, OfferSubmissionItemsDefault3(OfferSubmissionItemsDefault1, item.attachments), AttachmentItemContent(item.attachments, onRemovePhoto))
    // The add tile shows only below three photos: with 2 attached it appears, with 3 it is hidden.
    if (item.attachments.size < 3) scope.item { AddPhotoItemContent(photoLauncher)(this) }
    return Unit
}

fun launchItemPhotoPicker(photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>): Any {
    // ImageOnly limits the system picker to images and returns at most one.
    photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

/** One more of the item. */
fun onIncrease(onUpdateQuantity: (Int) -> Unit, item: SelectedItem): Any {
    // No upper limit is applied here.
    onUpdateQuantity(item.quantity + 1)
    return Unit
}

/** One less of the item, never below the product's minimum order. */
fun onDecrease(onUpdateQuantity: (Int) -> Unit, item: SelectedItem): Any {
    // The minimum order is the floor: with min_order 5, quantity 6 drops to 5, and quantity 5
    // makes no call.
    if (item.quantity > item.product.min_order) onUpdateQuantity(item.quantity - 1)
    return Unit
}

@JvmName("c")
fun onItemTextChange(onChange: (String) -> Unit, text: String): Any {
    // The new text is passed on unchanged.
    onChange(text)
    return Unit
}

/** A photo picked for an item is attached; a cancelled pick gives no uri. */
@JvmName("a")
fun addPickedPhoto(onAddPhoto: (Uri) -> Unit, uri: Uri?): Any {
    // The picker returns null when the user cancels, and nothing is attached.
    if (uri != null) onAddPhoto(uri)
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("c")
fun recomposeMultiProductProposalBuilderScreen(
    navController: NavHostController, viewModel: PublicProfileViewModel, marketplaceViewModel: MarketplaceViewModel,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { MultiProductProposalBuilderScreen(navController, viewModel, marketplaceViewModel) }

fun showProposalItemEditor(
    item: SelectedItem, onUpdateQuantity: (Int) -> Unit, onUpdatePrice: (Long) -> Unit, onUpdateColor: (String) -> Unit,
    onUpdateSize: (String) -> Unit, onUpdateNote: (String) -> Unit, onAddPhoto: (Uri) -> Unit, onRemovePhoto: (Uri) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // All eight callbacks are passed through unchanged to ProposalItemEditor.
    ProposalItemEditor(item, onUpdateQuantity, onUpdatePrice, onUpdateColor, onUpdateSize, onUpdateNote, onAddPhoto, onRemovePhoto)
}
