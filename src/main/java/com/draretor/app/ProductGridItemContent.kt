/*
 * Draws one product tile of a lazy grid for a given index. invoke reads the product from items and
 * checks whether the view model's current selection holds it. It then builds the tap and
 * long-press handlers from the owner and login flags, the view model, the navigation controller
 * and the shared productToManage state. All of this goes to InstagramProductTile. productToManage
 * is only passed through here and is never read in this class.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.draretor.app.data.model.Product
import androidx.navigation.NavHostController

class ProductGridItemContent(
    private val items: List<Product>,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val isOwner: Boolean,
    private val isLoggedIn: Boolean,
    private val navController: NavController,
    private val productToManage: MutableState<Product?>
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int) {
        val product = items[index]
        // Selection is matched by product id, so an entry holding another object with the same id
        // still counts as selected. The check reruns on every recomposition.
        val isSelected = marketplaceViewModel.selectedItems.any { it.product.id == product.id }
        // Both handlers downcast navController to NavHostController, so callers must pass one or
        // the cast throws.
        val onClick: () -> Unit = productTileClick(
            isOwner,
            product,
            isLoggedIn,
            marketplaceViewModel,
            navController,
            productToManage
        )
        val onLongClick: () -> Unit = productTileAction(marketplaceViewModel, product, navController)
        InstagramProductTile(product, isSelected, onClick, onLongClick)
    }

    /** The tap on a tile: $9$1$1$6$1$1 (the owner manages the product, a visitor selects it). */
    private fun productTileClick(
        isOwner: Boolean,
        product: Product,
        isLoggedIn: Boolean,
        marketplaceViewModel: MarketplaceViewModel,
        navController: NavController,
        productToManage: MutableState<Product?>
    ): () -> Unit = PublicProfileScreenKtPublicProfileScreen9_1_1_6_1_1(
        isOwner, product, isLoggedIn, marketplaceViewModel, navController as NavHostController, productToManage
    )

    /** The long press on a tile: $9$1$1$6$2$1 (select while a selection runs, else open the product). */
    private fun productTileAction(marketplaceViewModel: MarketplaceViewModel, product: Product, navController: NavController): () -> Unit =
        PublicProfileScreenKtPublicProfileScreen9_1_1_6_2_1(marketplaceViewModel, product, navController as NavHostController)
}
