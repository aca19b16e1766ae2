package com.draretor.app

/**
 * Named routes of screens, each the route Navigation.kt registers for it (Screen.EditProfile,
 * Screen.CreateRequest).
 */
object Routes {
    object ProfileEdit {
        /** The edit profile screen edits the signed-in user, so its route carries no id. */
        @Suppress("UNUSED_PARAMETER")
        fun getRoute(userId: Long): String = "edit_profile"
    }

    object CreateRequest {
        const val route: String = "create_request"
    }
}
