/*
 * Renders one ad plan as a selectable row: a radio button, the plan's name and display duration in
 * days, and the price pushed to the far end. Selection is not decided here. isSelected comes from
 * the caller, and clicking the radio writes this plan's id into the shared selectedPlanId state.
 * The checked mark therefore changes only when the caller recomputes isSelected from that state.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.AdPlan
import com.draretor.app.util.NumberUtils

internal class PlanCardContent(
    private val isSelected: Boolean,
    private val plan: AdPlan,
    private val selectedPlanId: MutableState<Long?>
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Within this row only the radio has a click handler, so tapping the name or price
            // does nothing here.
            RadioButton(
                selected = isSelected,
                onClick = { selectedPlanId.value = plan.id }
            )
            Column {
                Text(text = plan.name, fontWeight = FontWeight.Bold)
                Text(
                    text = "${plan.durationDays} روز نمایش در صفحه اصلی",
                    fontSize = 12.sp
                )
            }
            // The weighted Spacer takes all leftover width in the Row, which pushes the price text
            // to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "${NumberUtils.formatPrice(plan.price)} تومان",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
