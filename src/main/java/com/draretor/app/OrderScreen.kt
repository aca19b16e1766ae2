/*
 * Renders an order's detail screen in Jetpack Compose and supplies the plain callback functions
 * its buttons and dialogs use. OrderScreen starts loading the order through OrderViewModel, reads
 * the loading flag and selected order, and hands them, with the view models and the Scaffold
 * padding, to OrderScreenContent, whose body is built by OrderScreen3. OrderHeader and
 * OrderTimeline turn the order's status string into a tinted banner and a step tracker,
 * RatingSection holds the rating form's state for RatingContent, and ShipmentItemCard shows one
 * shipment. The top-level callbacks change MutableState flags and fields owned by the dialogs and
 * call view model actions. They then react to the success flag those actions report with reloads,
 * toasts, closing a dialog or popping the back stack.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.draretor.app.data.model.Order
import com.draretor.app.util.normalize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.data.model.Shipment
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.theme.SuccessGreen

@Composable
fun OrderScreen(
    orderId: String,
    navController: NavController,
    viewModel: OrderViewModel,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel
) {
    // These values are read during composition and passed down as plain arguments; the context is
    // later handed to the callbacks that show toasts.
    val context = LocalContext.current
    val currentUser = authViewModel.currentUser
    val isLoading = viewModel.isLoadingOrderDetails
    val order = viewModel.selectedOrder
    // Keyed on orderId, so the details load on first composition and again only when orderId
    // changes, not on every recomposition.
    LaunchedEffect(orderId) {
        viewModel.loadOrderDetails(orderId)
    }
    // The Scaffold's inner padding reaches OrderScreenContent as a Modifier, keeping the body
    // below the top bar; the back arrow calls navigateUp.
    Scaffold(topBar = { DraretorTopBar(onBack = { navController.navigateUp() }) }, containerColor = MaterialTheme.colorScheme.background) { padding ->
        OrderScreenContent(
            isLoading = isLoading,
            order = order,
            currentUser = currentUser,
            authViewModel = authViewModel,
            viewModel = viewModel,
            orderId = orderId,
            context = context,
            marketplaceViewModel = marketplaceViewModel,
            navController = navController,
            modifier = Modifier.padding(padding)
        )
    }
}
@Composable
fun OrderTimeline(currentStatus: String, paymentMethod: String?) {
    // Keyed on paymentMethod, so the step list is rebuilt only when the payment method changes.
    // Each pair holds the status key matched against the order's status and the label shown under
    // its circle.
    val baseStatuses = remember(paymentMethod) {
        val list = mutableListOf(
            "PENDING_CONFIRMATION" to "تأیید",
            "PENDING_PAYMENT" to "پرداخت",
            "PREPARING" to "تولید",
            "READY_FOR_SHIPMENT" to "آماده‌سازی",
            "SHIPPED" to "ارسال",
            "DELIVERED" to "تحویل",
            "COMPLETED" to "تکمیل"
        )
        // Cash-on-delivery orders drop the separate payment step and give the delivery step a
        // combined label instead, so the tracker shows six steps rather than seven.
        if (paymentMethod == "cod") {
            list.removeIf { it.first == "PENDING_PAYMENT" }
            val idx = list.indexOfFirst { it.first == "DELIVERED" }
            if (idx != -1) {
                list[idx] = "DELIVERED" to "پرداخت و تحویل"
            }
        }
        list
    }
    // Matching is case-insensitive because the status is uppercased first. An unknown status, or
    // PENDING_PAYMENT on a cod order, yields -1 and falls back to 0, so the first step is shown as
    // current. Example: "shipped" is index 4 normally and index 3 for cod.
    val status = currentStatus.uppercase()
    val currentIndex = baseStatuses.indexOfFirst { it.first == status }.takeIf { it >= 0 } ?: 0
    DraretorCard(elevation = 1.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "وضعیت کنونی: ${baseStatuses.getOrNull(currentIndex)?.second ?: "نامشخص"}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Steps up to and including the current one use the primary color; later steps are
                // light gray.
                baseStatuses.forEachIndexed { index, pair ->
                    val isActive = index <= currentIndex
                    val textColor = if (isActive) MaterialTheme.colorScheme.primary else Color.LightGray
                    // Every step has weight 1f, so all steps share the row's width equally whether
                    // there are six or seven.
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier.size(24.dp).clip(CircleShape).background(textColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // Finished steps show a check, and the current step and later ones
                            // show their 1-based number. Example: a cod order with status
                            // "shipped" (index 3) shows checks on steps 1 to 3, a primary "4" on
                            // step 4, and gray "5" and "6".
                            if (index < currentIndex) {
                                Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
                            } else {
                                Text("${index + 1}", color = Color.White, fontSize = 10.sp)
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(pair.second, color = textColor, fontSize = 9.sp, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
@Composable
fun RatingSection(orderId: String, viewModel: OrderViewModel) {
    // The form state lives in remember, so it survives recomposition but resets to five stars, an
    // empty comment and not rated once the section leaves the composition.
    var rating by remember { mutableIntStateOf(5) }
    var comment by remember { mutableStateOf("") }
    var hasRated by remember { mutableStateOf(false) }
    // After a submission the whole card is replaced by a thank-you line, so this instance cannot
    // send a second rating.
    if (hasRated) {
        Text("امتیاز شما ثبت شد. متشکریم!", modifier = Modifier.fillMaxWidth(), color = SuccessGreen, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    } else {
        DraretorCard(elevation = 2.dp) {
            // RatingContent holds no state of its own; star taps, text edits and the submission
            // come back through these lambdas, which write the three states above.
            RatingContent(orderId = orderId, viewModel = viewModel, rating = rating, onRatingChange = { rating = it }, comment = comment, onCommentChange = { comment = it }, onSubmitted = { hasRated = it })
        }
    }
}
@Composable
fun ShipmentItemCard(shipment: Shipment) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Inventory2, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(8.dp))
                // The tracking code and carrier fields are shown as stored, with no formatting or
                // null handling here.
                Text("مرسوله ${shipment.trackingCode}", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.weight(1f))
                // The raw status string is shown, without the label mapping OrderHeader applies.
                Text(text = shipment.status, color = Color.Gray, fontSize = 10.sp)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "حامل: ${shipment.carrierName} | تعداد: ${shipment.packagesCount}",
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}
@Composable
fun OrderHeader(status: String, paymentMethod: String?, isSeller: Boolean) {
    // The status is lowercased before matching, so any casing of a key selects the same banner.
    // Each branch yields a label, an accent color and a message. For the first six statuses
    // isSeller picks between two wordings; completed, cancelled and disputed read the same for
    // both roles.
    val (headerLabel, headerColor, headerMessage) = when (status.lowercase()) {
        "pending_confirmation" -> {
            if (isSeller) Triple("در انتظار تأیید شما", Color(0xFFF59E0B), "لطفاً جزییات سفارش را بررسی و تأیید کنید.")
            else Triple("در انتظار تأیید خریدار", Color(0xFFF59E0B), "سفارش ثبت شد. منتظر بمانید تا خریدار آن را بررسی و تأیید کند.")
        }
        "pending_payment" -> {
            if (isSeller) Triple("در انتظار پرداخت شما", Color(0xFF3B82F6), "سفارش تأیید شد. لطفاً نسبت به پرداخت مبلغ اقدام کنید تا تولید آغاز شود.")
            else Triple("در انتظار پرداخت خریدار", Color(0xFF3B82F6), "خریدار سفارش را تأیید کرد. پس از واریز وجه، تولید را آغاز کنید.")
        }
        "preparing" -> {
            if (isSeller) Triple("در حال تولید / آماده‌سازی", Color(0xFF6366F1), "تولیدکننده در حال آماده‌سازی سفارش شماست.")
            else Triple("در حال تولید / آماده‌سازی", Color(0xFF6366F1), "سفارش در مرحله تولید است. پس از آماده شدن، وضعیت را تغییر دهید.")
        }
        "ready_for_shipment" -> {
            if (isSeller) Triple("آماده ارسال", Color(0xFF8B5CF6), "کالا آماده شده و بزودی توسط تولیدکننده ارسال خواهد شد.")
            else Triple("آماده ارسال", Color(0xFF8B5CF6), "کالا آماده است. لطفاً نسبت به ارسال و ثبت کد رهگیری اقدام کنید.")
        }
        "shipped" -> {
            if (isSeller) Triple("ارسال شده", Color(0xFF10B981), "کالا ارسال شد. پس از دریافت، کد تحویل را به مامور ارائه دهید.")
            else Triple("ارسال شده", Color(0xFF10B981), "کالا با موفقیت ارسال شد. منتظر تأیید تحویل توسط خریدار باشید.")
        }
        "delivered" -> {
            if (isSeller) Triple("تحویل شده", Color(0xFF10B981), "کالا را تحویل گرفتید. معامله در حال نهایی شدن و تصفیه است.")
            else Triple("تحویل شده", Color(0xFF10B981), "خریدار تحویل کالا را تأیید کرد. معامله در حال نهایی شدن است.")
        }
        "completed" -> Triple("تکمیل شده", Color(0xFF10B981), "این معامله با موفقیت به پایان رسید.")
        "cancelled" -> Triple("لغو شده", Color.Gray, "این سفارش لغو شده است.")
        "disputed" -> Triple("گزارش عدم تحویل", Color.Red, "اختلاف در این سفارش ثبت شده و توسط مدیریت در حال بررسی است.")
        else -> Triple("وضعیت نامشخص", Color.Gray, "")
    }
    // The banner background is the accent color at 10% alpha and the border at 20%, so each status
    // tints its own banner.
    val backgroundColor = headerColor.copy(alpha = 0.1f)
    Surface(color = backgroundColor, shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, headerColor.copy(alpha = 0.2f))) {
        Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Info, contentDescription = null, modifier = Modifier.size(20.dp), tint = headerColor)
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = headerLabel, color = headerColor, fontWeight = FontWeight.Bold)
            }
            // The spacer is skipped along with the text when the message is blank, so an unknown
            // status shows only the icon row.
            if (headerMessage.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = headerMessage, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
    }
}
@Composable
fun OrderInfoRow(label: String, value: String, isHighlight: Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)
        // Highlighted rows draw their value in ExtraBold; labels are always at half opacity.
        Text(text = value, fontSize = 13.sp, fontWeight = if (isHighlight) FontWeight.ExtraBold else FontWeight.Bold)
    }
}

/** The order's body under the top bar (OrderScreen3): loading, the empty state, or the order. */
@Composable
fun OrderScreenContent(
    isLoading: Boolean,
    order: Order?,
    currentUser: UserProfile?,
    authViewModel: AuthViewModel,
    viewModel: OrderViewModel,
    orderId: String,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // The modifier, which carries the Scaffold padding, is applied to this Box. The function
    // OrderScreen3 returns is then invoked with empty PaddingValues, so no further inset is added
    // inside.
    Box(modifier = modifier) {
        OrderScreen3(
            isLoading, order, currentUser, authViewModel, viewModel, orderId, context, marketplaceViewModel,
            navController as NavHostController,
        ).invoke(PaddingValues())
    }
}

/** The rating form of a deal: stars, a comment, and the button that sends them. */
@Composable
fun RatingContent(
    orderId: String,
    viewModel: OrderViewModel,
    rating: Int,
    onRatingChange: (Int) -> Unit,
    comment: String,
    onCommentChange: (String) -> Unit,
    onSubmitted: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text("ثبت تجربه خرید و امتیاز", fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        // Stars are filled up to the current rating, and tapping star n reports n, so a chosen
        // rating is always between 1 and 5. Example: rating 3 draws three filled and two outlined
        // stars.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            (1..5).forEach { star ->
                IconButton(onClick = { onRatingChange(star) }, modifier = Modifier.size(40.dp)) {
                    Icon(
                        if (star <= rating) Icons.Filled.Star else Icons.Outlined.StarBorder,
                        contentDescription = "$star ستاره",
                        tint = Color(0xFFFFC107),
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // Edits go straight to onCommentChange. The field shows whatever comment the caller holds,
        // so the text only changes once the caller writes it back.
        OutlinedTextField(
            value = comment,
            onValueChange = onCommentChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("نظر شما درباره این معامله") },
            minLines = 2,
        )
        Spacer(Modifier.height(12.dp))
        // The rating and comment sent are the values from this composition, which are the ones on
        // screen when the button is tapped.
        PrimaryButton("ثبت امتیاز", { submitRating(viewModel, orderId, rating, comment, onSubmitted) }, Modifier.fillMaxWidth())
    }
}

/**
 * Starts the view model's submission and then reports true at once. onSubmitted does not wait for,
 * or depend on, the outcome of the view model call.
 */
private fun submitRating(viewModel: OrderViewModel, orderId: String, rating: Int, comment: String, onSubmitted: (Boolean) -> Unit) {
    viewModel.submitRating(orderId, rating, comment)
    onSubmitted(true)
}

// Callbacks of the order screen's Java lambda classes, under their plain names. The ones that
// OrderScreen3.kt holds for the screen body ($3) are there. navigateUp of a NavController is in
// ChatScreen.kt, onReasonChange in CommonComponents.kt, onDescriptionChange and onQuantityChange in
// CreateRequestScreen.kt: the same callbacks under the same names.

fun payOrderAction(viewModel: OrderViewModel, orderId: String): Any {
    // The empty result lambda means nothing follows the payment call here: no reload and no toast.
    viewModel.payOrder(orderId) { }
    return Unit
}

/** The seller's completion: the details reload and a toast shows once the order is completed. */
fun completeOrderAction(viewModel: OrderViewModel, orderId: String, context: Context): Any {
    // On success the details reload and a toast appears. A false result does nothing, so the
    // screen keeps showing the previous state.
    viewModel.completeOrder(orderId) { onReleaseResultToast(viewModel, orderId, context, it) }
    return Unit
}

/** The manufacturer's completion and settlement. */
fun completeOrderWithToast(viewModel: OrderViewModel, orderId: String, context: Context): Any {
    // Same view model call as completeOrderAction; only the result handler, and with it the toast
    // text, differs.
    viewModel.completeOrder(orderId) { onCompleteOrderResult(viewModel, orderId, context, it) }
    return Unit
}

fun onReleaseResultToast(viewModel: OrderViewModel, orderId: String, context: Context, success: Boolean): Any {
    if (success) {
        // Reloading lets the header and timeline pick up the new status before the toast confirms
        // the completion.
        viewModel.loadOrderDetails(orderId)
        Toast.makeText(context, "سفارش با موفقیت تکمیل شد", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

fun onCompleteOrderResult(viewModel: OrderViewModel, orderId: String, context: Context, success: Boolean): Any {
    if (success) {
        viewModel.loadOrderDetails(orderId)
        Toast.makeText(context, "سفارش تکمیل شد", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** Callbacks of check boxes that only the compiled screen had; a change needs no action. */
fun onPickupCheckedChange(checked: Boolean): Any = Unit

fun onDeliveryCheckedChange(checked: Boolean): Any = Unit

fun onTermsCheckedChange(checked: Boolean): Any = Unit

/**
 * Only a true confirmation lowers the flag; false leaves it as it was.
 */
fun clearFlagIfConfirmed(flag: MutableState<Boolean>, confirmed: Boolean): Any {
    if (confirmed) flag.value = false
    return Unit
}

/** The default address dialog: the new address is saved to the profile and the editor closes. */
fun saveNewAddress(authViewModel: AuthViewModel, newAddress: MutableState<String>, showEditAddress: MutableState<Boolean>): Any {
    // The address is sent as typed and the editor closes straight away, without waiting for any
    // result of the update.
    authViewModel.updateDefaultAddress(newAddress.value)
    showEditAddress.value = false
    return Unit
}

/**
 * Writes the edited text into the dialog's state, and the Unit from also becomes the callback's
 * return value.
 */
fun wrapAddressUpdate(address: MutableState<String>, value: String): Any = Unit.also { address.value = value }

/** Reports a problem with a shipped order: the order goes to dispute with the reason given. */
fun submitDispute(viewModel: OrderViewModel, orderId: String, reason: MutableState<String>, context: Context, showDialog: MutableState<Boolean>): Any {
    // The reason is read from its state at the moment of submission. The dialog stays open until
    // the result callback reports success.
    viewModel.disputeOrder(orderId, reason.value) { showReportSaved(context, showDialog, it) }
    return Unit
}

/**
 * On failure the dialog stays open with its reason, so the user can send it again; only success
 * lowers showDialog.
 */
fun showReportSaved(context: Context, showDialog: MutableState<Boolean>, success: Boolean): Any {
    if (success) {
        showDialog.value = false
        Toast.makeText(context, "گزارش شما ثبت شد و توسط مدیریت بررسی می‌شود.", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "خطا در ثبت گزارش", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** The shipping dialog's outcome: a toast, and on success the dialog closes. */
fun handleToggle(context: Context, showShipDialog: MutableState<Boolean>, success: Boolean): Any {
    // Same shape as showReportSaved, but for the shipping dialog's flag and messages.
    if (success) {
        showShipDialog.value = false
        Toast.makeText(context, "اطلاعات ارسال ثبت شد.", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "خطا در ثبت اطلاعات.", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/**
 * Each setter stores the raw field text unchecked; nothing here parses the code, package count or
 * weight.
 */
fun setCode(code: MutableState<String>, value: String): Any = Unit.also { code.value = value }

fun setPackages(packages: MutableState<String>, value: String): Any = Unit.also { packages.value = value }

fun setWeight(weight: MutableState<String>, value: String): Any = Unit.also { weight.value = value }

fun setNotes(notes: MutableState<String>, value: String): Any = Unit.also { notes.value = value }

/** Buy again: a new direct order to the same manufacturer at the same unit price (BuyAgainLambda). */
fun onBuyAgainClick(
    order: Order, model: MarketplaceViewModel, quantity: MutableState<String>, description: MutableState<String>,
    context: Context, showDialog: MutableState<Boolean>,
): Any {
    // Without an offer nothing is submitted, no toast appears and the dialog stays open.
    val offer = order.offer ?: return Unit
    // requestId is parsed as a Long with 0 on failure, e.g. "42" gives 42 and "abc" gives 0. The
    // quantity is normalized and parsed with 1 as the fallback, so an empty or non-numeric field
    // orders one unit. The unit price is copied from the earlier order.
    model.submitDirectOrder(
        offer.requestId.toLongOrNull() ?: 0L, order.manufacturerId, quantity.value.normalize().toIntOrNull() ?: 1,
        order.unitPrice, "خرید مجدد", description.value,
    ) { success, message -> onBuyAgainResult(context, showDialog, success, message) }
    return Unit
}

fun onBuyAgainResult(context: Context, showDialog: MutableState<Boolean>, success: Boolean, message: String?): Any {
    if (success) {
        showDialog.value = false
        Toast.makeText(context, "درخواست خرید مجدد ارسال شد.", Toast.LENGTH_SHORT).show()
    } else {
        // A failure shows the message passed back when there is one, otherwise a fixed text, and
        // it uses the longer toast duration. The dialog stays open for another try.
        Toast.makeText(context, message ?: "ارسال درخواست خرید مجدد ناموفق بود.", Toast.LENGTH_LONG).show()
    }
    return Unit
}

fun onDismissBuyAgain(showDialog: MutableState<Boolean>): Any = lowerFlag(showDialog)

/** The cancel dialog's confirm: a closed order is deleted (and the screen left), an open one cancelled. */
fun onConfirmCancel(isRealDelete: Boolean, viewModel: OrderViewModel, orderId: String, navController: NavHostController, showDialog: MutableState<Boolean>): Any {
    // isRealDelete picks the path. A delete pops the back stack on success and leaves showDialog
    // untouched, while a cancel closes the dialog on success and keeps the user on this screen.
    if (isRealDelete) {
        viewModel.deleteOrder(orderId) { onDeleteConfirmed(navController, it) }
    } else {
        viewModel.cancelOrder(orderId) { onCancelDialogResult(showDialog, it) }
    }
    return Unit
}

fun onCancelDialogResult(showDialog: MutableState<Boolean>, success: Boolean): Any {
    if (success) showDialog.value = false
    return Unit
}

fun onDeleteConfirmed(navController: NavHostController, success: Boolean): Any {
    // The back stack is popped only after a successful delete, so a failure leaves both the screen
    // and the dialog as they were.
    if (success) navController.popBackStack()
    return Unit
}

fun onDismissCancelConfirm(showDialog: MutableState<Boolean>): Any = lowerFlag(showDialog)

/**
 * Stores the tapped star count through intValue; setReviewText below does the same for the comment
 * held in a MutableState.
 */
fun setRating(rating: Int, stars: MutableIntState): Any = Unit.also { stars.intValue = rating }

fun setReviewText(comment: MutableState<String>, value: String): Any = Unit.also { comment.value = value }

/**
 * The star count and comment are read from their states at tap time, and hasRated becomes true
 * through the private submitRating right after the view model call.
 */
fun submitRating(viewModel: OrderViewModel, orderId: String, stars: MutableIntState, comment: MutableState<String>, hasRated: MutableState<Boolean>): Any {
    submitRating(viewModel, orderId, stars.intValue, comment.value) { hasRated.value = it }
    return Unit
}

/** The timeline's filter for cash-on-delivery orders: the payment step. */
fun isPendingPayment(step: Pair<String, String>): Boolean = step.first == "PENDING_PAYMENT"

/** removeIf's Predicate over a Kotlin function, as the compiled timeline passes it. */
fun testWithPredicate(delegate: MiscCallbackDispatcher, item: Any?): Boolean = delegate.invoke(item) as Boolean

// Recomposition bridges of the Java lambda classes (see runComposable).

fun invokeOrderScreen(
    orderId: String, navController: NavHostController, viewModel: OrderViewModel, authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { OrderScreen(orderId, navController, viewModel, authViewModel, marketplaceViewModel) }

/**
 * Each bridge passes only the composable's own arguments, while composer and changed go to
 * runComposable, which makes the call.
 */
fun invokeOrderHeader(status: String, paymentMethod: String?, isSeller: Boolean, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OrderHeader(status, paymentMethod, isSeller) }

fun invokeOrderTimeline(currentStatus: String, paymentMethod: String?, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OrderTimeline(currentStatus, paymentMethod) }

fun invokeRatingSection(orderId: String, viewModel: OrderViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RatingSection(orderId, viewModel) }

fun invokeShipmentItemCard(shipment: Shipment, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ShipmentItemCard(shipment) }
