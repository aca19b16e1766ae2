/*
 * Builds a rating form with a heading, five star buttons, a wrapping group of selectable tags and
 * a submit button. The star count and the tag selection live in state that the caller owns (stars
 * and selectedTags). The RatingStarContent and RatingTagsContent helpers read and write that
 * state, so each tap recomposes the form. Submitting passes the current star count and a snapshot
 * of the selected tags to onSubmit, then clears the tags but leaves the star value unchanged.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * FlowRow belongs to the experimental layout API, which needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class RatingSectionContent(
    private val onSubmit: (Int, List<String>) -> Unit,
    private val stars: MutableIntState,
    private val tags: List<String>,
    private val selectedTags: SnapshotStateList<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "ثبت تجربه خرید و امتیاز",
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))

            // Rating Stars
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (1..5).forEach { i ->
                    IconButton(
                        onClick = { stars.intValue = i },
                        modifier = Modifier.size(36.dp),
                    ) {
                        // Clicking star i sets stars to i, and every star numbered up to that
                        // value then draws filled; for example, tapping 3 fills stars 1 through 3.
                        RatingStarContent(i, stars)()
                    }
                }
            }

            Spacer(Modifier.height(16.dp))
            Text(
                "نظرات پیشنهادی شما:",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )

            Spacer(Modifier.height(8.dp))
            // Wrapped rows of tags stay centered, with 8dp between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Forwards the FlowRow scope; each tag chip adds its tag to selectedTags or
                // removes it in place.
                RatingTagsContent(tags, selectedTags)(this)
            }

            Spacer(Modifier.height(16.dp))
            // toList copies the selection before clear empties it, so onSubmit keeps its tags.
            // stars is passed unchanged, so it is whatever value the caller set if no star was
            // tapped.
            Button(
                onClick = {
                    onSubmit(stars.intValue, selectedTags.toList())
                    selectedTags.clear()
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
            ) {
                ProductRatingSubmitLabel()
            }
        }
    }
}
