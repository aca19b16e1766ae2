/*
 * Builds the global search screen: a query field, a row of four tabs, chips for the active
 * filters, and a body that shows a spinner, the results, a prompt or the recent-search list. All
 * state lives in SearchViewModel, and every control writes into it directly. That includes the
 * filter sheet, which edits category, province, city and the certificate flag as each choice is
 * made. addSearchResultItems reads selectedTab to decide which result sections to emit, using the
 * tab order declared in SearchScreen. The top-level action functions and the rerender functions
 * wrap the composables and view-model calls so that Java lambda classes can invoke them.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.NorthWest
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.GlobalSearchResponse
import com.draretor.app.ui.ProductCard
import com.draretor.app.ui.RequestCard
import com.draretor.app.ui.UserCard

/**
 * Filter sheet opened from the top bar's tune button. It reads and writes the same SearchViewModel
 * fields that SearchScreen turns into chips, so any change shows up there once the sheet closes.
 * It also opens two nested sheets, for category and for location, each driven by its own local
 * flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchFiltersBottomSheet(
    viewModel: SearchViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    onDismiss: () -> Unit
) {
    // The category flag is kept as a MutableState object rather than only a delegate, because
    // selectCategory receives this object and closes the category sheet by setting its value.
    val showCategorySheetState = remember { mutableStateOf(false) }
    // Delegates to the same state object as showCategorySheetState, so the click handler and
    // selectCategory toggle one shared flag.
    var showCategorySheet by showCategorySheetState
    var showLocationSheet by remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                "فیلترهای جستجو",
                style = MaterialTheme.typography.titleLarge,
                color = DraretorColors.TextPrimary
            )
            
            Spacer(modifier = Modifier.height(24.dp))

            // دسته‌بندی
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(DraretorColors.SurfaceLight)
                    .clickable { showCategorySheet = true }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text("دسته‌بندی", style = MaterialTheme.typography.labelMedium, color = DraretorColors.TextTertiary)
                    // Any non-null category id shows one fixed label, because the category's name
                    // is not looked up here. A null id shows the all-categories label.
                    Text(viewModel.selectedCategoryId?.let { "دسته انتخاب شده" } ?: "همه دسته‌بندی‌ها", color = DraretorColors.TextPrimary)
                }
                Icon(Icons.Default.ChevronLeft, null, tint = DraretorColors.TextTertiary)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // محل جغرافیایی
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(DraretorColors.SurfaceLight)
                    .clickable { showLocationSheet = true }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text("محل جغرافیایی", style = MaterialTheme.typography.labelMedium, color = DraretorColors.TextTertiary)
                    // Looks up the province name by id in marketplaceViewModel.provinces. If the
                    // id is missing from that list, such as before provinces load, it falls back
                    // to a generic selected label. A null province shows the all-cities label.
                    Text(
                        viewModel.selectedProvinceId?.let { provId ->
                            marketplaceViewModel.provinces.find { it.id == provId }?.name ?: "انتخاب شده"
                        } ?: "همه شهرها",
                        color = DraretorColors.TextPrimary
                    )
                }
                Icon(Icons.Default.ChevronLeft, null, tint = DraretorColors.TextTertiary)
            }

            Spacer(modifier = Modifier.height(24.dp))

            // وضعیت گواهی
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(DraretorColors.SurfaceLight.copy(alpha = 0.5f))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Verified, null, tint = DraretorColors.TextSecondary, modifier = Modifier.padding(8.dp))
                Text("فقط کالاهای دارای گواهی اصالت کالا و ایکوکد", style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
                // The switch reflects isCertificateOnly and routes each toggle through
                // onCertificateOnlyChanged.
                Switch(checked = viewModel.isCertificateOnly, onCheckedChange = { viewModel.onCertificateOnlyChanged(it) }, colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = DraretorColors.SecondaryGold))
            }

            Spacer(modifier = Modifier.height(32.dp))

            // دکمه‌های کنترل
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Clears the filters through the view model without calling onDismiss, so the
                // sheet remains on screen.
                OutlinedButton(onClick = { viewModel.resetFilters() }, modifier = Modifier.weight(1f)) {
                    Text("ریست فیلترها")
                }
                // This button only calls onDismiss. SearchScreen then re-renders from whatever the
                // view model already holds.
                Button(
                    onClick = {
                        onDismiss()
                    },
                    modifier = Modifier.weight(2f).height(56.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = DraretorColors.PrimaryBlue, contentColor = Color.White),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text("اعمال فیلترها و مشاهده آگهی‌ها", fontWeight = FontWeight.Bold)
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // فراخوانی شیت‌های انتخاب
    if (showLocationSheet) {
        // The view model holds at most one province and one city, so each is passed as a set of
        // zero or one ids. For example, province 5 with no city gives setOf(5) and emptySet().
        LocationSelectionBottomSheet(
            selectedProvinceIds = viewModel.selectedProvinceId?.let { setOf(it) } ?: emptySet(),
            selectedCityIds = viewModel.selectedCityId?.let { setOf(it) } ?: emptySet(),
            isAllCitiesSelected = viewModel.selectedProvinceId == null && viewModel.selectedCityId == null,
            onDismiss = { showLocationSheet = false },
            onProvinceToggle = { province -> selectProvince(viewModel, province) },
            onCityToggle = { city -> selectCity(viewModel, city) },
            onAllCitiesToggle = {
                viewModel.selectedProvinceId = null
                viewModel.selectedCityId = null
            }
        )
    }

    if (showCategorySheet) {
        // Opens the category picker with the current id converted to Long, where 0L stands for no
        // selection. The callback closes the sheet itself through selectCategory, in addition to
        // the dismiss path.
        AllCategoriesBottomSheet(
            apiCategories = marketplaceViewModel.apiCategories,
            onDismiss = { showCategorySheet = false },
            selectedCategoryId = viewModel.selectedCategoryId?.toLong() ?: 0L,
            repository = marketplaceViewModel.draretorRepository,
            onSelectionComplete = { cat, subs, role -> selectCategory(viewModel, showCategorySheetState, cat, subs, role) }
        )
    }
}

/**
 * Shown when there is no result and the query has fewer than two characters. It lists past terms
 * under a header with an optional clear-all button.
 */
@Composable
fun SearchHistoryView(viewModel: SearchViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("جستجوهای اخیر", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
            // The clear-all button is emitted only while the history list has entries.
            if (viewModel.searchHistory.isNotEmpty()) {
                TextButton(onClick = { viewModel.clearHistory() }) {
                    Text(
                        "پاک کردن همه",
                        color = DraretorColors.Error,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        // The list rows come from addSearchHistoryItems, which receives this LazyListScope as its
        // target.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            addSearchHistoryItems(viewModel, this)
        }
    }
}

/** The rows of the history list, one a past term. */
fun addSearchHistoryItems(viewModel: SearchViewModel, scope: LazyListScope): Any {
    // Adds one row per entry of searchHistory, in that list's order, to the given scope.
    scope.apply {
            items(viewModel.searchHistory) { term ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                        // The query is set first so the text field shows the tapped term. The
                        // search then runs with forceRefresh = true. This path does not call
                        // addToHistory, unlike the keyboard search action.
                        viewModel.query = term
                        viewModel.performSearch(term, forceRefresh = true)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.History, null, tint = DraretorColors.TextTertiary, modifier = Modifier.size(18.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(term, style = MaterialTheme.typography.bodyMedium, color = DraretorColors.TextSecondary)
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(Icons.Default.NorthWest, null, tint = DraretorColors.TextTertiary, modifier = Modifier.size(14.dp))
                }
            }
    }
    return Unit
}

@Composable
fun SearchResultsView(
    searchViewModel: SearchViewModel,
    draretorViewModel: DraretorViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    navController: NavController
) {
    // Returns without drawing anything while searchResult is null. SearchScreen already checks
    // this before calling, but the check is read again here on each composition.
    val results = searchViewModel.searchResult ?: return

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The sections come from addSearchResultItems, which decides per tab what to emit into
        // this LazyColumn.
        addSearchResultItems(results, searchViewModel, marketplaceViewModel, navController, this)
    }
}

/** The result sections of SearchResultsView: the rows of each kind the selected tab shows. */
fun addSearchResultItems(
    results: GlobalSearchResponse,
    searchViewModel: SearchViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    navController: NavController,
    scope: LazyListScope
): Any {
    // Tab indexes follow the titles in SearchScreen: 0 is all, 1 is requests, 2 is products, and 3
    // is manufacturers plus sellers. Each section is emitted only when its list is non-empty and
    // the tab is 0 or that section's own index.
    scope.apply {
        // Section: Requests
        if (results.requests.isNotEmpty() && (searchViewModel.selectedTab == 0 || searchViewModel.selectedTab == 1)) {
            item { SectionHeader("آگهی‌های نیازمندی") }
            // Each card navigates to a route built from the request's id, for example
            // request_detail/17.
            items(results.requests) { req -> RequestCard(req) { navController.navigate("request_detail/${req.id}") } }
        }

        // Section: Products
        if (results.products.isNotEmpty() && (searchViewModel.selectedTab == 0 || searchViewModel.selectedTab == 2)) {
            item { SectionHeader("محصولات") }
            // The favourite state of each card is membership of product.id in favoriteProductIds,
            // and tapping the heart toggles that id through the marketplace view model.
            items(results.products) { product ->
                ProductCard(
                    product, product.id in marketplaceViewModel.favoriteProductIds,
                    { navController.navigate("product_detail/${product.id}") },
                    { marketplaceViewModel.toggleFavoriteProduct(it.id) }
                )
            }
        }

        // Section: Manufacturers
        if (results.manufacturers.isNotEmpty() && (searchViewModel.selectedTab == 0 || searchViewModel.selectedTab == 3)) {
            // Tab 3 covers two sections: manufacturers here and sellers below. Either can appear
            // alone when the other list is empty.
            item { SectionHeader("تولیدکنندگان") }
            items(results.manufacturers) { man ->
                UserCard(man) { navController.navigate("public_profile/${man.id}") }
            }
        }

        // Section: Sellers
        if (results.sellers.isNotEmpty() && (searchViewModel.selectedTab == 0 || searchViewModel.selectedTab == 3)) {
            item { SectionHeader("فروشندگان") }
            items(results.sellers) { sell ->
                UserCard(sell) { navController.navigate("public_profile/${sell.id}") }
            }
        }
        
        // The empty message appears when no section above is drawn for the selected tab.
        val tab = searchViewModel.selectedTab
        // Each clause is true when its section is empty or hidden by the tab. For example, on tab
        // 2 with no products but some requests, requests are hidden (2 is neither 0 nor 1),
        // products are empty and users are hidden, so the message is shown. On tab 0, it appears
        // only when all four lists are empty.
        if ((results.requests.isEmpty() || (tab != 0 && tab != 1)) && (results.products.isEmpty() || (tab != 0 && tab != 2)) && ((results.manufacturers.isEmpty() && results.sellers.isEmpty()) || (tab != 0 && tab != 3))) {
            item {
                Column(modifier = Modifier.fillMaxWidth().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Default.Search, null, modifier = Modifier.size(64.dp), tint = DraretorColors.TextTertiary)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text("موردی یافت نشد", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = DraretorColors.TextPrimary)
                }
            }
        }
    }
    return Unit
}


/**
 * Root of the search screen. The top bar closes the screen or opens the filter sheet. The column
 * below stacks the query field, the tabs, the optional filter chips and a body area whose content
 * depends on the view model's search state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchViewModel,
    draretorViewModel: DraretorViewModel,
    marketplaceViewModel: MarketplaceViewModel
) {
    // Controls whether SearchFiltersBottomSheet is composed. The sheet's onDismiss resets this
    // flag to false.
    var showSheet by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("جستجوی جهانی", fontWeight = FontWeight.Bold, color = DraretorColors.TextPrimary) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // Closing pops the back stack, leaving the view model's state as it is.
                        Icon(Icons.Default.Close, contentDescription = null, tint = DraretorColors.TextPrimary)
                    }
                },
                actions = {
                    IconButton(onClick = { showSheet = true }) {
                        // Opening the filter sheet only flips the local flag. The sheet itself is
                        // composed at the end of the Scaffold content.
                        Icon(Icons.Default.Tune, contentDescription = "فیلترها", tint = DraretorColors.TextPrimary)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = DraretorColors.Surface)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The query: each change goes through onQueryChange (searched after a pause); the
            // keyboard's search action searches at once and keeps the term in the history.
            OutlinedTextField(
                value = viewModel.query,
                onValueChange = { onQueryChange(viewModel, it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text(Screen.Search.title) },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                trailingIcon = { SearchClearLambda(viewModel.query) { onQueryChange(viewModel, it) }() },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    viewModel.addToHistory(viewModel.query)
                    viewModel.performSearch(viewModel.query, forceRefresh = true)
                })
            )

            // Tabs
            ScrollableTabRow(
                selectedTabIndex = viewModel.selectedTab,
                containerColor = DraretorColors.Surface,
                contentColor = DraretorColors.PrimaryBlue,
                edgePadding = 16.dp,
                divider = {}
            ) {
                // The list index becomes selectedTab, so reordering these titles changes which
                // sections addSearchResultItems shows for each tab.
                listOf("همه", "نیازمندی‌ها", "محصولات", "فروشگاه‌ها").forEachIndexed { idx, title ->
                    Tab(
                        selected = viewModel.selectedTab == idx,
                        onClick = { onTabSelected(viewModel, idx) },
                        text = { Text(title, fontWeight = if(viewModel.selectedTab == idx) FontWeight.Bold else FontWeight.Normal, fontSize = 13.sp) }
                    )
                }
            }

            // Filter chips display
            if (viewModel.selectedCategoryId != null || viewModel.selectedProvinceId != null || viewModel.isCertificateOnly) {
                // The chip row appears only while at least one of the category, province or
                // certificate filters is set, and holds one chip per active filter.
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp)
                ) {
                    // Tapping the category chip clears selectedCategoryId directly, which returns
                    // the sheet's label to all categories.
                    if (viewModel.selectedCategoryId != null) {
                        item {
                            InputChip(
                                selected = true,
                                onClick = { viewModel.selectedCategoryId = null },
                                label = { Text("دسته انتخاب شده") },
                                trailingIcon = { Icon(Icons.Default.Close, null, modifier = Modifier.size(16.dp)) }
                            )
                        }
                    }
                    // The chip depends on the province alone. selectCity always sets a province
                    // along with the city, and clearLocationFilter removes both.
                    if (viewModel.selectedProvinceId != null) {
                        item {
                            InputChip(
                                selected = true,
                                onClick = { clearLocationFilter(viewModel) },
                                label = { Text("شهر انتخاب شده") },
                                trailingIcon = { Icon(Icons.Default.Close, null, modifier = Modifier.size(16.dp)) }
                            )
                        }
                    }
                    // Tapping this chip writes isCertificateOnly directly. The sheet's switch goes
                    // through onCertificateOnlyChanged instead.
                    if (viewModel.isCertificateOnly) {
                        item {
                            InputChip(
                                selected = true,
                                onClick = { viewModel.isCertificateOnly = false },
                                label = { Text("گواهی دار") },
                                trailingIcon = { Icon(Icons.Default.Close, null, modifier = Modifier.size(16.dp)) }
                            )
                        }
                    }
                }
            }

            // The body branches are checked in order: spinner while searching, results when
            // present, a prompt for a query of two or more characters, and otherwise history. For
            // example, a one-letter query with no result shows the history list.
            Box(modifier = Modifier.fillMaxSize()) {
                if (viewModel.isSearching) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = DraretorColors.PrimaryBlue)
                    }
                } else if (viewModel.searchResult != null) {
                    SearchResultsView(viewModel, draretorViewModel, marketplaceViewModel, navController)
                } else if (viewModel.query.length >= 2) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("برای جستجو، دکمه ورود را بفشارید", color = DraretorColors.TextSecondary)
                    }
                } else {
                    SearchHistoryView(viewModel)
                }
            }
        }

        // The sheet is composed inside the Scaffold content whenever showSheet is true, and its
        // dismiss callback clears the flag.
        if (showSheet) {
            SearchFiltersBottomSheet(
                viewModel = viewModel,
                marketplaceViewModel = marketplaceViewModel,
                onDismiss = { showSheet = false }
            )
        }
    }
}

/**
 * Bold section title used by addSearchResultItems. Its colour comes from the theme's onBackground,
 * not from DraretorColors.
 */
@Composable
fun SectionHeader(title: String) {
    Text(
        title,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        color = MaterialTheme.colorScheme.onBackground,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}

// The search screen's actions as the Java lambda classes call them (SearchFilterCallback,
// SearchFiltersSheetLambda, SearchModelInvoker, IndexedActionThunk, ...); each returns Unit.

fun onQueryChange(viewModel: SearchViewModel, query: String): Any {
    // Forwards the raw text to the view model, which decides when to search.
    viewModel.onQueryChange(query)
    return Unit
}

fun onTabSelected(viewModel: SearchViewModel, index: Int): Any {
    // Only stores the index. addSearchResultItems and the tab row read it on the next composition.
    viewModel.selectedTab = index
    return Unit
}

/**
 * Passes the switch's checked value to onCertificateOnlyChanged.
 */
fun onlyVerifiedChanged(viewModel: SearchViewModel, checked: Boolean): Any {
    viewModel.onCertificateOnlyChanged(checked)
    return Unit
}

/** The sheet's reset button: the sheet stays open so the cleared state can be seen. */
fun resetFilters(viewModel: SearchViewModel, onDismiss: () -> Unit): Any {
    // onDismiss is received but not invoked.
    viewModel.resetFilters()
    return Unit
}

/** The sheet's apply button: every choice is already in the view model, so it only closes. */
fun applyFilters(viewModel: SearchViewModel, onDismiss: () -> Unit): Any {
    // Only closes the sheet through the callback and reads nothing from viewModel.
    onDismiss()
    return Unit
}

fun clearSearchHistory(viewModel: SearchViewModel): Any {
    // Clears the stored history through the view model.
    viewModel.clearHistory()
    return Unit
}

fun clearLocationFilter(viewModel: SearchViewModel): Any {
    // Clears both location fields together so no city remains without its province.
    viewModel.selectedProvinceId = null
    viewModel.selectedCityId = null
    return Unit
}

fun selectProvince(viewModel: SearchViewModel, province: Province): Any {
    // Choosing a province drops any city, so a city from a previously chosen province cannot stay
    // selected.
    viewModel.selectedProvinceId = province.id
    viewModel.selectedCityId = null
    return Unit
}

fun selectCity(viewModel: SearchViewModel, city: City): Any {
    // Choosing a city also sets its province from city.provinceId. For example, a city with
    // provinceId 3 leaves selectedProvinceId at 3, which keeps the location chip and the sheet's
    // label consistent.
    viewModel.selectedCityId = city.id
    viewModel.selectedProvinceId = city.provinceId
    return Unit
}

/** The category sheet's choice: the first chosen field of work, else the category; the sheet closes. */
fun selectCategory(viewModel: SearchViewModel, showCategorySheet: MutableState<Boolean>, category: Category, subcategoryIds: List<Long>, role: String?): Any {
    // Takes the first subcategory id if there is one, else the category's own id, converted to
    // Int. For example, subcategories [42, 57] under category 7 store 42, and an empty list stores
    // 7. The role argument is not used here.
    viewModel.selectedCategoryId = subcategoryIds.firstOrNull()?.toInt() ?: category.id.toInt()
    // Writing the shared state object closes the category sheet in SearchFiltersBottomSheet.
    showCategorySheet.value = false
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("b")
fun recomposeSearchFiltersBottomSheet(viewModel: SearchViewModel, marketplaceViewModel: MarketplaceViewModel, onDismiss: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SearchFiltersBottomSheet(viewModel, marketplaceViewModel, onDismiss) }

/**
 * Re-runs SearchHistoryView through runComposable with the given composer and changed value.
 */
fun rerenderSearchHistory(viewModel: SearchViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SearchHistoryView(viewModel) }

/**
 * Re-runs SearchResultsView with the same four arguments, passing the composer and changed value
 * through runComposable.
 */
fun rerenderSearchResults(
    searchViewModel: SearchViewModel, draretorViewModel: DraretorViewModel, marketplaceViewModel: MarketplaceViewModel,
    navController: NavController, changed: Int, composer: Composer, flags: Int
): Any = runComposable(composer, changed) { SearchResultsView(searchViewModel, draretorViewModel, marketplaceViewModel, navController) }

/**
 * Passes every argument unchanged to rerenderSearchResults.
 */
fun rerenderSearchResultsLayout(
    searchViewModel: SearchViewModel, draretorViewModel: DraretorViewModel, marketplaceViewModel: MarketplaceViewModel,
    navController: NavController, changed: Int, composer: Composer, flags: Int
): Any = rerenderSearchResults(searchViewModel, draretorViewModel, marketplaceViewModel, navController, changed, composer, flags)

/**
 * The arguments arrive in a different order from SearchScreen's own parameters, and they are
 * rearranged here to put navController first.
 */
fun rerenderSearchScreen(
    viewModel: SearchViewModel, draretorViewModel: DraretorViewModel, marketplaceViewModel: MarketplaceViewModel,
    navController: NavController, changed: Int, composer: Composer, flags: Int
): Any = runComposable(composer, changed) { SearchScreen(navController, viewModel, draretorViewModel, marketplaceViewModel) }

/**
 * Re-runs SectionHeader with the same title through runComposable.
 */
fun rerenderSectionHeader(title: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SectionHeader(title) }
