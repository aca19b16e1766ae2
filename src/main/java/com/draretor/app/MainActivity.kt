package com.draretor.app

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.BusinessStoryDialog
import kotlinx.coroutines.launch

@Composable
fun BusinessStoriesSection(navController: NavHostController, marketplaceViewModel: MarketplaceViewModel) {
    // Duplicate ids are collapsed to their first entry so a store shows only once in the row.
    val stories = marketplaceViewModel.bestManufacturers.distinctBy { it.id }
    // An empty list renders nothing. The dialog's selection state is created only after this
    // check.
    if (stories.isEmpty()) return
    var selected by remember { mutableStateOf<PublicProfile?>(null) }
    if (selected != null) {
        BusinessStoryDialog(
            selected!!,
            { selected = null },
            {
                // The story is read before the selection is cleared; swapping these lines would
                // navigate with a null selection and do nothing.
                selected?.let { story -> navController.navigate("public_profile/${story.id}") }
                selected = null
            },
            { productId: Long ->
                navController.navigate("product_detail/$productId")
                selected = null
            },
            { requestId: String ->
                navController.navigate("request_detail/$requestId")
                selected = null
            }
        )
    }
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { navController.navigate(Screen.Directory.route) },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(Icons.Default.Menu, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "برگزیدگان بازار",
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            items(stories) { store ->
                BusinessStoryCircle(store, onClick = { selected = store })
            }
        }
    }
}

@Composable
fun HomeHeader(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    myRequests: List<DraretorRequest> = emptyList()
) {
    Surface(color = MaterialTheme.colorScheme.surface, shadowElevation = 1.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { navController.navigate(Screen.Search.route) }) {
                Icon(Icons.Default.Search, contentDescription = "جستجو")
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenContent(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    draretorViewModel: DraretorViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
) {
    val context = LocalContext.current
    val locationPrefs = remember { context.getSharedPreferences("draretor_prefs", Context.MODE_PRIVATE) }
    val categoryViewModel: CategoryViewModel = viewModel()
    var showCategorySheet by remember { mutableStateOf(false) }
    var showLocationSheet by remember { mutableStateOf(false) }
    // Kept across recompositions so one instance serves the permission callback.
    val locationManager = remember { LocationManager(context) }
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Requests created by the signed-in user, matched by phone number or numeric id.
    val myRequests = (marketplaceViewModel.manufacturerRequests + marketplaceViewModel.sellerRequests + marketplaceViewModel.myRequests)
        .filter { request ->
            request.userId == authViewModel.currentUser?.phoneNumber ||
                request.userId == authViewModel.currentUser?.id.toString()
        }
        .distinctBy { it.id }

    // An observer added while the lifecycle is already resumed is sent ON_RESUME at once, so these
    // three refreshes also run on first composition, not only on return to the screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                marketplaceViewModel.refreshNotifications()
                chatViewModel.loadConversations()
                orderViewModel.refreshOrderHistory()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves or the lifecycle owner changes keeps old
        // observers from piling up on the lifecycle.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Either fine or coarse access counts as granted. A null location is skipped, so the previous
    // user location stays in place.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        if (granted) {
            scope.launch {
                val location = locationManager.getCurrentLocation()
                if (location != null) marketplaceViewModel.updateUserLocation(location)
            }
        }
    }

    LaunchedEffect(Unit) {
        marketplaceViewModel.refreshHomeData()
        orderViewModel.refreshOrderHistory()
        if (locationPrefs.getBoolean("first_run", true)) {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            // The flag is cleared straight after the launch, not in the result callback, so this
            // path asks for permission only once, whether it is granted, denied or dismissed.
            locationPrefs.edit().putBoolean("first_run", false).apply()
        }
    }

    val selectedProvinces = marketplaceViewModel.selectedProvinces
    val selectedCities = marketplaceViewModel.selectedCities
    val isAllIranSelected = marketplaceViewModel.isAllIranSelected
    // Runs once on first composition and again whenever any of the three values changes. The
    // stored selection is rewritten each time, and the current tab's requests are reloaded for the
    // new region.
    LaunchedEffect(selectedProvinces, selectedCities, isAllIranSelected) {
        marketplaceViewModel.updateLocationText()
        val editor = locationPrefs.edit()
        // String sets hold ids as their toString form, so ids 3 and 12 are stored as {"3", "12"}.
        editor.putStringSet("selected_provinces", marketplaceViewModel.selectedProvinces.map { it.toString() }.toSet())
        editor.putStringSet("selected_cities", marketplaceViewModel.selectedCities.map { it.toString() }.toSet())
        editor.putBoolean("all_iran", marketplaceViewModel.isAllIranSelected)
        editor.apply()
        marketplaceViewModel.loadRequestsForTab(marketplaceViewModel.currentRequestTab, true)
    }

    val selectedCategory = marketplaceViewModel.selectedCategory
    // Only a change of main category reloads here; a new subcategory alone does not start this
    // effect.
    LaunchedEffect(selectedCategory) {
        marketplaceViewModel.loadRequestsForTab(marketplaceViewModel.currentRequestTab, true)
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        HomeHeader(navController, authViewModel, marketplaceViewModel, chatViewModel, orderViewModel, myRequests)

        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            PullToRefreshBox(
                isRefreshing = marketplaceViewModel.isRefreshingHome,
                onRefresh = { marketplaceViewModel.refreshHomeData() },
                modifier = Modifier.fillMaxSize()
            ) {
                HomeContent(
                    navController = navController,
                    marketplaceViewModel = marketplaceViewModel,
                    context = context,
                    onShowCategories = { showCategorySheet = true },
                    onShowLocation = { showLocationSheet = true }
                )
            }
        }
    }

    if (showCategorySheet) {
        // The sheet takes a list, so the single current subcategory is wrapped in one. 0L stands
        // for no main category.
        val subcategoryId = marketplaceViewModel.selectedSubcategory?.id
        AllCategoriesBottomSheet(
            marketplaceViewModel.apiCategories,
            { showCategorySheet = false },
            marketplaceViewModel.selectedCategory?.id ?: 0L,
            if (subcategoryId != null) listOf(subcategoryId) else emptyList(),
            authViewModel.currentUser?.role?.name?.lowercase(),
            marketplaceViewModel.draretorRepository
        ) { mainCat, selectedSubs, subName ->
            marketplaceViewModel.selectedCategory = mainCat
            // Only the first chosen subcategory is kept. A null or blank name clears the
            // subcategory even if an id came back.
            val firstSubId = selectedSubs.firstOrNull()
            if (firstSubId != null && subName != null && !subName.isBlank()) {
                // subName is passed for both of Category's text arguments.
                marketplaceViewModel.selectedSubcategory = Category(firstSubId, subName, subName)
            } else {
                marketplaceViewModel.selectedSubcategory = null
            }
            showCategorySheet = false
        }
    }

    if (showLocationSheet) {
        LocationSelectionBottomSheet(
            marketplaceViewModel.selectedProvinces,
            marketplaceViewModel.selectedCities,
            marketplaceViewModel.isAllIranSelected,
            { showLocationSheet = false },
            {
                // Turning all-Iran on clears both sets. Turning it off leaves them empty until a
                // province or city is picked.
                marketplaceViewModel.isAllIranSelected = !marketplaceViewModel.isAllIranSelected
                if (marketplaceViewModel.isAllIranSelected) {
                    marketplaceViewModel.selectedProvinces = emptySet()
                    marketplaceViewModel.selectedCities = emptySet()
                }
            },
            { province: Province ->
                marketplaceViewModel.isAllIranSelected = false
                // A new set is assigned rather than changed in place, so the location effect's
                // keys see a different value. Tapping a selected province removes it; tapping
                // another adds it.
                marketplaceViewModel.selectedProvinces =
                    if (marketplaceViewModel.selectedProvinces.contains(province.id)) {
                        marketplaceViewModel.selectedProvinces - province.id
                    } else {
                        marketplaceViewModel.selectedProvinces + province.id
                    }
            },
            { city: City ->
                marketplaceViewModel.isAllIranSelected = false
                // Same toggle as for provinces. Cities are kept separately, so removing a province
                // leaves its cities selected.
                marketplaceViewModel.selectedCities =
                    if (marketplaceViewModel.selectedCities.contains(city.id)) {
                        marketplaceViewModel.selectedCities - city.id
                    } else {
                        marketplaceViewModel.selectedCities + city.id
                    }
            }
        )
    }
}
