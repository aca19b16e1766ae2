/*
 * Chooses the profile header for a lazy-list item. A signed-in user gets ProfileHeader with its
 * callbacks wired to navigation, and a null user gets GuestProfileHeader, which leads to login.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun LazyItemScope.ProfileItem(
    currentUser: UserProfile?,
    navController: NavController
) {
    if (currentUser != null) {
        // The public-profile route has its {profileId} placeholder filled with the user's id. The
        // following and followers routes pass that id as a userId query argument.
        ProfileHeader(
            currentUser,
            onEditClick = { navController.navigate(Screen.EditProfile.route) },
            onPublicProfileClick = { navController.navigate(Screen.PublicProfile.route.replace("{profileId}", currentUser.id.toString())) },
            onFollowingClick = { navController.navigate("followed_producers?userId=${currentUser.id}") },
            onFollowersClick = { navController.navigate("my_followers?userId=${currentUser.id}") }
        )
    } else {
        GuestProfileHeader({ navController.navigate(Screen.Login.route) })
    }
}
