/*
 * Loads one request and every offer made on it, then lists the offers as cards whose accept and
 * reject buttons go through the view model and reload the list afterward. Two loads start together
 * when the screen opens. The offers land in the view model's requestProposals, while the request
 * itself comes back through a callback into local state that only feeds the top bar's title. The
 * plain functions below hold the bodies of the screen's lambdas and return Unit, or the back-stack
 * result, as Any.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState

/** Every offer on a request, for its owner to accept or reject (the detail screen shows three). */
@Composable
fun RequestProposalsScreen(requestId: String, navController: NavHostController, marketplaceViewModel: MarketplaceViewModel) {
    // Null until loadSingleRequest calls back, so the title shows the fallback text first.
    val request = remember { mutableStateOf<DraretorRequest?>(null) }
    // Keyed on requestId: a new id cancels this block and starts both loads again, while a
    // recomposition with the same id does not.
    LaunchedEffect(requestId) {
        marketplaceViewModel.loadRequestProposals(requestId)
        marketplaceViewModel.loadSingleRequest(requestId) { setRequest(request, it) }
    }
    val offers = marketplaceViewModel.requestProposals
    Scaffold(topBar = { DraretorTopBar(request.value?.title ?: "پیشنهادهای دریافتی", onBack = { navigateBack(navController) }) }) { padding ->
        if (offers.isEmpty()) {
            // Any empty list lands here, so an offer list that has not loaded yet looks the same
            // as one with no offers.
            EmptyState("هنوز پیشنهادی دریافت نشده است.", modifier = Modifier.padding(padding))
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                buildProposalList(offers, navController, marketplaceViewModel, requestId, this)
            }
        }
    }
}

// Named bodies of the screen's lambdas, called by the Java lambda classes (ScreenEventDispatcher,
// ProfileActionThunk, MultiCaptureLambda, ScreenCallbackRouter, ScreenContentLambda).

fun setRequest(state: MutableState<DraretorRequest?>, request: DraretorRequest?): Any {
    state.value = request
    return Unit
}

fun navigateBack(navController: NavHostController): Any = navController.popBackStack()

/** The offer cards: accepting or rejecting one reloads the request's offers. */
fun buildProposalList(
    offers: List<DraretorOffer>,
    navController: NavHostController,
    viewModel: MarketplaceViewModel,
    requestId: String,
    scope: LazyListScope
): Any {
    // Rows are keyed by offerKey, so a reload that returns the same offers keeps each card's
    // state; LazyColumn throws if two offers give the same key.
    scope.items(offers, key = ::offerKey) { offer ->
        OfferItemCard(
            offer = offer,
            navController = navController,
            viewModel = viewModel,
            onSelect = { viewModel.acceptProposal(offer.id) { viewModel.loadRequestProposals(requestId) } },
            onReject = { viewModel.rejectProposal(offer.id) { viewModel.loadRequestProposals(requestId) } }
        )
    }
    return Unit
}

fun updateRequestProposalsScreen(requestId: String, navController: NavHostController, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequestProposalsScreen(requestId, navController, viewModel) }
