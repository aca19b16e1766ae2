/*
 * Shows a list of sellers to any user whose role is not seller, loads them through
 * PublicProfileViewModel and opens a seller's public profile on tap. The role check against
 * AuthViewModel's current user gates both the one-time load and which state is drawn. After that
 * check, the view model's isLoading flag and sellers list choose between a spinner, an empty
 * message and the list. buildSellersList adds the same seller cards to a given LazyListScope, and
 * showSellersScreen runs SellersScreen through runComposable with the given composer and changed
 * value.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController

// لیست فروشندگان (برای کاربران با نقش فروشنده در دسترس نیست)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellersScreen(
    navController: NavHostController,
    viewModel: PublicProfileViewModel,
    authViewModel: AuthViewModel,
) {
    val currentUser = authViewModel.currentUser
    // A missing user counts as allowed, so a visitor with no current user still triggers the load
    // and sees the list.
    val isForbidden = currentUser != null && currentUser.role == UserRole.SELLER

    // Keyed on Unit, the effect runs once when the screen enters composition, so a role change
    // afterwards does not start a new load.
    LaunchedEffect(Unit) {
        if (!isForbidden) {
            viewModel.loadSellers()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("فروشندگان") },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        when {
            // Checked first, so a seller sees this message even while a loading flag is set.
            isForbidden -> {
                Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                    Text("امکان مشاهده لیست فروشندگان برای شما وجود ندارد.")
                }
            }
            // Comes before the empty check, so an empty list during loading shows the spinner
            // rather than the not-found message.
            viewModel.isLoading -> {
                Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            viewModel.sellers.isEmpty() -> {
                Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                    Text("فروشنده‌ای یافت نشد.")
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each tap builds the route from the seller id, so a seller with id 42 opens
                    // public_profile/42.
                    items(viewModel.sellers) { seller ->
                        PublicProfileCard(
                            profile = seller,
                            onClick = {
                                navController.navigate("public_profile/${seller.id}")
                            }
                        )
                    }
                }
            }
        }
    }

}

/** One card per seller; a tap opens that seller's profile (the list of SellersScreen, for the Java lambda classes). */
fun buildSellersList(viewModel: PublicProfileViewModel, navController: NavHostController, scope: LazyListScope): Any {
    // Adds the same cards with the same route as the list in SellersScreen, into whatever scope
    // the caller supplies.
    scope.items(viewModel.sellers) { seller ->
        PublicProfileCard(profile = seller, onClick = { navController.navigate("public_profile/${seller.id}") })
    }
    // The items are added to scope as a side effect, and the result is only Unit typed as Any.
    return Unit
}

fun showSellersScreen(
    navController: NavHostController, viewModel: PublicProfileViewModel, authViewModel: AuthViewModel,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { SellersScreen(navController, viewModel, authViewModel) }
