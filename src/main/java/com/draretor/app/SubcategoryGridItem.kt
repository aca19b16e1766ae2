/*
 * Renders one lazy-grid cell as a clickable Card for the Category at a given index in the list
 * passed at construction. The selected state comes from comparing the Int selection with the
 * Category's Long id. That state sets both the card's container colour and its border colour. A
 * click passes the id back as an Int through onSubcategorySelect.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import com.draretor.app.data.model.Category

private class SubcategoryGridItem(
    private val items: List<Category>,
    private val selectedSubcategoryId: Int?,
    private val onSubcategorySelect: (Int) -> Unit
) {

    @Composable
    fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val category = items[index]
        // Widens the Int to Long to compare it with category.id, so a selection of 5 highlights
        // only the card whose id is 5L; a null selection leaves every card unselected.
        val isSelected = selectedSubcategoryId != null && selectedSubcategoryId.toLong() == category.id

        // isSelected is read only from the constructor's selectedSubcategoryId, so clicking does
        // not change the highlight itself; it changes only when this object is built with a new
        // id.
        Card(
            onClick = { onSubcategorySelect(category.id.toInt()) },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) {
                    MaterialTheme.colorScheme.primaryContainer
                } else {
                    MaterialTheme.colorScheme.surface
                }
            ),
            border = BorderStroke(
                width = 1.dp,
                color = if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    // The unselected border uses the outline colour at 20% opacity, so it stays
                    // faint against the surface fill.
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
                }
            )
        ) {
            // Padding applies inside the card, and fillMaxWidth lets Alignment.Center centre the
            // label across the full cell width.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = category.displayName,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
