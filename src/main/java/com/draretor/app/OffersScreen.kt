package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import java.util.Locale

/** The user's offers as a plain list; an offer opens its details. */
@Composable
fun OffersScreen(navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel) {
    LaunchedEffect(Unit) { marketplaceViewModel.loadMyOffers() }
    Scaffold(topBar = { DraretorTopBar(Screen.MyOffers.title, { onOffersBackClick(navController) }) }) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            buildOffersList(marketplaceViewModel.offers, marketplaceViewModel, navController, this)
        }
    }
}

/** One offer: what it answers, its status and price. */
@Composable
fun OffersListItem(offer: DraretorOffer, title: String, onClick: () -> Unit) {
    DraretorCard(onClick = onClick) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold, maxLines = 1)
                OfferStatusBadge(offer.status)
            }
            Text("${String.format(Locale("fa"), "%,d", offer.finalPrice ?: 0L)} تومان", color = MaterialTheme.colorScheme.primary)
        }
    }
}

fun buildOffersList(offers: List<DraretorOffer>, viewModel: MarketplaceViewModel, navController: NavController, scope: LazyListScope): Any {
    scope.items(offers, key = ::offerKey) { offer ->
        OffersListItem(offer, offer.requestTitle ?: "درخواست کالا") { navController.navigate("offer_detail/${offer.id}") }
    }
    return Unit
}

fun onOffersBackClick(navController: NavController) {
    navController.popBackStack()
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("b")
fun recomposeOffersListItem(offer: DraretorOffer, title: String, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OffersListItem(offer, title, onClick) }

fun inspectProposalItemCard(
    navController: NavHostController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { OffersScreen(navController, authViewModel, marketplaceViewModel) }
