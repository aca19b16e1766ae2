/*
 * Shows the user's orders as a list of cards and lets a completed or cancelled order be deleted
 * after a confirmation dialog. OrderHistoryScreen asks the view model to refresh once on entry,
 * then renders either an empty state or one OrderItem per order. A tap opens the order's detail
 * route, while a long press passes a status check and then sets orderToDelete, which opens the
 * dialog. getStatusLabel turns status codes into badge labels, and the top-level functions below
 * repeat the screen's callbacks and row building on a MutableState holder.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.data.model.Order
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState
import java.util.Locale

@Composable
fun OrderHistoryScreen(navController: NavHostController, viewModel: OrderViewModel) {
    val context = LocalContext.current
    // Holds the order awaiting confirmation. A non-null value shows the dialog, and the dismiss,
    // cancel and confirm paths each set it back to null. remember keeps it across recompositions
    // only while the screen stays composed.
    var orderToDelete by remember { mutableStateOf<Order?>(null) }

    // Keyed on Unit, so the refresh runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshOrderHistory()
    }

    // Read on each recomposition, so the list follows whatever the view model holds, with no local
    // copy.
    val orders = viewModel.orders

    if (orderToDelete != null) {
        // The confirm button reads orderToDelete!! when clicked, which is safe only because the
        // dialog exists just while it is non-null. The id is taken before the next statement
        // clears the state, so those two steps must stay in that order.
        AlertDialog(
            onDismissRequest = { orderToDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteOrder(orderToDelete!!.id) { success ->
                        if (success) {
                            // The state is cleared right after deleteOrder is called, without
                            // waiting for this callback, so the dialog closes first. Only a true
                            // result shows the toast.
                            Toast.makeText(context, "سفارش حذف شد", Toast.LENGTH_SHORT).show()
                        }
                    }
                    orderToDelete = null
                }) {
                    Text("حذف", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { orderToDelete = null }) {
                    Text("لغو")
                }
            },
            title = { Text("حذف سفارش") },
            text = { Text("آیا از حذف این سفارش مطمئن هستید؟") }
        )
    }

    Scaffold(
        topBar = { DraretorTopBar("سفارشات", onBack = { navController.navigateUp() }) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        if (orders.isEmpty()) {
            // Any empty list shows this message instead of the LazyColumn, and no separate loading
            // state is drawn.
            EmptyState(message = "هنوز هیچ سفارشی ثبت نشده است.", R1.b_2.o())
        } else {
            LazyColumn(
                modifier = Modifier.padding(padding).fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keying rows by order id keeps each row tied to its order when the list changes.
                // Ids must be unique, since LazyColumn throws on duplicate keys.
                items(orders, key = { it.id }) { order ->
                    OrderItem(
                        order = order,
                        onClick = { navController.navigate("order_detail/${order.id}") },
                        onLongClick = {
                            // Only finished or cancelled orders may be deleted
                            if (order.status.uppercase() != "COMPLETED" && order.status.uppercase() != "CANCELLED") {
                                // Status is compared after uppercasing, so "completed" reaches the
                                // dialog while "PENDING" or "SHIPPED" gets this long toast.
                                Toast.makeText(
                                    context,
                                    "فقط در صورت تکمیل سفارش و لغو معامله امکان حذف وجود دارد",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                orderToDelete = order
                            }
                        }
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderItem(order: Order, onClick: () -> Unit, onLongClick: () -> Unit) {
    DraretorCard(
        modifier = Modifier.fillMaxWidth().combinedClickable(
            onClick = onClick,
            onLongClick = onLongClick
        ),
        elevation = 2.dp
    ) {
        Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Falls back to the id label when the offer, its request or its title is null; for
                // example, id 42 shows #42 after the fixed prefix.
                Text(
                    order.offer?.request?.title ?: "سفارش #${order.id}",
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Only three statuses have their own badge colour. Every other status, such as
                // PAID, SHIPPED or PENDING_CONFIRMATION, uses the theme primary, even though
                // PENDING_CONFIRMATION shares PENDING's label.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Status Badge
                    val statusColor = when (order.status.uppercase()) {
                        "COMPLETED" -> Color(0xFF10B981)
                        "PENDING" -> Color(0xFFF59E0B)
                        "CANCELLED" -> Color(0xFFEF4444)
                        else -> MaterialTheme.colorScheme.primary
                    }
                    // The background is the status colour at 10% alpha while the text uses it
                    // opaque, so the badge's tint and text always match.
                    Surface(
                        color = statusColor.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(6.dp)
                    ) {
                        Text(
                            text = getStatusLabel(order.status),
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            color = statusColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.width(12.dp))
                    // %,d groups thousands using the Persian locale's symbols; for example,
                    // 1250000 becomes three groups, 1 250 000. totalAmount must be an integer
                    // type, since %d rejects a floating value.
                    Text(
                        "${String.format(Locale("fa"), "%,d", order.totalAmount)} تومان",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // With a null content description, accessibility services treat the chevron as
            // decoration.
            Icon(
                Icons.Default.ChevronLeft,
                null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
            )
        }
    }
}

fun getStatusLabel(status: String): String {
    // Matching happens after uppercasing, and SHIPPED and SHIPPING share one label. Unknown codes
    // come back unchanged, so "returned" stays "returned".
    return when (status.uppercase()) {
        "PENDING_PAYMENT" -> "در انتظار پرداخت"
        "PAID" -> "پرداخت شده"
        "PREPARING" -> "در حال آماده\u200cسازی"
        "READY_FOR_SHIPMENT" -> "آماده ارسال"
        "SHIPPED", "SHIPPING" -> "ارسال شده"
        "DELIVERED" -> "تحویل شده"
        "COMPLETED" -> "تکمیل شده"
        "ACCEPTED" -> "تایید شده"
        "CANCELLED" -> "لغو شده"
        "PENDING", "PENDING_CONFIRMATION" -> "در انتظار تایید خریدار"
        "DISPUTED" -> "گزارش عدم تحویل"
        else -> status
    }
}

// Callbacks of the order history's Java lambda classes, under their plain names; navigateBack is
// navigateBackFromOrderHistory, as other screens hold a navigateBack of the same form.

fun deleteSelectedOrder(viewModel: OrderViewModel, orderToDelete: MutableState<Order?>, context: Context): Any {
    // Takes the id before the next line clears the state, in the same order as the screen's
    // confirm button. The delete's result is handed to onFilterToggled.
    viewModel.deleteOrder(orderToDelete.value!!.id) { onFilterToggled(context, it) }
    orderToDelete.value = null
    // Returns Unit typed as Any, like the other callbacks here.
    return Unit
}

/** The delete's outcome: a toast once the order is gone. */
fun onFilterToggled(context: Context, success: Boolean): Any {
    // A false result returns without any feedback.
    if (success) Toast.makeText(context, "سفارش حذف شد", Toast.LENGTH_SHORT).show()
    return Unit
}

/**
 * Clearing the pending order closes any dialog driven by this state.
 */
fun clearOrderToDelete(orderToDelete: MutableState<Order?>): Any {
    orderToDelete.value = null
    return Unit
}

/**
 * Does the same as clearOrderToDelete but returns nothing.
 */
fun resetOrderToDelete(orderToDelete: MutableState<Order?>) {
    orderToDelete.value = null
}

fun navigateBackFromOrderHistory(navController: NavHostController) {
    // Pops to the previous destination, the same action as the top bar's back arrow.
    navController.navigateUp()
}

/**
 * Uses the same key as the screen's list, so ids must be unique here too.
 */
fun orderKey(order: Order): Any = order.id

/** The history's rows: a tap opens the order, a long press offers to delete a closed one. */
fun populateOrderList(
    orders: List<Order>, navController: NavHostController, context: Context, orderToDelete: MutableState<Order?>, scope: LazyListScope,
): Any {
    // Adds one OrderItem per order to the given scope, with the same detail route and status check
    // as the screen. A completed or cancelled order is stored in orderToDelete for whatever dialog
    // reads that state.
    scope.items(orders, key = ::orderKey) { order ->
        OrderItem(
            order = order,
            onClick = { navController.navigate("order_detail/${order.id}") },
            onLongClick = {
                if (order.status.uppercase() != "COMPLETED" && order.status.uppercase() != "CANCELLED") {
                    Toast.makeText(context, "فقط در صورت تکمیل سفارش و لغو معامله امکان حذف وجود دارد", Toast.LENGTH_LONG).show()
                } else {
                    // Any other status never reaches this line, because the toast branch handles
                    // it.
                    orderToDelete.value = order
                }
            },
        )
    }
    // The rows are added to the scope as a side effect, and only Unit is returned.
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("a")
fun recomposeOrderItem(order: Order, onClick: () -> Unit, onLongClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OrderItem(order, onClick, onLongClick) }

/**
 * Passes composer and changed to runComposable together with a lambda that calls the screen.
 */
fun invokeOrderHistoryScreen(navController: NavHostController, viewModel: OrderViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OrderHistoryScreen(navController, viewModel) }
