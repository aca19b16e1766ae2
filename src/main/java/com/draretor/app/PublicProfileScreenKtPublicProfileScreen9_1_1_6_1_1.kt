/*
 * Handles a click on one product. The owner stores it in the shared productToManage state. A
 * logged-in visitor toggles its selection in the marketplace view model. A logged-out visitor has
 * Screen.Login.route passed to NavController.n, and the selection stays unchanged.
 */
package com.draretor.app

import com.draretor.app.data.model.Product
import x1.*
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen9_1_1_6_1_1(
    private val isOwner: Boolean,
    private val product: Product,
    private val isLoggedIn: Boolean,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val navController: NavHostController,
    private val productToManage: MutableState<Product?>
) : Function0<Unit> {

    override fun invoke() {
        // Ownership is checked before login, so an owner's click never changes the marketplace
        // selection.
        if (isOwner) {
            // Sets the screen's delegated product-to-manage state
            productToManage.value = product
        } else {
            if (isLoggedIn) {
                marketplaceViewModel.toggleProductSelection(product)
            } else {
                NavController.n(navController, Screen.Login.route, null, 6)
            }
        }
    }
}
