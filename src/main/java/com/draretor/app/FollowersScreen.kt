/*
 * Shows the users who follow a producer and lets each one be opened. A LaunchedEffect keyed on
 * producerId asks MarketplaceViewModel to load them, and the screen reads the view model's
 * followers list on each composition. An empty list shows a placeholder. Otherwise buildLazyColumn
 * adds one UserCard per follower to the LazyColumn, and a tap navigates by the follower's id.
 * invokeFollowersScreen re-enters the composable through runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.UserCard

/**
 * The users who follow a producer ([producerId], or the signed-in user when null), as the
 * followed-producers list shows its businesses; a card opens the follower's public page.
 */
@Composable
fun FollowersScreen(navController: NavHostController, marketplaceViewModel: MarketplaceViewModel, producerId: Long? = null) {
    // An empty list shows the empty state below, whatever the reason it is empty.
    val followers: List<PublicProfile> = marketplaceViewModel.followers

    // The effect runs again only when producerId changes, so ordinary recompositions don't reload
    // the list; a new producer starts a new load.
    LaunchedEffect(producerId) {
        marketplaceViewModel.loadFollowers(producerId)
    }

    // The back arrow leaves through navigateUpFrom; the title is a fixed string.
    Scaffold(topBar = { DraretorTopBar("دنبال\u200cکنندگان", { navigateUpFrom(navController) }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth().background(MaterialTheme.colorScheme.background)) {
            // The placeholder replaces the list entirely, so no empty LazyColumn is ever composed.
            if (followers.isEmpty()) EmptyState("هنوز کسی این کسب\u200cوکار را دنبال نکرده است.", Icons.Default.Person2)
            else LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The LazyListScope is passed explicitly as this, because buildLazyColumn is a
                // plain function and not an extension of the scope.
                buildLazyColumn(followers, navController, this)
            }
        }
    }
}

/** One card per follower; a tap opens "public_profile/{id}". */
fun buildLazyColumn(followers: List<PublicProfile>, navController: NavController, scope: LazyListScope): Any {
    // Rows carry no key, so they are identified by position; the route embeds the follower's
    // numeric id, so id 42 navigates to public_profile/42.
    scope.items(followers) { follower -> UserCard(follower) { navController.navigate("public_profile/${follower.id}") } }
    // The Unit return only satisfies the declared Any type.
    return Unit
}

/** Runs FollowersScreen again with the given composer (bit 4 of default: producerId left out). */
fun invokeFollowersScreen(
    navController: NavHostController, marketplaceViewModel: MarketplaceViewModel, producerId: Long?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // When the 4 flag is set in default, the caller left producerId out, so null is passed. For
    // example, default = 4 gives null, and default = 0 passes producerId through.
    FollowersScreen(navController, marketplaceViewModel, if ((default and 4) != 0) null else producerId)
}
