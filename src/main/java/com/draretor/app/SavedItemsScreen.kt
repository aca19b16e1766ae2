/*
 * Shows the user's saved requests, saved products and followed businesses under a tab row, with
 * one list visible at a time. Opening the screen asks the view model to refresh all three lists.
 * The chosen tab index then picks both which list is tested for emptiness and which builder fills
 * the LazyColumn, so the two when blocks must agree. The builder functions add keyed rows to the
 * list scope and wire taps to navigation or to the favourite toggle.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.ProductCard
import com.draretor.app.ui.RequestCard
import com.draretor.app.ui.UserCard

/**
 * Index order matters: positions 0, 1 and 2 must match the branches below that pick each tab's
 * list.
 */
private val savedItemsTabs = listOf("درخواست‌ها", "محصولات", "کسب‌وکارها")

/**
 * The user's favourites in three tabs: the requests and products they marked, and the businesses
 * they follow. The lists are fetched again each time the screen opens.
 */
@Composable
fun SavedItemsScreen(navController: NavController, viewModel: MarketplaceViewModel) {
    // remember keeps the tab only across recompositions; leaving and reopening the screen starts
    // again on tab 0.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Unit as the key runs the refresh once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refreshFavoritesAndFollows() }
    Scaffold(topBar = { DraretorTopBar(title = Screen.SavedItems.title, onBack = { navigateUpFrom(navController) }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = selectedTab.intValue, divider = ComposableSingletonsSavedItemsScreenKt.lambda_1) {
                savedItemsTabs.forEachIndexed { index, title ->
                    Tab(selected = selectedTab.intValue == index, onClick = { selectTab(index, selectedTab) }, text = { Text(title) })
                }
            }
            // Any index other than 0 or 1 falls to the businesses, since the tab row only produces
            // 0 to 2.
            val empty = when (selectedTab.intValue) {
                0 -> viewModel.favoriteRequests.isEmpty()
                1 -> viewModel.favoriteProducts.isEmpty()
                else -> viewModel.followedBusinesses.isEmpty()
            }
            if (empty) {
                EmptyState()
            } else {
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    when (selectedTab.intValue) {
                        0 -> buildRequestItems(viewModel.favoriteRequests, viewModel, navController, this)
                        1 -> buildProductItems(viewModel.favoriteProducts, viewModel, navController, this)
                        else -> buildBusinessItems(viewModel.followedBusinesses, navController, this)
                    }
                }
            }
        }
    }
}

/** The favourite requests; a tap opens the request. */
fun buildRequestItems(requests: List<DraretorRequest>, viewModel: MarketplaceViewModel, navController: NavController, scope: LazyListScope): Any {
    scope.items(requests, key = { it.id }) { request -> RequestCard(request, requestClickAction(navController, request)) }
    return Unit
}

/** The favourite products; a tap opens the product, the heart takes it out of the favourites. */
fun buildProductItems(products: List<Product>, viewModel: MarketplaceViewModel, navController: NavController, scope: LazyListScope): Any {
    // isFavorite is fixed to true because every item here comes from the favourites list; the
    // heart click hands the id to toggleFavoriteProduct.
    scope.items(products, key = { it.id }) { product ->
        ProductCard(
            product,
            isFavorite = true,
            onClick = { navController.navigate("product_detail/${product.id}") },
            onFavoriteClick = { viewModel.toggleFavoriteProduct(it.id) },
        )
    }
    return Unit
}

/** The followed businesses; a tap opens the business's public profile. */
fun buildBusinessItems(businesses: List<PublicProfile>, navController: NavController, scope: LazyListScope): Any {
    // Each row is keyed by profile id and opens public_profile/{id}, e.g. id 42 gives
    // public_profile/42.
    scope.items(businesses, key = { it.id }) { profile -> UserCard(profile) { navController.navigate("public_profile/${profile.id}") } }
    return Unit
}

/**
 * Setting intValue recomposes the screen with the new tab, which swaps both the emptiness check
 * and the list.
 */
fun selectTab(index: Int, selectedTab: MutableIntState): Any {
    selectedTab.intValue = index
    return Unit
}

/** Recomposition bridge of SavedItemsScreen for MarketplaceScreenLambda. */
fun renderSavedItemsScreen(navController: NavController, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SavedItemsScreen(navController, viewModel) }
