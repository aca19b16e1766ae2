/*
 * Shows the user's payments under two tabs, with the selected index kept in a remembered int state
 * that starts at 0. Entering the screen asks OrderViewModel to refresh its payment history. Tab 0
 * lists viewModel.paymentHistory through PaymentHistoryList, which builds its rows with
 * paymentHistoryListContent and draws each one with PaymentItem. Any other tab shows the fixed
 * PendingPaymentsView. Tab clicks go through selectPaymentsTab and the back arrow through
 * navigateBackFromPayments, while the ...Content functions re-run each composable through
 * runComposable.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.ui.EmptyState
import com.draretor.app.util.NumberUtils


/**
 * The order of these titles is the tab order. The screen shows history only for index 0 and the
 * pending view for every other index, so the history title must stay first; a third title would
 * also land on the pending view.
 */
private val paymentTabs = listOf("تاریخچه پرداخت‌ها", "در انتظار پرداخت")

/** Payment management: the payment history from the server, and the payments still waiting. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentsScreen(navController: NavHostController, viewModel: OrderViewModel) {
    // Runs once each time the screen enters composition; switching tabs does not refresh the
    // history.
    LaunchedEffect(Unit) { viewModel.refreshPaymentHistory() }
    // remember keeps the tab only across recomposition, so a recreated screen opens on the history
    // tab again.
    val selectedTab = remember { mutableIntStateOf(0) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = slot(ComposableSingletonsPaymentsScreen.lambda_1),
                navigationIcon = { IconButton(onClick = { navigateBackFromPayments(navController) }, content = slot(ComposableSingletonsPaymentsScreen.lambda_2)) },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                // Each title's position in the list is both the index written on click and the
                // index compared to decide which tab looks selected.
                paymentTabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectPaymentsTab(index, selectedTab) },
                        text = { Text(title) },
                    )
                }
            }
            // paymentHistory is read on each recomposition of the column, so a refreshed list
            // replaces the shown one.
            if (selectedTab.intValue == 0) PaymentHistoryList(viewModel.paymentHistory) else PendingPaymentsView()
        }
    }
}

/** The payments, newest first as the server sends them, or an empty state. */
@Composable
fun PaymentHistoryList(items: List<PaymentRecord>) {
    // An empty list shows the empty state with its message instead of a blank LazyColumn.
    if (items.isEmpty()) {
        EmptyState("هنوز پرداختی ثبت نشده است.", Icons.Outlined.Payments)
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { paymentHistoryListContent(items, this) }
    }
}

/** One payment: its amount, its status and when it was made. */
@Composable
fun PaymentItem(payment: PaymentRecord) {
    // This when is an expression over PaymentStatus with no else branch. Adding a status to the
    // enum stops the build until that status gets a label and a colour here.
    val (statusLabel, statusColor) = when (payment.status) {
        PaymentStatus.SUCCESS -> "موفق" to Color(0xFF10B981)
        PaymentStatus.FAILED -> "ناموفق" to Color(0xFFEF4444)
        PaymentStatus.PENDING -> "در انتظار" to Color(0xFFF59E0B)
        PaymentStatus.CANCELLED -> "لغو شده" to Color.Gray
        PaymentStatus.REFUNDED -> "بازگشت وجه" to Color(0xFF6366F1)
    }
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                // The amount goes through NumberUtils.formatPrice with the currency word appended;
                // it is shown without any conversion.
                Text("${NumberUtils.formatPrice(payment.amount)} تومان", fontWeight = FontWeight.Bold)
                // createdAt is shown exactly as the server sends it, and a missing date shows as
                // an empty, half-transparent line.
                Text(payment.createdAt.orEmpty(), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 11.sp)
            }
            // The status label ends up at the row's end because the row spaces its two children
            // apart.
            Text(statusLabel, color = statusColor, fontWeight = FontWeight.Bold, fontSize = 12.sp)
        }
    }
}

/** Payments waiting on the user: the app keeps none, every payment is made from the wallet at once. */
@Composable
fun PendingPaymentsView() {
    // Shows only the fixed empty state and reads no data.
    EmptyState("پرداخت در انتظاری وجود ندارد.", Icons.Outlined.Payments)
}

// Callbacks of the payments screen's Java lambda classes, under their plain names.

fun navigateBackFromPayments(navController: NavHostController) {
    navController.popBackStack()
}

fun selectPaymentsTab(index: Int, selectedTab: MutableIntState): Any {
    // Writing the index recomposes the screen, which moves the tab indicator and swaps the content
    // below it.
    selectedTab.intValue = index
    return Unit
}

fun paymentHistoryListContent(items: List<PaymentRecord>, scope: LazyListScope): Any {
    // No key is given, so rows are tracked by their position in the list.
    scope.items(items) { PaymentItem(it) }
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun paymentsScreenContent(navController: NavHostController, viewModel: OrderViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { PaymentsScreen(navController, viewModel) }

/**
 * Restarts PaymentHistoryList with the same items through runComposable.
 */
fun paymentHistoryListIndexedContent(items: List<PaymentRecord>, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { PaymentHistoryList(items) }

/**
 * Restarts PaymentItem for one payment through runComposable.
 */
fun paymentItemContent(payment: PaymentRecord, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { PaymentItem(payment) }

fun pendingPaymentsViewContent(changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { PendingPaymentsView() }
