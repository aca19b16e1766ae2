/*
 * Shows the businesses the user follows and refreshes the view model's favorites and follows when
 * the screen opens or userId changes. FollowedProducersScreen reads viewModel.followedBusinesses
 * and shows an empty state when there are none. Otherwise it passes the list to buildLazyList,
 * which adds one UserCard per profile to the LazyColumn's scope. Card actions go back to the view
 * model or to the navController. restartFollowedProducersScreen calls the screen again through
 * runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.UserCard

@Composable
fun FollowedProducersScreen(navController: NavController, viewModel: MarketplaceViewModel, userId: Long? = null) {
    // The list is read as it stands when this composition runs, so the refresh below shows up only
    // on a later recomposition.
    val businesses: List<PublicProfile> = viewModel.followedBusinesses
    
    // Refresh data when opening the screen
    LaunchedEffect(userId) {
        // Keyed on userId, so this runs on first composition and again only when userId changes,
        // not on every recomposition.
        viewModel.refreshFavoritesAndFollows(userId)
    }
    
    Scaffold(topBar = { DraretorTopBar("تولیدکنندگانی که دنبال می‌کنید", { navigateUpFrom(navController) }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth().background(MaterialTheme.colorScheme.background), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty list shows EmptyState in place of the LazyColumn, so buildLazyList never
            // runs with zero items.
            if (businesses.isEmpty()) EmptyState("هنوز هیچ تولیدکننده‌ای را دنبال نکرده‌اید.", Icons.Default.Person2)
            else LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
                // The LazyColumn's own scope is passed in, and the returned value is ignored.
                buildLazyList(businesses, viewModel, navController, this)
            }
        }
    }
}

/**
 * One card per business: its button unfollows (or follows again) by id, and a tap opens the
 * "public_profile/{id}" route.
 */
fun buildLazyList(businesses: List<PublicProfile>, viewModel: MarketplaceViewModel, navController: NavController, scope: LazyListScope): Any {
    // Each card's lambdas capture that business's id, so toggle and navigation act on the tapped
    // profile.
    scope.items(businesses) { business ->
        UserCard(business, { viewModel.toggleFollow(business.id) }, { navController.navigate("public_profile/${business.id}") })
    }
    return Unit
}

/** Runs FollowedProducersScreen again with the given composer (bit 4 of default: userId left out). */
fun restartFollowedProducersScreen(
    navController: NavHostController, viewModel: MarketplaceViewModel, userId: Long?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // For example, default = 4 gives (4 and 4) = 4, not 0, so null is passed; default = 0 passes
    // userId through unchanged.
    FollowedProducersScreen(navController, viewModel, if ((default and 4) != 0) null else userId)
}
