/*
 * Lays out an offer's price and specification block, choosing its rows from the offer's type
 * string. Every offer shows the headline final price. "request" offers then add an optional
 * wholesale price, the supply quantity and delivery time, and optionally production capacity and
 * delivery days. Any other type shows only a count of its items. Dividers between sections use the
 * primary colour at 10% alpha.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.EventAvailable
import androidx.compose.material.icons.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
fun OfferSpecsContent(offer: DraretorOffer) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // مبالغ و قیمت‌ها
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(horizontalAlignment = Alignment.Start) {
                // The label depends only on type == "products". A type that is neither "products"
                // nor "request", including null, therefore gets the single-unit price label
                // together with the item-count row below.
                Text(text = if (offer.type == "products") "مبلغ کل پیشنهاد" else "قیمت نهایی تکی", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
                // "%,d" with the fa locale groups digits by thousands in that locale's format. For
                // example, 1250000 is split into groups of 1, 250 and 000 before the currency word
                // is appended.
                Text(text = "%,d".format(Locale("fa"), offer.finalPrice) + " تومان", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold))
            }
        }
        if (offer.type == "request") {
            // When the wholesale price is null, both this row and its divider are skipped, so no
            // stray divider appears.
            if (offer.wholesalePrice != null) // قیمت عمدهٔ پیشنهادی
            {
                HorizontalDivider(color = MaterialTheme.colorScheme.primary.copy(0.1f))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(horizontalAlignment = Alignment.Start) {
                        Text(text = "قیمت عمده", color = MaterialTheme.colorScheme.secondary, fontSize = 11.sp)
                        Text(text = "%,d".format(Locale("fa"), offer.wholesalePrice) + " تومان", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
                    }
                }
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.primary.copy(0.1f))
            // آیتم‌های اطلاعاتی (تعداد قابل تامین، زمان تحویل)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                // A missing quantity is shown as 1 rather than left blank.
                OfferSpecItem(
                    "تعداد قابل تامین",
                    (offer.quantity ?: 1).toString(),
                    Icons.Outlined.LocalShipping
                )
                // A null delivery time is passed as an empty string.
                OfferSpecItem(
                    "زمان تحویل",
                    offer.deliveryTime ?: "",
                    Icons.Outlined.WarningAmber
                )
            }
        } else {
            HorizontalDivider(color = MaterialTheme.colorScheme.primary.copy(0.1f))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                // A null item list counts as 0. For example, three items show as 3 followed by the
                // products wording.
                OfferSpecItem(
                    "تعداد اقلام",
                    "${offer.items?.size ?: 0} محصول مختلف",
                    Icons.Outlined.FormatListBulleted
                )
            }
        }
        // ظرفیت تولید و مدت تحویل
        if (offer.type == "request" && (offer.productionCapacity != null || offer.deliveryDays != null)) {
            // This section appears only for requests that have at least one of the two values, so
            // a divider is never drawn above an empty row.
            HorizontalDivider(color = MaterialTheme.colorScheme.primary.copy(0.1f))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                if (offer.productionCapacity != null) {
                    // Each present item takes weight(1f). With both present they split the row
                    // equally, and a lone item fills the full width.
                    OfferSpecItem(
                        "ظرفیت تولید",
                        offer.productionCapacity,
                        Icons.Outlined.Bolt,
                        Modifier.weight(1f)
                    )
                }
                if (offer.deliveryDays != null) {
                    // The day count is shown through toInt, followed by the days word.
                    OfferSpecItem(
                        "مدت تحویل",
                        "${offer.deliveryDays.toInt()} روز",
                        Icons.Outlined.EventAvailable,
                        Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
