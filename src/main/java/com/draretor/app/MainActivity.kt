/*
 * Builds the marketplace home screen in Compose and the single activity that hosts it.
 * MainScreenContent loads home data and asks for location only on the first run. It saves the
 * region filter to shared preferences and reloads the current request tab when the region or main
 * category changes, and a lifecycle observer refreshes notifications, chats and orders on every
 * resume. It draws the header, a pull-to-refresh home list and two bottom sheets whose open flags
 * it owns; the list raises those flags through SheetRequest callbacks. The top-level helpers
 * repeat these click bodies as named functions that return Unit typed as Any.
 */
package com.draretor.app

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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
import androidx.lifecycle.LifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.BusinessStoryDialog
import com.draretor.app.ui.HomeBannersSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the best manufacturers as a row of story circles under a header with a directory button. A
 * circle tap stores that profile in local state, which opens the story dialog. Each of the
 * dialog's four actions clears that state, which closes the dialog.
 */
@Composable
fun BusinessStoriesSection(navController: NavController, marketplaceViewModel: MarketplaceViewModel) {
    // Keeps the first profile for each id, so [A(1), B(2), A'(1)] becomes [A, B].
    val stories = marketplaceViewModel.bestManufacturers.distinctBy { it.id }
    // Returns before remember runs, so the selection slot does not exist while the list is empty,
    // and a row that appears later starts with nothing selected.
    if (stories.isEmpty()) return
    var selected by remember { mutableStateOf<PublicProfile?>(null) }
    if (selected != null) {
        // The arguments are passed by position: the profile, then dismiss, open-profile,
        // open-product and open-request callbacks.
        BusinessStoryDialog(
            selected!!,
            { selected = null },
            {
                // The story is read before the selection is cleared on the next line; after the
                // clear, the id would be gone.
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
            // The weighted spacer takes the leftover width, which keeps the icon and title at the
            // row's start.
            Spacer(modifier = Modifier.weight(1f))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Each bubble's click stores its own profile, so the dialog opens for that store on
            // the next recomposition.
            items(stories) { store ->
                BusinessStoryCircle(store, onClick = { selected = store })
            }
        }
    }
}

/**
 * Draws the header bar that HomeHeaderLambda builds from the user, the user's own requests, chats
 * and marketplace state. The Surface gives it the surface colour and a 1dp shadow over the list
 * below.
 */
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
        // HomeHeaderLambda returns a composable, and the trailing () calls it at once inside the
        // Surface.
        HomeHeaderLambda(authViewModel, myRequests, navController, chatViewModel, marketplaceViewModel)()
    }
}

/**
 * Owns the home screen's state: the two sheet flags, the location helper and the effects that
 * load, persist and reload data. It builds the header, the refreshable list and the sheets from
 * MarketplaceViewModel fields. Sheet callbacks write straight back to that view model.
 */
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
    // The private prefs file holds the first_run flag and the saved region filter, which the
    // region effect below writes.
    val locationPrefs = remember { context.getSharedPreferences("draretor_prefs", Context.MODE_PRIVATE) }
    val categoryViewModel: CategoryViewModel = hiltViewModel()
    var showCategorySheet by remember { mutableStateOf(false) }
    var showLocationSheet by remember { mutableStateOf(false) }
    // Remembered, so the same LocationManager survives recompositions instead of being built again
    // each time.
    val locationManager = remember { LocationManager(context) }
    // This scope belongs to the composition, so a location lookup still running is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Requests created by the signed-in user, matched by phone number or numeric id.
    val myRequests = (marketplaceViewModel.manufacturerRequests + marketplaceViewModel.sellerRequests + marketplaceViewModel.myRequests)
        .filter { request ->
            request.userId == authViewModel.currentUser?.phoneNumber ||
                request.userId == authViewModel.currentUser?.id.toString()
        }
        .distinctBy { it.id }

    // Keyed on the lifecycle owner. If the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                marketplaceViewModel.refreshNotifications()
                chatViewModel.loadConversations()
                orderViewModel.refreshOrderHistory()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Without this removal, the observer would keep running refreshes after the screen left
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Either fine or coarse access counts as granted. Then the city filter follows the position;
    // with no fix or no matching city the previous selection stays in place.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // When the user denies both permissions, nothing is launched and the current region filter
        // stays as it is.
        if (granted) {
            scope.launch { updateCityFromLocation(locationManager, marketplaceViewModel) }
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        marketplaceViewModel.refreshHomeData()
        orderViewModel.refreshOrderHistory()
        // first_run defaults to true, so only a fresh install asks. The flag is written right
        // after launching the request, whatever the user answers, so a denial is not asked again.
        if (locationPrefs.getBoolean("first_run", true)) {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            // apply() writes to disk in the background, so the composition is not blocked.
            locationPrefs.edit().putBoolean("first_run", false).apply()
        }
    }

    val selectedProvinces = marketplaceViewModel.selectedProvinces
    val selectedCities = marketplaceViewModel.selectedCities
    val isAllIranSelected = marketplaceViewModel.isAllIranSelected
    // Runs on the first composition and again whenever any of the three region values changes.
    LaunchedEffect(selectedProvinces, selectedCities, isAllIranSelected) {
        marketplaceViewModel.updateLocationText()
        val editor = locationPrefs.edit()
        // Ids are stored as strings because SharedPreferences only keeps string sets. Reading them
        // back requires parsing each entry into a number.
        editor.putStringSet("selected_provinces", marketplaceViewModel.selectedProvinces.map { it.toString() }.toSet())
        editor.putStringSet("selected_cities", marketplaceViewModel.selectedCities.map { it.toString() }.toSet())
        editor.putBoolean("all_iran", marketplaceViewModel.isAllIranSelected)
        editor.apply()
        // Reloads the current tab afresh, so the list matches the new region.
        marketplaceViewModel.loadRequestsForTab(marketplaceViewModel.currentRequestTab, true)
    }

    val selectedCategory = marketplaceViewModel.selectedCategory
    // Keyed only on the main category, so changing just the subcategory under the same main
    // category does not rerun this effect. On the first composition, both this effect and the
    // region effect load the tab.
    LaunchedEffect(selectedCategory) {
        marketplaceViewModel.loadRequestsForTab(marketplaceViewModel.currentRequestTab, true)
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        HomeHeader(navController, authViewModel, marketplaceViewModel, chatViewModel, orderViewModel, myRequests)

        // weight(1f) gives the list all the height left below the header.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The spinner follows isRefreshingHome, so it hides only when the view model clears
            // that flag.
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

    // The sheet opens with the current main category id, or 0L when there is none, and the
    // subcategory as a list of one or none.
    if (showCategorySheet) {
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
            val firstSubId = selectedSubs.firstOrNull()
            // Only the first chosen subcategory is kept, and only with a non-blank name. For
            // example, ids [7, 9] with name "X" give Category(7, "X", "X"), while [] or a blank
            // name clears it.
            if (firstSubId != null && subName != null && !subName.isBlank()) {
                marketplaceViewModel.selectedSubcategory = Category(firstSubId, subName, subName)
            } else {
                marketplaceViewModel.selectedSubcategory = null
            }
            // Closes the sheet once the choice is applied.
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
                // Turning all-Iran on empties both sets. Turning it off leaves the sets as they
                // were.
                marketplaceViewModel.isAllIranSelected = !marketplaceViewModel.isAllIranSelected
                if (marketplaceViewModel.isAllIranSelected) {
                    marketplaceViewModel.selectedProvinces = emptySet()
                    marketplaceViewModel.selectedCities = emptySet()
                }
            },
            { province: Province ->
                marketplaceViewModel.isAllIranSelected = false
                // Toggles membership and turns all-Iran off. For example, {1, 3} becomes {1} after
                // tapping 3, or {1, 3, 5} after tapping 5. With these handlers, all-Iran is never
                // on while either set is non-empty.
                marketplaceViewModel.selectedProvinces =
                    if (marketplaceViewModel.selectedProvinces.contains(province.id)) {
                        marketplaceViewModel.selectedProvinces - province.id
                    } else {
                        marketplaceViewModel.selectedProvinces + province.id
                    }
            },
            { city: City ->
                marketplaceViewModel.isAllIranSelected = false
                // Works the same way as the province toggle, applied to city ids.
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

/** The app's one activity: the splash, then the main screen (ComposableSingletonsMainActivityKt.lambda_1). */
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hosts the app's root composable, passing the current composer and 0 as its flags.
        setContent { ComposableSingletonsMainActivityKt.lambda_1(currentComposer, 0) }
    }
}

/**
 * The scaffold around the screens: the snackbar host, the bottom bar, and the whole graph
 * (Navigation.kt's AppNavigation), which starts at Home.
 */
@Composable
fun MainScreen(
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    snackbarHostState: SnackbarHostState,
    draretorViewModel: DraretorViewModel,
    orderViewModel: OrderViewModel
) {
    // The Scaffold's inner padding goes to the navigation graph, so screens are not drawn under
    // the bottom bar.
    Scaffold(
        snackbarHost = MainActivitySnackbarHost().mainActivitySnackbarHost(snackbarHostState),
        bottomBar = MainActivityBottomNavigation().mainActivityBottomNavigation(navController, chatViewModel, marketplaceViewModel, authViewModel)
    ) { padding ->
        AppNavigation(
            navController, draretorViewModel, chatViewModel, marketplaceViewModel, authViewModel, orderViewModel,
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * A sheet flag that the home list raises. MainScreenContent holds the real flag, so a raise goes to
 * its callback, and the flag reads as lowered here.
 */
private class SheetRequest(private val onRaise: () -> Unit) : MutableState<Boolean> {
    /**
     * The getter always returns false, so a reader never sees the sheet as open. Setting true
     * calls onRaise, and setting false does nothing.
     */
    override var value: Boolean
        get() = false
        set(raised) { if (raised) onRaise() }
    override fun component1(): Boolean = value
    /**
     * The setter that destructuring returns also goes through value, so it raises the sheet the
     * same way.
     */
    override fun component2(): (Boolean) -> Unit = { value = it }
}

/** The home list inside the pull-to-refresh box: MainScreenLazyListBuilder's rows. */
@Composable
fun BoxScope.HomeContent(
    navController: NavController,
    marketplaceViewModel: MarketplaceViewModel,
    context: Context,
    onShowCategories: () -> Unit,
    onShowLocation: () -> Unit
) {
    // A new pair of SheetRequest wrappers is made on each recomposition. Each one only forwards to
    // its callback, so they hold no state. The builder's result is then called with this BoxScope.
    MainScreenLazyListBuilder(
        navController, marketplaceViewModel, context, SheetRequest(onShowCategories), SheetRequest(onShowLocation)
    )(this)
}

/** The best producers' story row at the top of the home list (BusinessStoriesItemLambda). */
@Composable
fun LazyItemScope.RequestsHeaderSection(navController: NavController, marketplaceViewModel: MarketplaceViewModel) {
    // Invokes the story lambda with this LazyItemScope as its receiver.
    with(BusinessStoriesItemLambda(navController, marketplaceViewModel)) { this@RequestsHeaderSection.invoke() }
}

/** The home banners: a banner opens its link, the page after them leads to the ad banners screen. */
@Composable
fun RequestsActionBar(marketplaceViewModel: MarketplaceViewModel, context: Context, navController: NavController) {
    // A null banner link does nothing in openLink.
    HomeBannersSection(
        marketplaceViewModel.banners,
        onBannerClick = { link -> openLink(context, link) },
        onAdvertiseClick = { openAdBanners(navController) }
    )
}

/** The category and location filters of the home requests. */
@Composable
fun CategoryAndLocationBar(
    showModernCategorySheet: MutableState<Boolean>,
    marketplaceViewModel: MarketplaceViewModel,
    showLocationSheet: MutableState<Boolean>
) {
    // A subcategory takes priority over its main category in the label. For example, main "A" with
    // sub "B" shows "B".
    val category = marketplaceViewModel.selectedSubcategory ?: marketplaceViewModel.selectedCategory
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chip is marked selected, and gets its close icon, only while some category is
        // chosen.
        FilterChip(
            selected = category != null,
            onClick = { showCategorySheet(showModernCategorySheet) },
            label = { Text(category?.name ?: "همه دسته‌بندی‌ها", maxLines = 1) },
            trailingIcon = if (category == null) null else {
                {
                    IconButton(onClick = { clearCategoryFilter(marketplaceViewModel) }, modifier = Modifier.size(18.dp)) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        )
        // Shows the view model's location text. A tap sets the flag, which through SheetRequest
        // opens the location sheet.
        LocationBar(marketplaceViewModel.locationDisplayText) { showLocationSheet(showLocationSheet) }
    }
}

/** The manufacturer and seller tabs of the home requests. */
@Composable
fun RequestsTabRow(marketplaceViewModel: MarketplaceViewModel) {
    // A tab click loads that tab afresh.
    HomeRequestTabs(marketplaceViewModel.currentRequestTab) { index -> loadRequestsTab(marketplaceViewModel, index) }
}

/** The row shown while the first page of requests loads. */
@Composable
fun LazyItemScope.LoadingRequestsPlaceholder() {
    ComposableSingletonsMainActivityKt.lambda_2(this)
}

/** The row shown when the current tab holds no request. */
@Composable
fun LazyItemScope.EmptyRequestsPlaceholder() {
    ComposableSingletonsMainActivityKt.lambda_3(this)
}

/** A home request's click: RequestComponents' request click with this list's context and host. */
fun RequestItemAction(
    model: MarketplaceViewModel,
    request: DraretorRequest,
    context: Context,
    navController: NavController
): () -> Unit = { onRequestClick(model, context, navController, request) }

// Named bodies of the home screen's lambdas, called by the lambda classes (ScreenActionLambda,
// StateActionThunk, ItemSelectLambda ...).

/** The home list's rows (MainScreenLazyListBuilder). */
fun listContent(
    marketplaceViewModel: MarketplaceViewModel,
    navController: NavController,
    context: Context,
    showModernCategorySheet: MutableState<Boolean>,
    showLocationSheet: MutableState<Boolean>,
    scope: LazyListScope
): Any {
    // Hands the rows to the builder and returns Unit typed as Any.
    MainScreenLazyListBuilder.invokeLazyColumnContent(
        marketplaceViewModel, navController, context, showModernCategorySheet, showLocationSheet, scope
    )
    return Unit
}

/**
 * Opens the link in whatever app handles ACTION_VIEW for it. A null link is skipped.
 */
fun openLink(context: Context, link: String?): Any {
    if (link != null) {
        try {
            // When no app can open the URI, the ActivityNotFoundException is caught and the click
            // does nothing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
        }
    }
    return Unit
}

fun openAdBanners(navController: NavController) {
    navController.navigate(Screen.AdBanners.route)
}

/**
 * Given a SheetRequest, setting true calls MainScreenContent's callback instead of holding a
 * value.
 */
fun showCategorySheet(state: MutableState<Boolean>): Any {
    state.value = true
    return Unit
}

fun showLocationSheet(state: MutableState<Boolean>): Any {
    state.value = true
    return Unit
}

/** Drops the category filter, main category and subcategory both. */
fun clearCategoryFilter(marketplaceViewModel: MarketplaceViewModel): Any {
    // Clearing the main category changes the effect's key, which reloads the tab; the chip goes
    // back to its all-categories label.
    marketplaceViewModel.selectedCategory = null
    marketplaceViewModel.selectedSubcategory = null
    return Unit
}

/** Switches the home requests to the tab and loads it afresh. */
fun loadRequestsTab(marketplaceViewModel: MarketplaceViewModel, index: Int): Any {
    // Passing true loads the tab afresh instead of adding to it.
    marketplaceViewModel.loadRequestsForTab(index, true)
    return Unit
}

fun refreshHomeData(marketplaceViewModel: MarketplaceViewModel): Any {
    marketplaceViewModel.refreshHomeData()
    return Unit
}

/** Turning all-Iran on clears both sets; turning it off leaves them empty. */
fun toggleAllIran(marketplaceViewModel: MarketplaceViewModel): Any {
    // Does the same as the inline toggle in the location sheet: turning it on empties both sets.
    marketplaceViewModel.isAllIranSelected = !marketplaceViewModel.isAllIranSelected
    if (marketplaceViewModel.isAllIranSelected) {
        marketplaceViewModel.selectedProvinces = emptySet()
        marketplaceViewModel.selectedCities = emptySet()
    }
    return Unit
}

fun toggleProvince(marketplaceViewModel: MarketplaceViewModel, province: Province): Any {
    marketplaceViewModel.isAllIranSelected = false
    val provinces = marketplaceViewModel.selectedProvinces
    // For example, {2} becomes {} after tapping 2, or {2, 4} after tapping 4. Either tap turns
    // all-Iran off.
    marketplaceViewModel.selectedProvinces = if (province.id in provinces) provinces - province.id else provinces + province.id
    return Unit
}

fun toggleCity(marketplaceViewModel: MarketplaceViewModel, city: City): Any {
    marketplaceViewModel.isAllIranSelected = false
    val cities = marketplaceViewModel.selectedCities
    // Follows the same toggle rule as provinces, applied to city ids.
    marketplaceViewModel.selectedCities = if (city.id in cities) cities - city.id else cities + city.id
    return Unit
}

/** The category sheet's choice: only the first subcategory is kept, and a blank name clears it. */
fun onCategorySelected(
    marketplaceViewModel: MarketplaceViewModel,
    showCategorySheet: MutableState<Boolean>,
    mainCat: Category,
    selectedSubs: List<Long>,
    subName: String?
): Any {
    marketplaceViewModel.selectedCategory = mainCat
    val firstSubId = selectedSubs.firstOrNull()
    // A null or blank name, or no ids, leaves no subcategory.
    marketplaceViewModel.selectedSubcategory =
        if (firstSubId != null && !subName.isNullOrBlank()) Category(firstSubId, subName, subName) else null
    // Lowers the flag, which closes the sheet.
    showCategorySheet.value = false
    return Unit
}

/** Either fine or coarse access counts as granted; then the city filter follows the position. */
fun onLocationPermissionResult(
    scope: CoroutineScope,
    locationManager: LocationManager,
    marketplaceViewModel: MarketplaceViewModel,
    permissions: Map<String, Boolean>
): Any {
    if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
        permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
    ) {
        // The lookup runs in the given scope, so it ends if that scope is cancelled.
        scope.launch { updateCityFromLocation(locationManager, marketplaceViewModel) }
    }
    return Unit
}

/** Refreshes notifications, chats and orders each time the screen resumes, until disposed. */
fun registerLifecycleRefresh(
    lifecycleOwner: LifecycleOwner,
    marketplaceViewModel: MarketplaceViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // Works like the inline observer: only ON_RESUME triggers the three refreshes.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            marketplaceViewModel.refreshNotifications()
            chatViewModel.loadConversations()
            orderViewModel.refreshOrderHistory()
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // onDispose is called in the effect scope, so the observer is removed when the effect leaves.
    return with(scope) { onDispose { lifecycleOwner.lifecycle.removeObserver(observer) } }
}

/** The story row's items, each a BusinessStoriesItemContent bubble keyed by nothing. */
fun buildStoryRow(
    stories: ArrayList<PublicProfile>,
    navController: NavController,
    selectedStoryProfile: MutableState<PublicProfile?>,
    scope: LazyListScope
): Any {
    // One content builder is shared by every index, which reads the list and the selection state.
    val content = BusinessStoriesItemContent(stories, navController, selectedStoryProfile)
    // One item per story. Each item renders the builder with its own index and the current
    // composer.
    scope.items(stories.size, contentType = BusinessStoriesContentTypeLambda(BusinessStoriesNoContentType as (Any) -> Any, stories)) { index ->
        content(this, index, currentComposer, 0)
    }
    return Unit
}

/**
 * Clearing the selection closes the story dialog.
 */
fun dismissBusinessStory(selectedStoryProfile: MutableState<PublicProfile?>) {
    selectedStoryProfile.value = null
}

/** The story dialog's profile button: the story is read before the selection is cleared. */
fun openPublicProfile(selectedStoryProfile: MutableState<PublicProfile?>, navController: NavController): Any {
    selectedStoryProfile.value?.let { story -> navController.navigate("public_profile/${story.id}") }
    selectedStoryProfile.value = null
    return Unit
}

fun openProductDetail(navController: NavController, selectedStoryProfile: MutableState<PublicProfile?>, productId: Long): Any {
    // Navigates first and then clears the selection, so the dialog is gone when the user comes
    // back.
    navController.navigate("product_detail/$productId")
    selectedStoryProfile.value = null
    return Unit
}

fun openRequestDetail(navController: NavController, selectedStoryProfile: MutableState<PublicProfile?>, requestId: String): Any {
    // Follows the same order as the product action, using the request id in the route.
    navController.navigate("request_detail/$requestId")
    selectedStoryProfile.value = null
    return Unit
}

fun navigateToDirectory(navController: NavController): Any {
    navController.navigate(Screen.Directory.route)
    return Unit
}

// HomeHeader's actions (HomeHeaderLambda): chats and notifications ask a signed-out user to log in.

fun openSearch(navController: NavController) {
    navController.navigate(Screen.Search.route)
}

fun openMyRequests(navController: NavController) {
    navController.navigate(Screen.MyRequests.route)
}

fun openChatsOrLogin(authViewModel: AuthViewModel, navController: NavController): Any {
    // A signed-out user is sent to Login instead of Chats.
    navController.navigate((if (authViewModel.isLoggedIn) Screen.Chats else Screen.Login).route)
    return Unit
}

fun openNotificationsOrLogin(authViewModel: AuthViewModel, navController: NavController): Any {
    // Works the same way for Notifications: Login when signed out.
    navController.navigate((if (authViewModel.isLoggedIn) Screen.Notifications else Screen.Login).route)
    return Unit
}

// Recomposition bridges of the restart lambdas (MainContentLambda, MarketplaceScreenLambda,
// ScreenContentLambda6): the composable again with the given composer.

fun recomposeHomeHeader(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    myRequests: List<DraretorRequest>?,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    // When bit 32 of default is set, or the list is null, an empty list is passed, matching
    // HomeHeader's default. For example, default = 32 gives emptyList() even if a list was given.
    HomeHeader(
        navController, authViewModel, marketplaceViewModel, chatViewModel, orderViewModel,
        if (default and 32 != 0 || myRequests == null) emptyList() else myRequests
    )
}

/**
 * Runs BusinessStoriesSection again with the given composer and changed flags.
 */
fun recomposeBusinessStories(navController: NavController, marketplaceViewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { BusinessStoriesSection(navController, marketplaceViewModel) }

/**
 * Does the same work as recomposeBusinessStories.
 */
fun businessStoriesUpdate(navController: NavController, marketplaceViewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { BusinessStoriesSection(navController, marketplaceViewModel) }

/**
 * Runs MainScreenContent again through runComposable with the given composer and changed flags.
 */
fun r(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    draretorViewModel: DraretorViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    MainScreenContent(navController, authViewModel, marketplaceViewModel, draretorViewModel, chatViewModel, orderViewModel)
}
