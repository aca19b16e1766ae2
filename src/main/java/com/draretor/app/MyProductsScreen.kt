/*
 * Shows the user's products as a two-column grid under a top bar with a back action and a floating
 * add button. MyProductsScreen asks the view model to refresh on entry, puts a full-width catalogs
 * row first, and hands the grid scope to populateProductItems, which adds one MyProductItem per
 * product keyed by id. The edit and delete callbacks for each card are built there: edit navigates
 * to the add-product route with the product's id, and delete goes straight to the view model. The
 * navigation helpers return Unit typed as Any.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.data.model.Product
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar

/**
 * A getter over the object that holds the shared composable contents used for the add button, the
 * catalogs link and the two card icons; lambda_1 to lambda_4 are invoked with the current composer
 * and a changed mask of 0.
 */
private val singletons get() = ComposableSingletonsMyProductsScreenKt

/**
 * The signed-in user's products in a grid, with a way to add one, to edit or delete each, and to
 * the catalogs that group them. The list is fetched again each time the screen opens.
 */
@Composable
fun MyProductsScreen(navController: NavController, viewModel: MarketplaceViewModel) {
    // Keyed on Unit, the effect runs once each time the screen enters composition and not on
    // recompositions, so the product list is refetched on every visit but not on every redraw.
    LaunchedEffect(Unit) { viewModel.refreshMyProducts() }
    Scaffold(
        topBar = { DraretorTopBar(title = Screen.MyProducts.title, onBack = { popBack(navController) }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { navigateToAddProduct(navController) }) { singletons.lambda_1(currentComposer, 0) }
        },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // maxLineSpan is the full line width, which is 2 cells with GridCells.Fixed(2), so the
            // catalogs header always takes its own line above the products.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title the remaining width and pushes the button to the
                    // row's end.
                    Text(Screen.ManageCatalogs.title, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    TextButton(onClick = { navigateToManageCatalogs(navController) }) { singletons.lambda_2(this, currentComposer, 0) }
                }
            }
            // Products are added after the header item, so they start on the grid's second line.
            populateProductItems(viewModel.myProducts, viewModel, this, navController)
        }
    }
}

/** The product cards of the grid: edit opens the wizard on the product, delete removes it. */
@JvmOverloads
fun populateProductItems(
    products: List<Product>, viewModel: MarketplaceViewModel, scope: LazyGridScope, navController: NavController? = null,
): Any {
    // Keys are product ids, which must be unique because lazy layouts reject duplicate keys; keys
    // also keep each card's state with its product when the list changes. With a null
    // navController, edit does nothing while delete still works.
    scope.items(products, key = { it.id }) { product ->
        MyProductItem(
            product,
            onEdit = { navController?.navigate("add_product?edit_id=${product.id}") },
            onDelete = { viewModel.deleteProduct(product.id) },
        )
    }
    return Unit
}

/** One product of the grid: its first image, title and price, and its edit and delete buttons. */
@Composable
fun MyProductItem(product: Product, onEdit: () -> Unit, onDelete: () -> Unit) {
    DraretorCard {
        // Prefers main_image and falls back to the first of imageUrls; with neither, the model is
        // null. Crop fills the full-width, 110dp-high area by cutting off the overflow.
        AsyncImage(
            model = product.main_image ?: product.imageUrls.firstOrNull(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(110.dp),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            // Long titles stay on one line and end in an ellipsis, so every card keeps the same
            // text height.
            Text(product.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The price line is left out entirely when price is null.
            if (product.price != null) {
                // %,d groups digits by the default locale, for example 1500000 gives 1,500,000
                // under an English locale.
                Text("%,d تومان".format(product.price), color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
            }
        }
        // The full-width Box lets CenterEnd place the buttons at the trailing edge, which is the
        // left side in a right-to-left layout.
        Box(Modifier.fillMaxWidth()) {
            Row(Modifier.align(Alignment.CenterEnd)) {
                IconButton(onClick = onEdit) { singletons.lambda_3(currentComposer, 0) }
                IconButton(onClick = onDelete) { singletons.lambda_4(currentComposer, 0) }
            }
        }
    }
}

/**
 * Navigates to the plain add-product route with no edit_id, unlike the edit action built in
 * populateProductItems.
 */
fun navigateToAddProduct(navController: NavController): Any {
    navController.navigate(Screen.AddProduct.route)
    return Unit
}

fun navigateToManageCatalogs(navController: NavController): Any {
    navController.navigate(Screen.ManageCatalogs.route)
    return Unit
}

/** Recomposition bridge of MyProductsScreen for MarketplaceScreenLambda. */
fun restartMyProductsScreen(navController: NavController, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { MyProductsScreen(navController, viewModel) }

/** Recomposition bridge of MyProductItem for MultiScreenContentLambda. */
@JvmName("b")
fun recomposeMyProductItem(product: Product, onEdit: () -> Unit, onDelete: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { MyProductItem(product, onEdit, onDelete) }
