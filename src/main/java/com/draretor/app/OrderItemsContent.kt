/*
 * Lists an order's items under a heading inside a padded column. Each item becomes a row: a
 * weighted column holds the title and a "quantity × unit price" line, and the rest of the width
 * shows the line total. A faint divider follows every row, including the last. Prices use
 * thousands grouping from the Persian locale.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.Order
import java.util.Locale

/** Order items card: one row per item with its quantity, unit price and line total. */
@Composable
internal fun ColumnScope.OrderItemsContent(order: Order) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text("اقلام سفارش", style = MaterialTheme.typography.titleMedium.copy(fontWeight = N0.k_2.k))
        Spacer(Modifier.height(16.dp))
        // orEmpty turns a null item list into an empty one, so only the heading and the spacer are
        // shown.
        for (item in order.items.orEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all the width the total text leaves, so long titles
                // wrap instead of pushing the total out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.productTitle, fontSize = 14.sp, fontWeight = N0.k_2.i)
                    Text("${item.quantity} عدد × ${String.format(Locale("fa"), "%,d", item.unitPrice)} تومان", color = Color(h0.u_2.c.toULong()), fontSize = 12.sp)
                }
                // The line total is computed here rather than read from the order, so quantity 3
                // at a unit price of 12000 shows 36,000 with grouping separators.
                Text(String.format(Locale("fa"), "%,d", item.unitPrice * item.quantity) + " تومان", color = MaterialTheme.colorScheme.primary, fontSize = 13.sp, fontWeight = N0.k_2.k)
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f))
        }
    }
}
