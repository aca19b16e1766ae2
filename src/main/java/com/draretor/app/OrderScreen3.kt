/*
 * Renders the detail screen for one order in Compose and shows only the actions that fit the
 * order's status and the viewer's link to it. OrderScreen3 receives state that has already been
 * loaded: the loading flag, the order and the current user, plus the view models. Invoking it with
 * the scaffold padding draws a loading view, an empty state, or a scrolling column of cards,
 * action buttons and dialogs. Roles come from comparing the user's id with the order's seller and
 * manufacturer ids, and the user's role with ADMIN. The top-level helpers wrap OrderViewModel
 * calls so that button callbacks stay one line long.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.data.model.Order
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.LoadingView
import com.draretor.app.ui.PaymentTypeSelectionDialog
import com.draretor.app.ui.PrimaryButton

// Utility actions used by OrderScreen
fun adminReleaseFundsAction(viewModel: OrderViewModel, orderId: String): Any {
    // Passes an empty callback, so nothing is reloaded or reported to the user after the release.
    // The caller only gets Unit, typed as Any.
    viewModel.adminReleaseFunds(orderId) { }
    return Unit
}

/**
 * Like adminReleaseFundsAction, the completion callback is empty, so no toast or reload follows
 * from this call.
 */
fun adminCompleteCodAction(viewModel: OrderViewModel, orderId: String): Any {
    viewModel.adminCompleteCod(orderId) { }
    return Unit
}

/**
 * The view model's success flag and message go straight to showOrderStatusToast, so the user sees
 * the message returned by the call whenever one is given.
 */
fun revertOrderStatusAction(viewModel: OrderViewModel, orderId: String, context: Context): Any {
    viewModel.revertOrderStatus(orderId) { success, message ->
        showOrderStatusToast(context, success, message)
    }
    return Unit
}

/**
 * Turns the dialog's raw text into optional values. A package text of "3" becomes 3, while "abc"
 * becomes null through toIntOrNull. A blank weight or note becomes null rather than blank text.
 * The tracking code is passed exactly as typed. The result callback is empty.
 */
private fun shipOrderAction(viewModel: OrderViewModel, orderId: String, trackingCode: String, packages: String, weight: String, notes: String) {
    viewModel.shipOrder(orderId, trackingCode, packages = packages.toIntOrNull(), weight = weight.ifBlank { null }, notes = notes.ifBlank { null }) { }
}

/**
 * confirmDelivery is called without a callback, so this screen neither reloads nor shows a toast
 * after a delivery confirmation.
 */
fun confirmDeliveryAction(viewModel: OrderViewModel, orderId: String): Any {
    viewModel.confirmDelivery(orderId)
    return Unit
}

/**
 * On success, a non-null message replaces the default success text. On failure, a non-null message
 * replaces the default error text. For example, success=false with "timeout" shows "timeout", and
 * only a null message falls back to a fixed text.
 */
fun showOrderStatusToast(context: Context, success: Boolean, error: String? = null): Any {
    val message = if (success) error ?: "باموفقیت انجام شد" else error ?: "خطا در عملیات"
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    return Unit
}

/**
 * Every input is a read-only constructor value, so the screen never reads the view models' state
 * itself. To show a changed order, a new instance has to be built with fresh values. orderId is
 * kept apart from order, and it is the id used for every view-model call.
 */
class OrderScreen3(
    private val isLoading: Boolean,
    private val order: Order?,
    private val currentUser: UserProfile?,
    private val authViewModel: AuthViewModel,
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val context: Context,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val navController: NavHostController
) {

    /**
     * Draws the screen inside the scaffold's inner padding. The when branches are tried in order,
     * so isLoading wins even when an order object is already present.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when {
            isLoading -> {
                LoadingView()
            }
            // order is a private read-only property, so after this null check the else branch uses
            // it without further null handling.
            order == null -> {
                EmptyState("اطلاعات سفارش یافت نشد.", Icons.Outlined.Error)
            }
            else -> {
                // Most later checks use this uppercased copy, so "shipped" and "SHIPPED" reach the
                // same branches. Checks that compare order.status with lowercase literals match
                // only the stored spelling.
                val status = order.status.uppercase()
                // With no signed-in user the left side is null, so these flags are false unless
                // the order's id field is null too. A user whose id matches both the seller and
                // the manufacturer gets both sets of buttons.
                val isSeller = currentUser?.id == order.sellerId
                val isManufacturer = currentUser?.id == order.manufacturerId
                // The scaffold padding is applied before scrolling and the 16dp padding after it,
                // so content scrolls inside the insets with a margin of its own.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The header and timeline receive the status as stored, not the uppercased
                    // copy.
                    OrderHeader(order.status, order.paymentMethod, isSeller)
                    OrderTimeline(order.status, order.paymentMethod)

                    DraretorCard(elevation = 2.dp) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(text = order.status, style = MaterialTheme.typography.titleMedium)
                            // orEmpty shows an empty line when the order has no payment method,
                            // instead of the text "null".
                            Text(text = order.paymentMethod.orEmpty())
                        }
                    }

                    // isNullOrEmpty covers both a null list and an empty one, so no empty card is
                    // drawn. Each item is shown through its toString.
                    if (!order.items.isNullOrEmpty()) {
                        DraretorCard(elevation = 2.dp) {
                            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                order.items?.forEach { item -> Text(text = item.toString()) }
                            }
                        }
                    }

                    DraretorCard(elevation = 2.dp) {
                        // The address falls back from the order's address to the user's default
                        // address, then to empty text. Unlike the payment dialog's starting
                        // address, a blank stored address is shown here as it is.
                        Text(text = order.shippingAddress ?: currentUser?.defaultAddress ?: "")
                    }

                    // This flag is remembered outside the action branches because the confirm
                    // button sets it here while the dialog it opens is drawn further down. It
                    // stays in place as long as the order is shown.
                    var showPaymentDialog by remember { mutableStateOf(false) }
                    val isAdmin = currentUser?.role == UserRole.ADMIN

                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The first three buttons form one if/else-if chain, so at most one of
                        // confirm, pay or ship appears. This branch matches only the lowercase
                        // stored status.
                        if (order.status == "pending_confirmation" && isSeller) {
                            PrimaryButton(
                                "تأیید سفارش و اطلاعات ارسال",
                                { showPaymentDialog = true },
                                Modifier.fillMaxWidth()
                            )
                        } else if ((status == "WAITING_FOR_PAYMENT" || order.status == "pending_payment") &&
                            isSeller && order.paymentMethod == "online"
                        ) {
                            // Shown to the seller when the status is WAITING_FOR_PAYMENT in any
                            // case, or exactly "pending_payment", and only if the method is
                            // exactly "online". The payment callback is empty, so nothing is
                            // reloaded here.
                            PrimaryButton(
                                "پرداخت آنلاین امن نمونه",
                                { viewModel.payOrder(orderId) { } },
                                Modifier.fillMaxWidth()
                            )
                        } else if ((order.status == "preparing" || order.paymentStatus == "paid" ||
                                (order.paymentMethod == "cod" && order.status == "preparing")) &&
                            isManufacturer && status != "DELIVERED" && status != "COMPLETED"
                        ) {
                            // Reached by the manufacturer for a "preparing" order, or for any
                            // order whose paymentStatus is "paid", unless the status is DELIVERED
                            // or COMPLETED. The flag sits inside this branch, so it is reset
                            // whenever the branch leaves the composition.
                            var showShipDialog by remember { mutableStateOf(false) }
                            PrimaryButton(
                                "ثبت اطلاعات ارسال کالا",
                                { showShipDialog = true },
                                Modifier.fillMaxWidth(),
                                icon = M2.a.t()
                            )
                            if (showShipDialog) {
                                // These fields are remembered inside the dialog branch. Closing
                                // the dialog discards them, so each opening starts again from an
                                // empty code, a package count of "1", and empty weight and note.
                                var trackingCode by remember { mutableStateOf("") }
                                var packageCount by remember { mutableStateOf("1") }
                                var weight by remember { mutableStateOf("") }
                                var shippingNote by remember { mutableStateOf("") }
                                // Known shipping method codes map to display labels. An unknown
                                // code is shown raw, and a null method shows a fixed fallback
                                // label.
                                val shippingLabel = when (order.shippingMethod) {
                                    "tipax" -> "تیپاکس"
                                    "post" -> "پست"
                                    "barbari" -> "باربری"
                                    else -> order.shippingMethod ?: "نامشخص"
                                }
                                // Confirm sends the four fields through shipOrderAction and closes
                                // at once, without waiting for the result. Dismiss and outside
                                // taps close the dialog and drop the typed values.
                                AlertDialog(
                                    onDismissRequest = { showShipDialog = false },
                                    confirmButton = {
                                        TextButton(onClick = {
                                            shipOrderAction(viewModel, orderId, trackingCode, packageCount, weight, shippingNote)
                                            showShipDialog = false
                                        }) { Text("تأیید") }
                                    },
                                    dismissButton = {
                                        TextButton(onClick = { showShipDialog = false }) { Text("انصراف") }
                                    },
                                    title = { Text("ثبت اطلاعات ارسال کالا") },
                                    text = {
                                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                            Text(shippingLabel)
                                            OutlinedTextField(value = trackingCode, onValueChange = { trackingCode = it })
                                            OutlinedTextField(value = packageCount, onValueChange = { packageCount = it })
                                            OutlinedTextField(value = weight, onValueChange = { weight = it })
                                            OutlinedTextField(value = shippingNote, onValueChange = { shippingNote = it })
                                        }
                                    }
                                )
                            }
                        }

                        // Shipped orders give the seller two paths: confirm receipt directly, or
                        // open a text dialog to report a problem.
                        if (status == "SHIPPED" && isSeller) {
                            // The MutableState object is kept as well as delegated so that
                            // submitDispute can receive the holder itself. That lets submitDispute
                            // close the dialog by writing to it.
                            val reportDialogState = remember { mutableStateOf(false) }
                            var showReportDialog by reportDialogState
                            PrimaryButton(
                                "کالا را تحویل گرفتم",
                                { confirmDeliveryAction(viewModel, orderId) },
                                Modifier.fillMaxWidth(),
                                icon = U1.a.j()
                            )
                            // An 8dp gap adds to the column's 12dp spacing, which separates the
                            // report link from the main button.
                            Spacer(Modifier.height(8.dp))
                            TextButton(
                                onClick = { showReportDialog = true },
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                            ) { Text("گزارش مشکل") }
                            if (showReportDialog) {
                                // The text state is remembered inside the open-dialog branch, so
                                // each new report starts empty. The whole holder is passed to
                                // submitDispute.
                                val reportTextState = remember { mutableStateOf("") }
                                var reportText by reportTextState
                                AlertDialog(
                                    onDismissRequest = { showReportDialog = false },
                                    confirmButton = {
                                        // The report goes to the order's dispute; the dialog closes once it is saved.
                                        TextButton(onClick = { submitDispute(viewModel, orderId, reportTextState, context, reportDialogState) }) { Text("تأیید") }
                                    },
                                    dismissButton = {
                                        TextButton(onClick = { showReportDialog = false }) { Text("انصراف") }
                                    },
                                    title = { Text("گزارش مشکل") },
                                    text = {
                                        OutlinedTextField(value = reportText, onValueChange = { reportText = it })
                                    }
                                )
                            }
                        }

                        // The manufacturer's completion button stays disabled until the order is
                        // rated. It uses an inline callback rather than completeOrderAction, which
                        // the seller's button at the next branch uses.
                        if (status == "DELIVERED" && isManufacturer) {
                            PrimaryButton(
                                "تکمیل نهایی و تسویه",
                                {
                                    // The order is reloaded only on success, so the screen then
                                    // shows the new status. A failure leaves the screen unchanged
                                    // with no message.
                                    viewModel.completeOrder(orderId) { success ->
                                        if (success) {
                                            viewModel.loadOrderDetails(orderId)
                                            Toast.makeText(context, "سفارش تکمیل شد", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                },
                                Modifier.fillMaxWidth(),
                                enabled = order.isRated,
                                containerColor = Color(0xFF10B981)
                            )
                            // Explains beneath the disabled button that rating comes first. Once
                            // isRated is true, both the hint and the disabled state go away.
                            if (!order.isRated) {
                                Text(
                                    "لطفاً ابتدا به این معامله امتیاز دهید.",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 11.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }

                        // The seller's version calls completeOrderAction, which does the same
                        // reload but shows a different toast. It has the same rating gate.
                        if (status == "DELIVERED" && isSeller) {
                            PrimaryButton(
                                "تکمیل نهایی سفارش",
                                { completeOrderAction(viewModel, orderId, context) },
                                Modifier.fillMaxWidth(),
                                enabled = order.isRated,
                                containerColor = Color(0xFF10B981)
                            )
                            if (!order.isRated) {
                                Text(
                                    "لطفاً برای تکمیل نهایی ابتدا به این معامله امتیاز دهید.",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 11.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }

                        // The admin block adds at most one button. Funds can be released for
                        // online orders whose paymentStatus is "release_pending". Otherwise, a
                        // stored "delivered" cash-on-delivery order can be completed.
                        if (isAdmin) {
                            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                            Text(
                                "بخش مدیریت",
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.titleMedium
                            )
                            if (order.paymentStatus == "release_pending" && order.paymentMethod == "online") {
                                Button(
                                    onClick = { adminReleaseFundsAction(viewModel, orderId) },
                                    modifier = Modifier.fillMaxWidth(),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF10B981))
                                ) { Text("آزادسازی وجه") }
                            } else if (order.status == "delivered" && order.paymentMethod == "cod") {
                                Button(
                                    onClick = { adminCompleteCodAction(viewModel, orderId) },
                                    modifier = Modifier.fillMaxWidth(),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF10B981))
                                ) { Text("تکمیل سفارش پرداخت در محل") }
                            }
                        }

                        // The rating section is offered for delivered or completed orders until
                        // isRated is true. Rating is what enables the completion buttons above.
                        if ((status == "DELIVERED" || status == "COMPLETED") && !order.isRated) {
                            RatingSection(orderId, viewModel)
                        }

                        // Only the seller of a completed order sees the reorder button. Its dialog
                        // flag is passed as a holder so that BuyAgainLambda can close it.
                        if (status == "COMPLETED" && isSeller) {
                            val reorderDialogState = remember { mutableStateOf(false) }
                            var showReorderDialog by reorderDialogState
                            PrimaryButton(
                                "خرید مجدد این کالا",
                                { showReorderDialog = true },
                                Modifier.fillMaxWidth(),
                                icon = Icons.Filled.Replay,
                                containerColor = MaterialTheme.colorScheme.secondary
                            )
                            if (showReorderDialog) {
                                // The quantity field starts from the previous order's quantity as
                                // text, so 5 becomes "5". These values are remembered while the
                                // dialog is open, and reopening it starts them again.
                                val quantityState = remember { mutableStateOf(order.quantity.toString()) }
                                var quantityText by quantityState
                                val reorderNoteState = remember { mutableStateOf("") }
                                var reorderNote by reorderNoteState
                                AlertDialog(
                                    onDismissRequest = { showReorderDialog = false },
                                    confirmButton = {
                                        // A new direct order to the same manufacturer (BuyAgainLambda).
                                        BuyAgainLambda(order, marketplaceViewModel, context, quantityState, reorderNoteState, reorderDialogState) {
                                            // BuyAgainLambda receives this Text as its content,
                                            // and the value it returns is invoked at once within
                                            // the confirm slot.
                                            Text("تأیید")
                                        }()
                                    },
                                    dismissButton = {
                                        TextButton(onClick = { showReorderDialog = false }) { Text("انصراف") }
                                    },
                                    title = { Text("خرید مجدد این کالا") },
                                    text = {
                                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                            OutlinedTextField(value = quantityText, onValueChange = { quantityText = it })
                                            OutlinedTextField(value = reorderNote, onValueChange = { reorderNote = it })
                                        }
                                    }
                                )
                            }
                        }

                        // Remembered before the status checks so the dialog state exists for every
                        // status. Open orders show a cancel link, cancelled ones a delete link,
                        // and stored "completed" orders neither.
                        val cancelDialogState = remember { mutableStateOf(false) }
                        var showCancelDialog by cancelDialogState
                        if (order.status != "completed" && order.status != "cancelled") {
                            TextButton(
                                onClick = { showCancelDialog = true },
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = MaterialTheme.colorScheme.error.copy(alpha = 0.6f)
                                )
                            ) { Text("لغو سفارش") }
                        } else if (order.status == "cancelled") {
                            TextButton(
                                onClick = { showCancelDialog = true },
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = MaterialTheme.colorScheme.error.copy(alpha = 0.6f)
                                )
                            ) { Text("حذف سفارش") }
                        }
                        if (showCancelDialog) {
                            // isClosed picks the dialog title and is handed to
                            // CancelConfirmDialogLambda along with the holder, so that lambda can
                            // close the dialog.
                            val isClosed = order.status == "cancelled" || order.status == "completed"
                            AlertDialog(
                                onDismissRequest = { showCancelDialog = false },
                                confirmButton = {
                                    // A closed order is deleted, an open one cancelled (CancelConfirmDialogLambda).
                                    CancelConfirmDialogLambda(isClosed, viewModel, orderId, navController, cancelDialogState)()
                                },
                                dismissButton = {
                                    TextButton(onClick = { showCancelDialog = false }) { Text("انصراف") }
                                },
                                title = { Text(if (isClosed) "حذف سفارش" else "لغو سفارش") },
                                text = { Text("آیا مطمئن هستید؟") }
                            )
                        }

                        if (showPaymentDialog) {
                            // Unlike the address card, a blank stored address is skipped here. The
                            // dialog then starts from the user's default address, or empty text.
                            val initialAddress = order.shippingAddress?.takeIf { it.isNotBlank() }
                                ?: currentUser?.defaultAddress ?: ""
                            PaymentTypeSelectionDialog(
                                initialAddress,
                                { showPaymentDialog = false }
                            ) { method, address, postalCode, shipping, saveAsDefault ->
                                if (saveAsDefault) {
                                    // The new default address is saved before the order is
                                    // confirmed, and this happens whether or not the confirmation
                                    // later succeeds.
                                    authViewModel.updateDefaultAddress(address)
                                }
                                // The dialog closes only on success. After a failure it stays open
                                // with what the user entered, so they can try again.
                                viewModel.confirmOrder(orderId, method, address, postalCode, shipping) { success ->
                                    if (success) {
                                        showPaymentDialog = false
                                    }
                                }
                            }
                        }

                        // No revert is offered while an order awaits confirmation or is cancelled.
                        // For example, SHIPPED seen by the manufacturer gives true, while the
                        // seller gets false. DELIVERED gives true for every viewer who reaches
                        // this check.
                        if (status != "PENDING_CONFIRMATION" && status != "CANCELLED") {
                            // Which party may step the order back, per current status
                            val canRevert = when (status) {
                                "DELIVERED" -> true
                                "SHIPPED" -> isManufacturer
                                "PENDING_PAYMENT" -> isSeller
                                "READY_FOR_SHIPMENT" -> isManufacturer
                                "COMPLETED" -> isAdmin
                                "PREPARING" -> isManufacturer
                                else -> false
                            }
                            if (canRevert) {
                                Spacer(Modifier.height(8.dp))
                                // The outcome reaches the user as a toast through
                                // revertOrderStatusAction, with a message whenever one is
                                // returned.
                                OutlinedButton(
                                    onClick = { revertOrderStatusAction(viewModel, orderId, context) },
                                    modifier = Modifier.fillMaxWidth().height(48.dp),
                                    shape = RoundedCornerShape(12.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        contentColor = MaterialTheme.colorScheme.error
                                    )
                                ) { Text("بازگشت به وضعیت قبل") }
                            }
                        }

                        // Leaves room below the last control so it does not sit against the bottom
                        // edge while scrolling.
                        Spacer(Modifier.height(40.dp))
                    }
                }
            }
        }
    }

    /**
     * Used by the seller's completion button. It reloads the order on success so the new status
     * shows, then confirms with a toast. A failure shows nothing.
     */
    private fun completeOrderAction(viewModel: OrderViewModel, orderId: String, context: Context) {
        viewModel.completeOrder(orderId) { success ->
            if (success) {
                viewModel.loadOrderDetails(orderId)
                Toast.makeText(context, "سفارش با موفقیت تکمیل شد", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only shows a short toast with the given context. The order and marketplace view model are
     * not read in its body.
     */
    private fun onBuyAgainClick(order: Order, marketplaceViewModel: MarketplaceViewModel, context: Context) {
        Toast.makeText(context, "در حال انتقال به فروشگاه...", Toast.LENGTH_SHORT).show()
    }
}
