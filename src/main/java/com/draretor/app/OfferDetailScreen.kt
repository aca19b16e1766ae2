package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

@Composable
fun OfferDetailScreen(
    offerId: String,
    navController: NavController,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    orderViewModel: OrderViewModel,
    chatViewModel: ChatViewModel
) {
    val context = LocalContext.current
    
    // ✅ پیدا کردن آفر یا پیشنهاد
    val offer = (marketplaceViewModel.offers + 
                 marketplaceViewModel.requestProposals + 
                 marketplaceViewModel.groupedOffers.values.flatten())
                 .find { it.id == offerId }

    // ✅ پیدا کردن درخواست مربوطه
    val requestId = offer?.requestId
    // Cached per requestId, so the lookup across the three request lists reruns only when the
    // offer's requestId changes.
    val request = remember(requestId) {
        (marketplaceViewModel.manufacturerRequests + 
         marketplaceViewModel.sellerRequests + 
         marketplaceViewModel.myRequests).find { it.id == requestId }
    }

    val currentUser = authViewModel.currentUser
    
    // ✅ تعیین نقش‌ها
    val isProposer = remember(offer, currentUser) {
        // An offer flagged isOwner counts as the current user's proposal even when no user is
        // signed in.
        offer?.isOwner == true ||
            (offer != null && currentUser != null && (offer.proposerId ?: 0L) == currentUser.id)
    }
    val isReceiver = remember(offer, currentUser) {
        offer != null && currentUser != null && (offer.receiverId ?: 0L) == currentUser.id
    }
    // Either side of the offer counts as a participant.
    val isParticipant = isProposer || isReceiver

    // Keyed on offerId, so it runs once per id. It fetches only when no local list holds the
    // offer.
    LaunchedEffect(offerId) {
        if (offer == null) {
            marketplaceViewModel.loadSingleOffer(offerId)
        }
    }

    // ✅ لود کردن درخواست
    LaunchedEffect(requestId) {
        // A fetch is skipped when the offer is still missing or its request was already found
        // locally.
        if (offer?.requestId != null && request == null) {
            marketplaceViewModel.loadSingleRequest(offer.requestId)
        }
    }

    Scaffold(
        topBar = {
            DraretorTopBar(
                title = "جزئیات پیشنهاد",
                onBackClick = { navController.o() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        OfferDetailBody(
            padding, offer, navController, request, isParticipant, isReceiver, 
            marketplaceViewModel, currentUser, chatViewModel, context
        )
    }
}

@Composable
fun OfferSpecItem(label: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // A null contentDescription marks the icon as decorative, so the label and value carry the
        // meaning.
        androidx.compose.material3.Icon(icon, null, Modifier.size(18.dp), MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(label, fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurface.copy(0.5f))
            Text(value, style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Black))
        }
    }
}

@Composable
fun ProposalItemCard(item: ProposalItemData) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = androidx.compose.foundation.BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
    ) {
        ProposalItemCardContent(item)
    }
}
