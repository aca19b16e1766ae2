/*
 * Shows an order's money breakdown from one party's side: item title, unit price, quantity, total,
 * platform fee, and a final amount. The isBuyer flag picks both the fee shown and the way the
 * final figure is derived, so buyer and seller see different bottom lines for the same order.
 * Amounts use Persian-locale grouping and the toman suffix.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draretor.app.data.model.Order
import java.util.Locale

/** Financial details card; the fee and the final amount depend on whether the user is the buyer. */
@Composable
internal fun ColumnScope.OrderSummaryContent(
    order: Order,
    isBuyer: Boolean
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text("جزئیات مالی", style = MaterialTheme.typography.titleMedium.copy(fontWeight = N0.k_2.k))
        Spacer(Modifier.height(16.dp))
        val offer = order.offer
        // If the offer or its request is missing, the untitled label is used, so the title row
        // always has text.
        val title = offer?.request?.title ?: "بدون عنوان"
        OrderInfoRow("عنوان کالا", title)
        OrderInfoRow("قیمت واحد", String.format(Locale("fa"), "%,d", order.unitPrice) + " تومان")
        OrderInfoRow("تعداد", "${order.quantity} واحد")
        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
        OrderInfoRow("مبلغ کل", String.format(Locale("fa"), "%,d", order.totalAmount) + " تومان")
        // Only the viewing side's fee appears, and the other party's fee is never shown.
        val fee = if (isBuyer) order.buyerFee else order.sellerFee
        OrderInfoRow("کارمزد تاروند", String.format(Locale("fa"), "%,d", fee) + " تومان")
        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
        // The buyer pays the total plus the buyer fee, and the seller receives the total minus the
        // seller fee. With a total of 100000 and fees of 2000, the buyer sees 102000 and the
        // seller sees 98000.
        val net = when(isBuyer) {
            true -> order.totalAmount + order.buyerFee
            false -> order.totalAmount - order.sellerFee
        }
        // The label switches between "amount payable" and "net amount received" to match the way
        // net was derived above.
        OrderInfoRow(if (isBuyer) "مبلغ قابل پرداخت" else "مبلغ خالص دریافتی", String.format(Locale("fa"), "%,d", net) + " تومان", true)
    }
}
