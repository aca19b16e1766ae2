/*
 * Shows a list of public manufacturer profiles inside a scaffold with a back arrow, and asks the
 * view model to load them once the screen enters composition. The current user's role from the
 * auth view model decides whether loading happens at all. The view model's loading flag and its
 * list then choose which of four bodies is drawn, and each card opens that profile's own route.
 * Two public wrappers expose the list builder and the screen to callers that pass the scope or
 * composer explicitly.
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManufacturersScreen(
    navController: NavHostController,
    viewModel: PublicProfileViewModel,
    authViewModel: AuthViewModel
) {
    // A null user counts as not forbidden, so signed-out visitors still load and see the list.
    val currentUser = authViewModel.currentUser
    // Producers are not allowed to browse the manufacturers list
    val isForbidden = currentUser != null && currentUser.role == UserRole.PRODUCER
    // Keyed on Unit, the effect runs once per entry into composition and uses isForbidden as it
    // was at that moment, so a later role change neither starts nor stops loading.
    LaunchedEffect(key1 = Unit) {
        if (!isForbidden) {
            viewModel.loadManufacturers()
        }
    }
    Scaffold(topBar = {
        TopAppBar(navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }, title = { Text("\u0644\u06cc\u0633\u062a \u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u06af\u0627\u0646") })
    }) { padding ->
        when {
            // Branches are checked in order, so the forbidden message wins over the loading and
            // empty states, and the list appears only when the user is not forbidden, nothing is
            // loading and the list is non-empty.
            isForbidden -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("\u0627\u0645\u06a9\u0627\u0646 \u0645\u0634\u0627\u0647\u062f\u0647 \u0644\u06cc\u0633\u062a \u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u06af\u0627\u0646 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")
                }
            }
            // While loading, a spinner replaces any list already held.
            viewModel.isLoading -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            viewModel.manufacturers.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("\u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                }
            }
            else -> {
                // Cards are padded 16 dp from the edges and spaced 12 dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    buildManufacturerList(viewModel, navController)
                }
            }
        }
    }
}

/**
 * Reads the view model's list on each call and adds one lazy item per profile; tapping a card
 * navigates by id, so a profile with id 42 opens "public_profile/42".
 */
private fun LazyListScope.buildManufacturerList(viewModel: PublicProfileViewModel, navController: NavHostController) {
    val manufacturers = viewModel.manufacturers
    items(manufacturers) { profile ->
        PublicProfileCard(profile) { navController.navigate("public_profile/${profile.id}") }
    }
}

/** The same list for the Java lambda classes, the scope given as an argument. */
fun buildManufacturerList(viewModel: PublicProfileViewModel, navController: NavHostController, scope: LazyListScope): Any {
    // Returns Unit typed as Any, so callers always receive a non-null result.
    scope.buildManufacturerList(viewModel, navController)
    return Unit
}

/**
 * Hands composer and changed to runComposable together with a lambda that composes the screen with
 * the given controllers and view models.
 */
fun renderManufacturersScreen(
    navController: NavHostController, viewModel: PublicProfileViewModel, authViewModel: AuthViewModel,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ManufacturersScreen(navController, viewModel, authViewModel) }
