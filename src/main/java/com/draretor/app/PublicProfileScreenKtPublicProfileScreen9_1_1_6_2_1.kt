/*
 * While any item is selected, a click toggles this product's selection. With an empty selection,
 * it passes "product_detail/" plus the product id to NavController.n, so id 7 gives
 * "product_detail/7". Login state plays no part in either branch.
 */
package com.draretor.app

import com.draretor.app.data.model.Product
import x1.*
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen9_1_1_6_2_1(
    private val marketplaceViewModel: MarketplaceViewModel,
    private val product: Product,
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        if (marketplaceViewModel.selectedItems.isNotEmpty()) {
            marketplaceViewModel.toggleProductSelection(product)
        } else {
            NavController.n(navController, "product_detail/" + product.id, null, 6)
        }
    }
}
