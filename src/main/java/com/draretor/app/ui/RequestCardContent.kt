/*
 * Renders one request as a card with two parts. The first is a 160 dp header holding the first
 * image or a placeholder icon, a status badge, and a second badge for bulk requests. The second is
 * a text section with the title, a fulfilment bar for bulk requests, the budget and a location.
 * The request is fixed at construction and every part reads it inside invoke, so a card shows a
 * different request only when a new instance is built. fulfillmentFraction sits in the companion
 * and takes the request as a parameter, so it can be called without a card instance.
 */
package com.draretor.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.draretor.app.DraretorRequest
import com.draretor.app.getStatusColor

/**
 * Bulk handling is keyed on requestType being exactly the lower-case string "bulk". Any other
 * value, including a different letter case, gets the plain card with no badge and no bar.
 */
internal class RequestCardContent(private val request: DraretorRequest) {
    companion object {
        /**
         * Returns fulfilled over total as a Float, so 3 of 10 gives 0.3. A null, zero or negative
         * total yields 0f, so the division only runs with a positive divisor. A null total has
         * already gone to the else branch before the !! is reached.
         */
        fun fulfillmentFraction(request: DraretorRequest): Float {
            return if ((request.totalQuantity ?: 0) > 0) {
                request.fulfilledQuantity.toFloat() / request.totalQuantity!!
            } else {
                0f
            }
        }
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(160.dp),
            ) {
                // isNullOrEmpty covers both a null and an empty list, so first() below is only
                // reached with at least one image. Otherwise a faint placeholder fills the same
                // 160 dp area.
                if (!request.images.isNullOrEmpty()) {
                    // Crop fills the whole header without letterboxing, cutting off whatever
                    // overflows the 160 dp height or the width.
                    AsyncImage(
                        model = request.images.first(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Default.Image,
                            contentDescription = null,
                            modifier = Modifier.size(44.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                        )
                    }
                }
                // Box draws later children on top, so this badge must come after the image or
                // placeholder to stay visible. The status enum is shown and coloured by its
                // lower-case name ("active", "pending", "expired" ...).
                val status = request.status.name.lowercase()
                // Anchored top-start with a 12 dp inset. The colour from getStatusColor is kept at
                // 90% opacity behind white text.
                Surface(
                    modifier = Modifier.padding(12.dp).align(Alignment.TopStart),
                    color = getStatusColor(status).copy(alpha = 0.9f),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    Text(
                        status,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = Color.White,
                    )
                }
                // This badge is only added for bulk requests and is anchored top-end, the opposite
                // corner from the status badge.
                if (request.requestType == "bulk") {
                    Surface(
                        modifier = Modifier.padding(12.dp).align(Alignment.TopEnd),
                        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.9f),
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Default.Inventory2, contentDescription = null, tint = Color.White, modifier = Modifier.size(14.dp))
                            Text("عمده", style = MaterialTheme.typography.labelSmall, color = Color.White)
                        }
                    }
                }
            }
            Column(Modifier.padding(16.dp)) {
                // The title is capped at one line with an ellipsis, and a null title shows a fixed
                // fallback label instead.
                Text(
                    request.title ?: "بدون عنوان",
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (request.requestType == "bulk") {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Progress is passed as a lambda, so the indicator evaluates
                        // fulfillmentFraction itself. weight(1f) gives the bar all the width left
                        // after the spacer and the count text.
                        LinearProgressIndicator(
                            progress = { fulfillmentFraction(request) },
                            modifier = Modifier
                                .weight(1f)
                                .height(6.dp)
                                .clip(CircleShape),
                            color = MaterialTheme.colorScheme.primary,
                            trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        )
                        Spacer(Modifier.width(12.dp))
                        // Shows the raw counts, for example "3/10", beside the bar that draws
                        // their ratio.
                        Text(
                            "${request.fulfilledQuantity}/${request.totalQuantity}",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.Default.Image,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(6.dp))
                    // A null formatted budget falls back to a fixed label. A non-null budget
                    // string is shown as given, with no formatting done here.
                    Text(
                        request.budgetFormatted ?: "توافقی",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // This weighted spacer takes the free width, pushing the location text to the
                    // far end of the row.
                    Spacer(Modifier.weight(1f))
                    // The location falls back from city to province to a fixed label, taking the
                    // first value that is non-null.
                    Text(
                        request.cityName ?: request.provinceName ?: "ایران",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    )
                }
            }
        }
    }
}
