/*
 * Shows a public profile for the user id carried in the back stack entry. It pairs a
 * PublicProfileViewModel obtained during composition with the auth and marketplace view models
 * passed in at construction.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel

internal class NavigationAppNavigation29(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        // A missing id falls back to "0", so userId below resolves to 0L in that case.
        val profileId = backStackEntry.arguments?.getString("profileId") ?: "0"
        // Text that is not a number also maps to 0L: "42" gives 42L, while "abc" or an absent
        // argument gives 0L, and that value reaches PublicProfileScreen as a real id.
        val userId = profileId.toLongOrNull() ?: 0L
        // hiltViewModel() takes this from the current ViewModelStoreOwner, not from the constructor
        // like the other view models.
        val viewModel: PublicProfileViewModel = hiltViewModel()
        PublicProfileScreen(
            userId = userId,
            navController = navController,
            viewModel = viewModel,
            authViewModel = authViewModel,
            marketplaceViewModel = marketplaceViewModel
        )
        }
    }
}
