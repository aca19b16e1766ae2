/*
 * Builds one order from the products already picked on a producer's profile. The screen keeps only
 * three remembered text fields; the picked items, their quantities and the totals all come from
 * PublicProfileViewModel. buildLazyColumnContent reads those to lay out a header, one
 * SelectedOrderItem card per product, a totals block and the three fields. Quantity changes and
 * removals go back to the view model, and the bottom button hands the fields to
 * submitOrderAndGoHome. The setProductOrder... functions write the fields, and the bridges re-run
 * each composable through runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.draretor.app.util.NumberUtils

/**
 * Because this is a getter, each use reads the singleton object again. The screen's fixed icons
 * and labels come from its lambda_ slots.
 */
private val singletons get() = ComposableSingletonsProductBasedOrderScreenKt

/**
 * Orders the products chosen from a producer (PublicProfileViewModel's selectedItems): their
 * quantities, a description, the wished delivery time and the payment terms go to the producer as
 * one order, and the user goes home.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductBasedOrderScreen(profileId: Long, navController: NavHostController, viewModel: PublicProfileViewModel) {
    // The order goes to the profile on show; another producer's id loads that one.
    LaunchedEffect(profileId) { if (viewModel.selectedProfile?.id != profileId) viewModel.loadProfile(profileId) }
    // The three fields start empty and are kept by remember alone, so leaving or recreating the
    // screen clears them.
    val description = remember { mutableStateOf("") }
    val deliveryDate = remember { mutableStateOf("") }
    val paymentTerms = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Screen.ProductBasedOrder.title) },
                navigationIcon = { IconButton(onClick = { navigateUpFrom(navController) }) { singletons.lambda_2(currentComposer, 0) } },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // weight(1f) gives the list only the height above the button, which keeps the button
            // on screen however long the list grows.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) { buildLazyColumnContent(viewModel, description, deliveryDate, paymentTerms, this) }
            // The button is disabled while nothing is picked or while the view model reports
            // loading. Since it is the only caller of submitOrderAndGoHome, an empty order is
            // never sent from this screen.
            Button(
                onClick = { submitOrderAndGoHome(viewModel, navController, description, deliveryDate, paymentTerms) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = viewModel.selectedItems.isNotEmpty() && !viewModel.isLoading,
            ) { singletons.lambda_1(currentComposer, 0) }
        }
    }
}

/** One chosen product: its title and price, its quantity with - and +, and a button that drops it. */
@Composable
fun SelectedOrderItem(item: SelectedItem, onQuantityChange: (Int) -> Unit, onRemove: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.product.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text("${NumberUtils.formatPrice(item.price)} تومان")
            }
            // The - and + buttons pass the row's item and its quantity callback to onDecrease and
            // onIncrease. The row keeps no count of its own and shows item.quantity as the view
            // model holds it.
            IconButton(onClick = { onDecrease(onQuantityChange, item) }) { singletons.lambda_7(currentComposer, 0) }
            Text(item.quantity.toString())
            IconButton(onClick = { onIncrease(onQuantityChange, item) }) { singletons.lambda_8(currentComposer, 0) }
            // The remove button calls onRemove directly, without asking for confirmation.
            IconButton(onClick = onRemove) { singletons.lambda_9(currentComposer, 0) }
        }
    }
}

/** A line of the order's totals, set off from the line above. */
@Composable
fun PaddedText(text: String, topPadding: Dp) {
    // Used for the two totals lines, which get different top gaps.
    Text(text, modifier = Modifier.padding(top = topPadding), fontWeight = FontWeight.Bold)
}

// Callbacks of the screen's Java lambda classes, under their plain names.

/** Sends the chosen products with the form to the producer (submitLegacyOrder) and goes home. */
fun submitOrderAndGoHome(
    viewModel: PublicProfileViewModel, navController: NavHostController, description: MutableState<String>,
    deliveryDate: MutableState<String>, paymentTerms: MutableState<String>,
): Any {
    // The second argument is always null, and the date and terms are sent as typed, empty strings
    // included, with no check here.
    viewModel.submitLegacyOrder(description.value, null, deliveryDate.value, paymentTerms.value)
    // Navigation happens right after the submit call without waiting for a result, so the user
    // leaves the screen whatever the order's outcome. homeNavOptions sets up the builder for this
    // move.
    navController.navigate(Screen.Home.route) { homeNavOptions(this) }
    return Unit
}

/** The order's list: the chosen products, the totals and the form's three fields. */
fun buildLazyColumnContent(
    viewModel: PublicProfileViewModel, description: MutableState<String>, deliveryDate: MutableState<String>,
    paymentTerms: MutableState<String>, scope: LazyListScope,
): Any {
    // The first row of the list is a fixed header drawn from the singletons.
    scope.item { singletons.lambda_3(this, currentComposer, 0) }
    // toList copies the picked items for this pass, and each card is keyed by its product id, so
    // the same product appearing twice makes the LazyColumn throw. A quantity change goes to
    // updateItemQuantity by product id, and a removal goes through toggleProductSelection with the
    // product.
    scope.items(viewModel.selectedItems.toList(), key = { it.product.id }) { item ->
        SelectedOrderItem(
            item,
            onQuantityChange = { viewModel.updateItemQuantity(item.product.id, it) },
            onRemove = { viewModel.toggleProductSelection(item.product) },
        )
    }
    scope.item {
        // Both totals are read from the view model's totalItems and totalPrice; nothing is summed
        // in this file. The gaps are 8dp above the first line and 4dp above the second.
        PaddedText("تعداد کل: ${viewModel.totalItems}", 8.dp)
        PaddedText("مبلغ کل: ${NumberUtils.formatPrice(viewModel.totalPrice)} تومان", 4.dp)
    }
    // The three fields share one list item, so they scroll together as one block.
    scope.item {
        // The description field always shows at least three lines, even when empty.
        OutlinedTextField(
            value = description.value,
            onValueChange = { setProductOrderDescription(description, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { singletons.lambda_4(currentComposer, 0) },
            minLines = 3,
        )
        OutlinedTextField(
            value = deliveryDate.value,
            onValueChange = { setProductOrderDeliveryDate(deliveryDate, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { singletons.lambda_5(currentComposer, 0) },
        )
        OutlinedTextField(
            value = paymentTerms.value,
            onValueChange = { setProductOrderPaymentTerms(paymentTerms, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { singletons.lambda_6(currentComposer, 0) },
        )
    }
    // Returns Unit typed as Any.
    return Unit
}

@JvmName("setDescription")
fun setProductOrderDescription(description: MutableState<String>, value: String): Any {
    description.value = value
    return Unit
}

@JvmName("setDeliveryDate")
fun setProductOrderDeliveryDate(deliveryDate: MutableState<String>, value: String): Any {
    deliveryDate.value = value
    return Unit
}

@JvmName("setPaymentTerms")
fun setProductOrderPaymentTerms(paymentTerms: MutableState<String>, value: String): Any {
    paymentTerms.value = value
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun productBasedOrderContent(
    profileId: Long, navController: NavHostController, viewModel: PublicProfileViewModel, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ProductBasedOrderScreen(profileId, navController, viewModel) }

@JvmName("e")
fun recomposeSelectedOrderItem(
    item: SelectedItem, onQuantityChange: (Int) -> Unit, onRemove: () -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { SelectedOrderItem(item, onQuantityChange, onRemove) }

/**
 * The padding arrives as a plain Float and is turned back into Dp, so 8f becomes 8.dp.
 */
fun restartPaddedText(text: String, topPadding: Float, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { PaddedText(text, topPadding.dp) }
