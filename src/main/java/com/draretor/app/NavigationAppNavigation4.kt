/*
 * Guards ChatsScreen behind sign-in. Each time this content composes, it asks the auth view model
 * whether a user is logged in, then either shows the chats list or redirects to the login route.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation4(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val chatViewModel: ChatViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        // Keying the redirect's LaunchedEffect on Unit means navigate runs once while the else
        // branch stays composed, not again on every recomposition.
        if (authViewModel.isLoggedIn()) {
            ChatsScreen(navController = navController, viewModel = chatViewModel, authViewModel = authViewModel)
        } else {
            // Not signed in: send the user to the login screen
            LaunchedEffect(Unit) { navController.navigate(Screen.Login.route) }
        }
        }
    }
}
