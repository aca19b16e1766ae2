/*
 * Shows a searchable list of user profiles with two tabs, one for the view model's manufacturers
 * and one for its sellers, and opens a profile's page when a card is tapped. The screen keeps no
 * list data of its own. It reads the query, selected tab, lists, loading flags and error from
 * DirectoryViewModel, writes user input back into it, and asks it to reload through
 * loadDirectory(true). Three keyed effects handle reloading and error display, and the body picks
 * the list and loading flag that belong to the current tab. Top-level helpers repeat the bar and
 * list actions against a given view model, and the last function runs the screen again with a
 * composer.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserDirectoryScreen(
    navController: NavController,
    marketplaceViewModel: MarketplaceViewModel,
    directoryViewModel: DirectoryViewModel = hiltViewModel()
) {
    val tabIndex = directoryViewModel.selectedTabIndex
    val snackbarHostState = remember { SnackbarHostState() }
    val searchQuery = directoryViewModel.searchQuery

    // The effect is keyed on the query, so each keystroke cancels the pending effect and starts a
    // new one. Only a query left unchanged for 300 ms reaches loadDirectory. The effect also runs
    // on first composition, so the screen loads once after the delay even when the query has not
    // been touched.
    LaunchedEffect(searchQuery) {
        // Debounce search input before reloading
        kotlinx.coroutines.delay(300)
        directoryViewModel.loadDirectory(true)
    }
    // A reload happens only when the newly selected tab has an empty list, so switching back to a
    // tab that already holds profiles reuses them. Any index other than 0 or 1 loads nothing. Tab
    // clicks write selectedTabIndex, which restarts this effect on every switch.
    LaunchedEffect(tabIndex) {
        if (tabIndex == 0 && directoryViewModel.manufacturers.isEmpty()) directoryViewModel.loadDirectory(true)
        else if (tabIndex == 1 && directoryViewModel.sellers.isEmpty()) directoryViewModel.loadDirectory(true)
    }
    // showSnackbar suspends until the message is dismissed or times out, and only then is error
    // cleared. Clearing it changes the key, so the effect restarts with null and does nothing. A
    // new error arriving meanwhile cancels the wait and shows the new message instead.
    LaunchedEffect(directoryViewModel.error) {
        directoryViewModel.error?.let { snackbarHostState.showSnackbar(it); directoryViewModel.error = null }
    }

    Scaffold(
        topBar = {
            Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
                TopAppBar(
                    title = { Text("کاربران") },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
                )
                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    com.draretor.app.ui.DraretorSearchBar(
                        query = searchQuery,
                        onQueryChange = { directoryViewModel.searchQuery = it },
                        placeholder = "جستجوی نام کسب‌وکارهای آرکاوا...",
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                TabRow(
                    selectedTabIndex = tabIndex,
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary,
                    divider = {}
                ) {
                    Tab(selected = tabIndex == 0, onClick = { directoryViewModel.selectedTabIndex = 0 }, text = {
                        Text("تولیدکننده", fontSize = 14.sp, fontWeight = if (tabIndex == 0) FontWeight.Bold else FontWeight.Normal)
                    })
                    Tab(selected = tabIndex == 1, onClick = { directoryViewModel.selectedTabIndex = 1 }, text = {
                        Text("فروشنده", fontSize = 14.sp, fontWeight = if (tabIndex == 1) FontWeight.Bold else FontWeight.Normal)
                    })
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = Color(0xFFF8F9FA)
    ) { padding ->
        val currentList = if (tabIndex == 0) directoryViewModel.manufacturers else directoryViewModel.sellers
        // The loading flag is taken per tab. For example, with tabIndex 1 the flag is
        // isLoadingSellers, so a manufacturers load in progress shows no spinner on the sellers
        // tab.
        val isRefreshing = if (tabIndex == 0) directoryViewModel.isLoadingManufacturers else directoryViewModel.isLoadingSellers
        val pullToRefreshState = rememberPullToRefreshState()

        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { directoryViewModel.loadDirectory(true) },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState
            ) {
                // The empty message appears only after loading has finished. An empty list during
                // a load falls to the else branch, where the list has no cards and shows only the
                // trailing spinner item.
                if (currentList.isEmpty() && !isRefreshing) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(Icons.Default.Person, null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
                        Spacer(modifier = Modifier.height(16.dp))
                        Text("نتیجه‌ای یافت نشد", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f), fontWeight = FontWeight.Bold)
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each card navigates to a route built from the profile id; for example,
                        // id 42 gives public_profile/42.
                        items(currentList) { profile ->
                            com.draretor.app.ui.UserCard(
                                profile = profile,
                                onClick = { navController.navigate("public_profile/${profile.id}") }
                            )
                        }
                        // While the current tab loads, a spinner is added as the last list item,
                        // alongside the pull-to-refresh indicator driven by the same flag.
                        if (isRefreshing) {
                            item {
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Actions of the directory's bar and list, as the Java lambda classes call them.

fun updateSearchQuery(directoryViewModel: DirectoryViewModel, query: String): Any {
    // This has the same effect as the search bar's onQueryChange. While the screen is composed,
    // the new query restarts its keyed effect, which reloads after the delay. Like the helpers
    // below, it returns Unit typed as Any.
    directoryViewModel.searchQuery = query
    return Unit
}

fun selectManufacturersTab(directoryViewModel: DirectoryViewModel): Any {
    // Index 0 matches the first tab's onClick. If the manufacturers list is empty, the screen's
    // tabIndex effect then loads it.
    directoryViewModel.selectedTabIndex = 0
    return Unit
}

fun selectSellersTab(directoryViewModel: DirectoryViewModel): Any {
    // Index 1 matches the second tab's onClick and shows sellers.
    directoryViewModel.selectedTabIndex = 1
    return Unit
}

fun reloadDirectory(directoryViewModel: DirectoryViewModel): Any {
    // This is the same call the pull-to-refresh onRefresh handler makes.
    directoryViewModel.loadDirectory(true)
    return Unit
}

/** Runs UserDirectoryScreen again with the given composer (bit 4 of default: the view model left out). */
@JvmName("a")
fun recomposeUserDirectoryScreen(
    navController: NavHostController, marketplaceViewModel: MarketplaceViewModel, directoryViewModel: DirectoryViewModel,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // When the value 4 is set in default, the call leaves out directoryViewModel, so the screen
    // falls back to hiltViewModel(). Otherwise the passed view model is used. Both branches run
    // inside runComposable with the given composer and changed.
    if ((default and 4) != 0) UserDirectoryScreen(navController, marketplaceViewModel)
    else UserDirectoryScreen(navController, marketplaceViewModel, directoryViewModel)
}
