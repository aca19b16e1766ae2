/*
 * Builds the top bar for the public profile screen. The title is the profile's brand name, or a
 * fixed fallback string when the profile or brand_name is null. The back action calls
 * navigateBack. The trailing actions come from a PublicProfileScreenKtPublicProfileScreen7_2 built
 * with the same profile, owner and login flags, navigation controller and view model.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile
import androidx.compose.runtime.currentComposer
import com.draretor.app.ui.DraretorTopBar
import x1.*
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen7(
    private val profile: PublicProfile?,
    private val navController: NavHostController,
    private val isOwner: Boolean,
    private val isLoggedIn: Boolean,
    private val viewModel: PublicProfileViewModel
) : Function2<O.m_2, Int, Unit> {

    override fun invoke(composer: O.m_2, changed: Int) {
        // Both null cases give the same fallback, so the title handed to DraretorTopBar is never
        // null.
        val brandName = profile?.brand_name ?: "پروفایل"
        val actions = W.b_2.c(
            203910525,
            PublicProfileScreenKtPublicProfileScreen7_2(
                isOwner,
                profile,
                navController,
                isLoggedIn,
                viewModel
            ),
            composer
        )
        runComposable(composer, changed) {
            DraretorTopBar(
                brandName,
                {
                    navigateBack(navController)
                }
            ) { actions.invoke(this, currentComposer, 0) }
        }
    }

    companion object {
        fun navigateBack(navController: NavHostController) {
            navController.o()
        }
    }
}
