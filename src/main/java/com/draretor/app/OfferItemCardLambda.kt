/*
 * Renders one marketplace offer as a card: a header with the proposer's avatar, name and status
 * badge, a row with price and delivery time, and action buttons picked by the offer's status. The
 * card is a class whose invoke is composable, so a caller builds it with the offer, navigation
 * controller, view model and two callbacks, then calls it inside a composition. Navigation and
 * deletion go through companion functions, wrapped in remembered lambdas so the same instances
 * survive recompositions while their keys stay equal.
 */
package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.SecondaryButton
import java.util.Locale

/**
 * onSelect and onReject are handed straight to the approve and reject buttons, so they only fire
 * for offers whose status is exactly "pending".
 */
class OfferItemCardLambda(
    private val offer: DraretorOffer,
    private val navController: NavController,
    private val viewModel: MarketplaceViewModel,
    private val onSelect: () -> Unit,
    private val onReject: () -> Unit
) {

    companion object {
        /**
         * The route is the proposer id appended to a fixed prefix, e.g. proposerId 42 navigates to
         * "public_profile/42".
         */
        fun openPublicProfile(navController: NavController, offer: DraretorOffer) {
            navController.navigate("public_profile/${offer.proposerId}")
        }

        /**
         * Only the offer id is passed on; the card itself does not change, so any visible removal
         * depends on what the view model does with the offer list.
         */
        fun deleteOffer(model: MarketplaceViewModel, offer: DraretorOffer) {
            model.deleteOffer(offer.id)
        }
    }

    @Composable
    operator fun invoke() {
        // Roles are lowercased before comparison, so "Producer" or "MANUFACTURER" also match; a
        // null role leaves both flags false. Every producer is also counted as a seller.
        val isProducer = offer.proposerRole?.lowercase() == "producer" || offer.proposerRole?.lowercase() == "manufacturer"
        val isSeller = isProducer || offer.proposerRole?.lowercase() == "seller"
        
        // Use remember to cache lambda - recreated when navController or offer change
        val onClickLambda = remember(navController, offer) {
            { openPublicProfile(navController, offer) }
        }
        
        // Use remember to cache lambda - recreated when viewModel or offer change
        val deleteOfferLambda = remember(viewModel, offer) {
            { deleteOffer(viewModel, offer) }
        }
        
        Column(modifier = Modifier.padding(16.dp)) {
            // Header; the profile opens only for producers, manufacturers and sellers
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (isSeller) Modifier.clickable(onClick = onClickLambda) else Modifier)
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Person icon stands in both while the avatar loads and when loading fails;
                // clipping before the background keeps the background circular.
                AsyncImage(
                    model = offer.userAvatar,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                    placeholder = rememberVectorPainter(Icons.Default.Person),
                    error = rememberVectorPainter(Icons.Default.Person),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Weight 1 makes the name column take the remaining width, pushing the status
                // badge to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = offer.userName ?: "نامشخص", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    // Only producers and manufacturers get the primary-colored profile label;
                    // everyone else, including plain sellers whose header is still clickable, gets
                    // the faded seller label.
                    if (isProducer) Text("مشاهده پروفایل", color = MaterialTheme.colorScheme.primary, fontSize = 9.sp) else Text("فروشنده", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f), fontSize = 9.sp)
                }
                OfferStatusBadge(offer.status)
            }
            HorizontalDivider(modifier = Modifier.padding(bottom = 12.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            
            // Details
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("قیمت پیشنهادی", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 10.sp)
                    // The price is grouped in thousands using the Persian locale's symbols, e.g.
                    // 1500000 gets two group separators; a null price shows as 0.
                    Text("${String.format(Locale("fa"), "%,d", offer.price ?: 0L)} تومان", color = MaterialTheme.colorScheme.primary, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text("تحویل", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 10.sp)
                    // A null delivery time shows as empty text rather than a placeholder.
                    Text(offer.deliveryTime ?: "", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            }
            
            // Actions
            if (offer.status == "pending") {
                // Status checks are exact and case-sensitive; any status other than "pending" or
                // "completed" shows no actions. Approve takes 1.5 of 2.5 weight, i.e. 60% of the
                // row, reject the other 40%.
                Spacer(modifier = Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PrimaryButton("تأیید", onSelect, modifier = Modifier.weight(1.5f).height(36.dp))
                    SecondaryButton("رد", onReject, modifier = Modifier.weight(1.0f).height(36.dp))
                }
            } else if (offer.status == "completed") {
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedButton(
                    onClick = deleteOfferLambda,
                    modifier = Modifier.fillMaxWidth().height(36.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.5f))
                ) {
                    // The button is icon-only and has no content description.
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}
