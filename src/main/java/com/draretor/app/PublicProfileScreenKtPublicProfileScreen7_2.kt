/*
 * Supplies the top bar's trailing actions from two checks. An owner whose lowercased role is not
 * "seller" gets an action that passes Screen.AddProduct.route to NavController.n. A non-owner
 * viewing a loaded profile gets a favourite action whose icon comes from
 * PublicProfileScreenKtPublicProfileScreen7_2_3. The conditions exclude each other through
 * isOwner, so at most one action is emitted, and a non-owner with a null profile gets none.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile
import x1.*
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen7_2(
    private val isOwner: Boolean,
    private val profile: PublicProfile?,
    private val navController: NavHostController,
    private val isLoggedIn: Boolean,
    private val viewModel: PublicProfileViewModel
) : Function3<RowScope, O.m_2, Int, Unit> {

    override fun invoke(topBarScope: RowScope, composer: O.m_2, changed: Int) {
        if (isOwner) {
            val role = profile?.role?.lowercase()
            // The role is lowercased first, so "Seller" and "SELLER" both hide the action. A null
            // profile or null role compares unequal to "seller" and shows it.
            if (role != "seller") {
                K.y1_2.g(
                    {
                        navigateToAddProduct(navController)
                    },
                    null, false, null, null,
                    `ComposableSingletons$PublicProfileScreenKt`.lambda_2,
                    composer, 196608, 30
                )
            }
        }
        if (profile != null && !isOwner) {
            K.y1_2.g(
                {
                    onFavoriteClick(isLoggedIn, viewModel, navController)
                },
                null, false, null, null,
                W.b_2.c(-1431083412, PublicProfileScreenKtPublicProfileScreen7_2_3(profile), composer),
                composer, 196608, 30
            )
        }
    }

    companion object {
        fun navigateToAddProduct(navController: NavHostController) {
            NavController.n(navController, Screen.AddProduct.route, null, 6)
        }

        /**
         * Logged-in users toggle the favourite through the view model. Anyone else has
         * Screen.Login.route passed to NavController.n instead, and the favourite is left as it
         * was.
         */
        fun onFavoriteClick(isLoggedIn: Boolean, viewModel: PublicProfileViewModel, navController: NavHostController) {
            if (isLoggedIn) {
                viewModel.toggleFavorite()
            } else {
                NavController.n(navController, Screen.Login.route, null, 6)
            }
        }
    }
}
