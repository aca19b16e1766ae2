/*
 * Shows one product and the actions a visitor can take on it. Entering with a product id loads the
 * product's details and ratings, plus favourites and follows when signed in. The screen then draws
 * the view model's selected product only if its id matches; otherwise it shows a spinner while
 * loading or an empty state. productDetailItems lays out the lazy list, and two remembered flags
 * open the report dialog and DirectOrderDialog. Clicks go through small top-level functions that
 * send a guest to login, flip a flag or call the view model, and results come back as toasts.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.data.model.Product
import com.draretor.app.util.normalize
import com.draretor.app.data.model.ProductProposal
import com.draretor.app.data.model.Review
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.ZoomableImageViewerDialog

/**
 * Because this is a getter, each use reads the singleton object again. The screen's fixed icons
 * and labels come from its lambda_ slots.
 */
private val singletons get() = ComposableSingletonsProductDetailScreenKt

// Labels of the direct purchase request's fields (DirectOrderFields) and of its send button.
const val QUANTITY = "تعداد مورد نیاز"
/**
 * The price label asks for a price per unit, not a total.
 */
const val PRICE_PER_UNIT = "قیمت پیشنهادی هر واحد (تومان)"
const val DELIVERY_DATE = "زمان تحویل مد نظر"
/**
 * A placeholder example for the delivery field. submitOrder sends whatever text that field holds,
 * without checking it.
 */
const val EXAMPLE_DATE = "مثلاً: ۱۰ روز آینده"
const val ADDITIONAL_DESCRIPTION = "توضیحات تکمیلی (اختیاری)"
/**
 * Label of the dialog's send button.
 */
const val DIRECT_ORDER = "ارسال پیشنهاد"

/** The tags a buyer can pick when rating a product; they are sent as the rating's comment. */
private val productRatingTags = listOf("کیفیت عالی", "مطابق توضیحات", "قیمت مناسب", "بسته‌بندی مناسب")

/**
 * One product: its gallery (a tap opens the zoom viewer), price, info card, colours, sizes,
 * description, owner, ratings and the proposals it received. A signed-in visitor favourites it,
 * reports it, rates it and sends a direct purchase request; a guest is sent to the login screen.
 */
@Composable
fun ProductDetailScreen(productId: Long, navController: NavController, viewModel: MarketplaceViewModel, authViewModel: AuthViewModel) {
    // Captured so that callbacks running after composition can show toasts.
    val context = LocalContext.current
    // Both flags are kept by remember only, so an open dialog closes if the screen is recreated.
    val showReportDialog = remember { mutableStateOf(false) }
    val showOrderDialog = remember { mutableStateOf(false) }
    // Keyed on productId: a new id cancels the running loads and starts over for that id.
    // Favourites and follows refresh only for a signed-in user.
    LaunchedEffect(productId) {
        viewModel.loadProductDetails(productId)
        viewModel.loadProductRatings(productId)
        if (authViewModel.isLoggedIn) viewModel.refreshFavoritesAndFollows()
    }
    // Prevents showing a stale product. After moving from product 5 to product 7, selectedProduct
    // still holds 5 until the new load ends, so product is null and the spinner or empty state
    // shows instead.
    val product = viewModel.selectedProduct?.takeIf { it.id == productId }
    // A guest has no current user, so the comparison fails and isOwner is false. An owner gets no
    // top-bar actions, no order button and no rating section.
    val isOwner = product != null && authViewModel.currentUser?.id == product.user_id
    Scaffold(
        topBar = {
            DraretorTopBar(title = product?.title ?: Screen.ProductDetail.title, onBack = { popBack(navController) }) {
                if (product != null && !isOwner) {
                    // FavoriteIconContent is built for this product id and invoked at once to draw
                    // the icon.
                    IconButton(onClick = { onFavoriteClick(navController, viewModel, productId, authViewModel.isLoggedIn) }) {
                        FavoriteIconContent(viewModel, productId)()
                    }
                    IconButton(onClick = { onReportClick(navController, showReportDialog, authViewModel.isLoggedIn) }) {
                        singletons.lambda_1(currentComposer, 0)
                    }
                }
            }
        },
        bottomBar = {
            if (product != null && !isOwner) {
                // Shown only for a loaded product and a non-owner. A guest also sees it and is
                // sent to login on click.
                Button(
                    onClick = { onOrderClick(navController, showOrderDialog, authViewModel.isLoggedIn) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    shape = RoundedCornerShape(14.dp),
                ) { singletons.lambda_2(this, currentComposer, 0) }
            }
        },
    ) { padding ->
        when {
            // The order of the cases matters. A matching product wins even while a reload runs,
            // the spinner shows only when there is no match, and a finished load with no match
            // falls through to the empty state.
            product != null -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Rating is offered only to a signed-in visitor who does not own the product.
                productDetailItems(product, viewModel, navController, context, authViewModel.isLoggedIn && !isOwner)
            }
            viewModel.isLoadingProductDetails -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            else -> EmptyState(modifier = Modifier.padding(padding))
        }
    }
    // The dialog's submit callback is a ProductDetailLambda with 0 as its last argument, cast to
    // the (String, String) type the dialog takes.
    if (showReportDialog.value) {
        ReportDialog(
            onDismiss = { dismissReportDialog(showReportDialog) },
            onSubmit = ProductDetailLambda(viewModel, productId, showReportDialog, 0) as (String, String) -> Unit,
        )
    }
    // The dialog also needs a loaded product. If product turns null, the dialog goes away while
    // the flag stays true, and it comes back once the product matches again. Sending passes the
    // product id and its owner's id with the four entered values, and the result goes to
    // handleDirectOrderResult.
    if (showOrderDialog.value && product != null) {
        DirectOrderDialog(product, onDismiss = { dismissOrderDialog(showOrderDialog) }) { quantity, price, date, description ->
            viewModel.submitDirectOrder(product.id, product.user_id, quantity, price, date, description) { success, message ->
                handleDirectOrderResult(context, navController, showOrderDialog, success, message)
            }
        }
    }
}

/** The rows of the detail list below the top bar. */
private fun LazyListScope.productDetailItems(
    product: Product, viewModel: MarketplaceViewModel, navController: NavController, context: Context, canRate: Boolean,
) {
    // The gallery row is added only when there are images, so a product without images starts at
    // its title.
    if (product.imageUrls.isNotEmpty()) item { ProductImageGallery(product.imageUrls) }
    item {
        Column {
            Text(product.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The code line appears only when the code is non-null and not blank.
            product.code?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
    // The card's contents are a ProductInfoCardLambda for this product, invoked with the card's
    // column scope, the current composer and 0.
    item { Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { ProductInfoCardLambda(product)(this, currentComposer, 0) } }
    // Colours and sizes each get a heading and a horizontal row only when their list is non-null
    // and non-empty. ProductDetailCallback builds the row, with 0 passed for colours and 1 for
    // sizes.
    if (!product.colors.isNullOrEmpty()) {
        item {
            Text("رنگ\u200cهای موجود", fontWeight = FontWeight.Medium)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = ProductDetailCallback(product, 0) as LazyListScope.() -> Unit)
        }
    }
    if (!product.sizes.isNullOrEmpty()) {
        item {
            Text("سایزبندی", fontWeight = FontWeight.Medium)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = ProductDetailCallback(product, 1) as LazyListScope.() -> Unit)
        }
    }
    // A description that is null or blank adds no row.
    product.description?.takeIf { it.isNotBlank() }?.let { description -> item { Text(description, lineHeight = 22.sp) } }
    // Each spec pair becomes its own row, and a null map adds none.
    product.getSpecsMap()?.forEach { (label, value) -> item { ProductSpecItem(label, value, U1.a.p()) } }
    // The owner card opens public_profile/ followed by the owner's id. It shows the brand name,
    // else the name, else empty text.
    product.owner?.let { owner ->
        item {
            DraretorCard(modifier = Modifier.fillMaxWidth(), onClick = { navController.navigate("public_profile/${owner.id}") }) {
                Text(owner.brandName ?: owner.name ?: "", modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
            }
        }
    }
    // Each proposal becomes its own row, and null proposals add none.
    product.proposals.orEmpty().forEach { proposal -> item { ProductProposalItem(proposal) } }
    if (canRate) {
        item {
            // The rating section is keyed by the product id as a string, so its stars and tags
            // reset for another product. Its submit callback is a ProductDetailLambda with 1 as
            // its last argument, cast to the (Int, List<String>) type.
            ProductRatingSection(product.id.toString(), ProductDetailLambda(viewModel, product.id, context, 1) as (Int, List<String>) -> Unit)
        }
    }
    // Reviews come from viewModel.productReviews and are keyed by review id, so two reviews with
    // the same id make the list throw.
    items(viewModel.productReviews, key = { it.id }) { review -> ProductReviewItem(review) }
}

/** The product's images in a row; a tap opens the zoom viewer on that image. */
@Composable
fun ProductImageGallery(images: List<String>) {
    // -1 means no image is zoomed; any index from 0 up opens the viewer on that image.
    val selectedImageIndex = remember { mutableStateOf(-1) }
    // The row has a fixed height of 260dp whatever the images' sizes.
    LazyRow(Modifier.fillMaxWidth().height(260.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        populateImageRow(images, selectedImageIndex, this)
    }
    if (selectedImageIndex.value >= 0) {
        // Closing resets the index to -1, which removes the viewer on the next recomposition.
        ZoomableImageViewerDialog(images, selectedImageIndex.value, onDismiss = { dismissImageZoom(selectedImageIndex) })
    }
}

fun populateImageRow(images: List<String>, selectedImageIndex: MutableState<Int>, scope: LazyListScope): Any {
    // Adds one item per image. Each is drawn by a ProductImageGalleryItem that shares the index
    // state and is invoked with the item scope and its index.
    scope.items(images.size) { index -> ProductImageGalleryItem(images, selectedImageIndex)(this, index) }
    return Unit
}

/**
 * Writing an index of 0 or more opens the zoom viewer on that image.
 */
fun selectImageIndex(index: Int, selectedImageIndex: MutableState<Int>): Any {
    selectedImageIndex.value = index
    return Unit
}

/**
 * -1 is the closed value checked by ProductImageGallery.
 */
fun dismissImageZoom(selectedImageIndex: MutableState<Int>) {
    selectedImageIndex.value = -1
}

/** The colour chips of the product (ProductDetailItemsDefault4 draws each). */
@Suppress("UNCHECKED_CAST")
fun buildColorsRow(product: Product, scope: LazyListScope): Any {
    // A null colour list counts as empty and adds no items.
    val colors = product.colors.orEmpty()
    // The arguments are positional: the item count, no key (so chips are tracked by position), a
    // contentType from ProductDetailItemsDefault3, and ProductDetailItemsDefault4 cast to the item
    // content type.
    scope.items(
        colors.size, null, ProductDetailItemsDefault3(ProductDetailItemsDefault1, colors),
        ProductDetailItemsDefault4(colors) as @Composable LazyItemScope.(Int) -> Unit,
    )
    return Unit
}

/** The size chips of the product, drawn as the colour chips are. */
fun buildProductItems(product: Product, scope: LazyListScope): Any {
    val sizes = product.sizes.orEmpty()
    // Laid out like the colours: no key and a contentType from ProductDetailItemsDefault6. Each
    // size sits in a 32dp surface with a faint outline at 0.2 alpha around its label.
    scope.items(sizes.size, null, ProductDetailItemsDefault6(ProductDetailItemsDefault5, sizes)) { index ->
        Surface(
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)),
            color = MaterialTheme.colorScheme.surface,
        ) { ProductSizeLabel(sizes[index])(currentComposer, 0) }
    }
    return Unit
}

/** One line of the info card: an icon, a label and its value (in the given colour when set). */
@Composable
fun ProductSpecItem(label: String, value: String, icon: ImageVector, color: Color = Color.Unspecified) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the two texts.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Column {
            Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The default Color.Unspecified lets the value take its colour from the current
            // content colour and style.
            Text(value, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = color)
        }
    }
}

/** Stars and tags of a new rating of the product; onSubmit gets the stars and the chosen tags. */
@Composable
fun ProductRatingSection(productId: String, onSubmit: (Int, List<String>) -> Unit) {
    // Stars start at 5, and both states are keyed by productId, so moving to another product
    // resets them.
    val stars = remember(productId) { mutableIntStateOf(5) }
    val selectedTags = remember(productId) { mutableStateListOf<String>() }
    DraretorCard(modifier = Modifier.fillMaxWidth()) {
        // RatingSectionContent is built with the callback, both states and the fixed tag list,
        // then invoked with the card's scope.
        RatingSectionContent(onSubmit, stars, productRatingTags, selectedTags)(this)
    }
}

/** The send button's label of the rating section. */
@Composable
fun RowScope.ProductRatingSubmitLabel() = singletons.lambda_3(this, currentComposer, 0)

fun setStars(stars: Int, state: MutableIntState): Any {
    // Writes the chosen star count as given; nothing here limits it to a range.
    state.intValue = stars
    return Unit
}

fun toggleTag(selected: Boolean, selectedTags: SnapshotStateList<String>, tag: String): Any {
    // selected is the tag's state before the tap: true removes the tag and false adds it. For
    // example, tapping a chosen tag passes true and drops it from the list.
    if (selected) selectedTags.remove(tag) else selectedTags.add(tag)
    return Unit
}

fun submitRating(onSubmit: (Int, List<String>) -> Unit, selectedTags: SnapshotStateList<String>, stars: MutableIntState): Any {
    // The callback gets a copy of the tags taken before the list is cleared, so clearing does not
    // empty what was sent. The stars keep their last value.
    onSubmit(stars.intValue, selectedTags.toList())
    selectedTags.clear()
    return Unit
}

/** One rating of the product: who gave it, its stars and comment. */
@Composable
fun ProductReviewItem(review: Review) {
    DraretorCard(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A missing rater name shows as empty text.
                Text(review.raterName ?: "", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // Stars are clamped to 0..5 before repeating, so 7 shows five stars and -2 shows
                // none.
                Text("★".repeat(review.stars.coerceIn(0, 5)), color = Color(0xFFF59E0B))
            }
            review.comment?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp) }
        }
    }
}

/** A proposal the product received: who sent it, for how many, and its status. */
@Composable
fun ProductProposalItem(proposal: ProductProposal) {
    DraretorCard(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            // A missing sender name leaves the line starting with the bullet, followed by the
            // quantity.
            Text("${proposal.user_name ?: ""} • ${proposal.quantity}", fontWeight = FontWeight.Bold)
            Text(proposal.status, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            proposal.description?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp) }
        }
    }
}

/** Quantity, proposed unit price, delivery date and a note; send needs a quantity and a price above 0. */
@Composable
fun DirectOrderDialog(product: Product, onDismiss: () -> Unit, onSubmit: (Int, Long, String, String) -> Unit) {
    // The four fields start empty each time the dialog opens, since the dialog leaves composition
    // when closed.
    val quantity = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val date = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    // The fields and the send button are objects built with the shared states and invoked at once;
    // the send rule lives in submitOrder.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(product.title, fontWeight = FontWeight.Bold) },
        text = { DirectOrderFields(quantity, product, price, date, description)() },
        confirmButton = { DirectOrderDialogContent(onSubmit, quantity, price, date, description)() },
        dismissButton = { TextButton(onClick = onDismiss) { singletons.lambda_5(this, currentComposer, 0) } },
    )
}

/** The send rule of DirectOrderDialogContent: a quantity and a price that read as numbers above 0. */
fun submitOrder(
    onSubmit: (Int, Long, String, String) -> Unit, quantity: MutableState<String>, price: MutableState<String>,
    date: MutableState<String>, description: MutableState<String>,
): Any {
    // Text goes through normalize before parsing, and empty, non-numeric or out-of-range text
    // reads as 0. For example, a quantity of "12" and a price of "50000" send 12 and 50000, while
    // "0", "abc" or "3000000000" as the quantity send nothing and leave the dialog open.
    val q = normalize(quantity.value).toIntOrNull() ?: 0
    val p = normalize(price.value).toLongOrNull() ?: 0L
    // Date and description are not checked and can be empty.
    if (q > 0 && p > 0) onSubmit(q, p, date.value, description.value)
    return Unit
}

/**
 * All four setters write through setOrderField and differ only in name.
 */
fun setOrderQuantity(state: MutableState<String>, value: String): Any = setOrderField(state, value)
fun setOrderPrice(state: MutableState<String>, value: String): Any = setOrderField(state, value)
fun setOrderDate(state: MutableState<String>, value: String): Any = setOrderField(state, value)
fun setOrderDescription(state: MutableState<String>, value: String): Any = setOrderField(state, value)

private fun setOrderField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/** A guest goes to the login screen; a signed-in user toggles the favourite. */
fun onFavoriteClick(navController: NavController, viewModel: MarketplaceViewModel, productId: Long, isLoggedIn: Boolean) {
    // Toggling a favourite needs a signed-in user; a guest is only sent to login.
    if (isLoggedIn) viewModel.toggleFavoriteProduct(productId) else navController.navigate(Screen.Login.route)
}

/** A guest goes to the login screen; a signed-in user gets the report dialog. */
fun onReportClick(navController: NavController, showReportDialog: MutableState<Boolean>, isLoggedIn: Boolean): Any {
    if (isLoggedIn) showReportDialog.value = true else navController.navigate(Screen.Login.route)
    return Unit
}

/** A guest goes to the login screen; a signed-in user gets the direct purchase request dialog. */
fun onOrderClick(navController: NavController, showOrderDialog: MutableState<Boolean>, isLoggedIn: Boolean): Any {
    if (isLoggedIn) showOrderDialog.value = true else navController.navigate(Screen.Login.route)
    return Unit
}

fun dismissReportDialog(showReportDialog: MutableState<Boolean>): Any {
    showReportDialog.value = false
    return Unit
}

/**
 * Called from submitReport's callback, and it only closes the dialog.
 */
fun dismissReportDialogOnSubmit(showReportDialog: MutableState<Boolean>): Any = dismissReportDialog(showReportDialog)

fun dismissOrderDialog(showOrderDialog: MutableState<Boolean>): Any {
    showOrderDialog.value = false
    return Unit
}

/** Sends the report of the product; the dialog closes once the server took it. */
fun submitReport(viewModel: MarketplaceViewModel, productId: Long, showReportDialog: MutableState<Boolean>, reason: String, description: String): Any {
    // The id is sent as a string with the type "product", and a blank description is sent as null.
    // The dialog closes only when the view model calls back.
    viewModel.submitReport(productId.toString(), "product", reason, description.ifBlank { null }) {
        dismissReportDialogOnSubmit(showReportDialog)
    }
    return Unit
}

/** Sends the rating of the product; the tags go as its comment, and the answer shows as a toast. */
fun submitRating(viewModel: MarketplaceViewModel, productId: Long, context: Context, stars: Int, tags: List<String>): Any {
    // Tags are joined with an Arabic comma and a space, so two tags send "A، B", and no tags send
    // an empty comment.
    viewModel.submitProductRating(productId, stars, tags.joinToString("، ")) { ok, message -> showToastMessage(context, ok, message) }
    return Unit
}

fun showToastMessage(context: Context, success: Boolean, message: String): Any {
    // A success toast shows briefly and a failure toast for longer.
    Toast.makeText(context, message, if (success) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    return Unit
}

/** The answer to a direct purchase request shows as a toast; the dialog closes once it was sent. */
fun handleDirectOrderResult(context: Context, navController: NavController, showOrderDialog: MutableState<Boolean>, success: Boolean, message: String?): Any {
    // With no message there is no toast. Only a success closes the dialog, so after a failure it
    // stays open with the typed values.
    if (message != null) showToastMessage(context, success, message)
    if (success) dismissOrderDialog(showOrderDialog)
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("a")
fun recomposeDirectOrderDialog(
    product: Product, onDismiss: () -> Unit, onSubmit: (Int, Long, String, String) -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { DirectOrderDialog(product, onDismiss, onSubmit) }

fun restartProductImageGallery(images: List<String>, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProductImageGallery(images) }

fun restartProductProposalItem(proposal: ProductProposal, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProductProposalItem(proposal) }

fun restartProductRatingSection(productId: String, onSubmit: (Int, List<String>) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProductRatingSection(productId, onSubmit) }

fun restartProductReviewItem(review: Review, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProductReviewItem(review) }

/** Bit 3 of default leaves the value's colour unset. */
fun restartProductSpecItem(
    label: String, value: String, icon: ImageVector, color: Long, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // A default of 8 ignores color. Otherwise, for example with a default of 0, the colour is
    // rebuilt from the Long's bits read as a ULong.
    ProductSpecItem(label, value, icon, if ((default and 8) != 0) Color.Unspecified else Color(color.toULong()))
}
