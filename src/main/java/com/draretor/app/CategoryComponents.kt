/*
 * Builds the category pickers and the smaller rows, cells and cards that show categories.
 * AllCategoriesBottomSheet keeps its state in remembered holders and hands them to plain helper
 * functions, which read or write them; each write recomposes the sheet, and derivedStateOf reruns
 * the search filters. ModernCategorySheet instead collects CategoryViewModel's flows and sends
 * every search, breadcrumb, back and clear action to the view model, whose uiState holds the
 * navigation stack. The lambda constants are fixed icons and labels that these composables share
 * instead of building them inline.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Occupation
import com.draretor.app.data.repository.DraretorRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Label of the clear-filter button in CategorySection; its RowScope parameter lets it be passed
 * the button's content scope as "this".
 */
internal val lambda1: @Composable (RowScope) -> Unit = {
    Text("حذف فیلتر", fontSize = 12.sp)
}

/**
 * A 16dp clear icon tinted with the primary color, drawn before lambda1 in the same button.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "حذف فیلتر",
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * The default drag handle, given to both bottom sheets as their dragHandle slot.
 */
internal val lambda3: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * A back arrow from the auto-mirrored set, so it flips with right-to-left layout direction.
 */
internal val lambda4: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "برگشت")
}

/**
 * A search icon that carries a content description for screen readers.
 */
internal val lambda5: @Composable () -> Unit = {
    Icon(Icons.Default.Search, "جستجو")
}

/**
 * A clear icon that carries a content description for screen readers.
 */
internal val lambda6: @Composable () -> Unit = {
    Icon(Icons.Default.Clear, "پاک کردن")
}

/**
 * A check mark with a null content description, so accessibility services treat it as decorative.
 */
internal val lambda7: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * A bold "apply filter" label taking RowScope, so it can be the content of a button.
 */
internal val lambda8: @Composable (RowScope) -> Unit = {
    Text(
        text = "اعمال فیلتر",
        fontWeight = FontWeight.Bold
    )
}

/**
 * Trailing arrow of CategoryListItem; it comes from the non-mirrored icon set, so it points left
 * in either layout direction.
 */
internal val lambda9: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null
    )
}

/**
 * Back icon of CategorySheetHeader, tinted onSurface to match the header text.
 */
internal val lambda10: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * The "remove filters" label of the header's TextButton, in the error color at 12sp.
 */
internal val lambda11: @Composable (RowScope) -> Unit = {
    Text(
        text = "حذف فیلترها",
        color = MaterialTheme.colorScheme.error,
        fontSize = 12.sp
    )
}

/**
 * Placeholder of the header's search field, shown only while the field is empty.
 */
internal val lambda12: @Composable () -> Unit = {
    Text(
        text = "جستجو در دسته\u200cها...",
        fontSize = 14.sp
    )
}

/**
 * A decorative 20dp search icon in the leading slot of the header's search field.
 */
internal val lambda13: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

/**
 * An 18dp clear icon, used inside the trailing button that CategorySheetHeader adds only while the
 * query is not empty.
 */
internal val lambda14: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "Clear",
        modifier = Modifier.size(18.dp)
    )
}

/**
 * Two-step category picker: a main category from apiCategories, then any of its occupations, which
 * are loaded for role from repository. The sheet opens on step 2 when selectedCategoryId names one
 * of apiCategories, with selectedSubcategoryIds already ticked. onSelectionComplete gets the
 * category, the ticked occupation ids and the title of the first of them.
 */
@Composable
fun AllCategoriesBottomSheet(
    apiCategories: List<Category>,
    onDismiss: () -> Unit,
    selectedCategoryId: Long = 0L,
    selectedSubcategoryIds: List<Long> = emptyList(),
    role: String? = null,
    repository: DraretorRepository,
    onSelectionComplete: (Category, List<Long>, String?) -> Unit,
) {
    // This is resolved once, when the sheet enters composition; a later change to apiCategories or
    // selectedCategoryId does not reset it. It is null when no category has the given id.
    val selectedL1 = remember { mutableStateOf(apiCategories.firstOrNull { it.id == selectedCategoryId }) }
    // Like selectedL1, this is remembered without keys: a preselected category opens straight on
    // the occupations, and otherwise the sheet starts on the category list.
    val step = remember { mutableIntStateOf(if (selectedL1.value != null) 2 else 1) }
    val searchQuery = remember { mutableStateOf("") }
    // Copies the given ids into a snapshot list so that ticking and unticking recompose the rows.
    // Later changes to selectedSubcategoryIds are not picked up, and any duplicate ids are kept as
    // given.
    val selectedOccupationIds = remember { mutableStateListOf<Long>().apply { addAll(selectedSubcategoryIds) } }
    val loadedOccupations = remember { mutableStateOf(emptyList<Occupation>()) }
    val isLoadingOccupations = remember { mutableStateOf(false) }
    // Keyed on apiCategories, so a new list builds a fresh derived state. filterCategories reads
    // searchQuery.value inside derivedStateOf, so typing recomputes the list without any extra
    // key.
    val filteredCategories = remember(apiCategories) { derivedStateOf { filterCategories(searchQuery, apiCategories) } }
    // This has no key; it depends on both searchQuery and loadedOccupations because
    // filterOccupations reads both values, so a finished load or a new query updates it.
    val filteredOccupations = remember { derivedStateOf { filterOccupations(searchQuery, loadedOccupations) } }
    // The occupations are loaded again for each chosen category; a failed load shows none.
    LaunchedEffect(selectedL1.value) {
        // While no category is chosen, nothing is loaded. Choosing another category restarts the
        // effect, which cancels a load that is still running.
        val category = selectedL1.value ?: return@LaunchedEffect
        isLoadingOccupations.value = true
        // loadOccupations turns every failure except cancellation into an empty list, so after a
        // load that runs to its end the flag on the next line is always cleared.
        loadedOccupations.value = loadOccupations(repository, category, role)
        isLoadingOccupations.value = false
    }
    // Every state holder goes to the sheet content, so both steps and the confirm action read and
    // write the same state.
    ModalBottomSheet(onDismissRequest = onDismiss, dragHandle = lambda3) {
        with(
            CategoryComponentsKtAllCategoriesBottomSheet2(
                selectedL1, onSelectionComplete, step, searchQuery, filteredCategories, filteredOccupations,
                isLoadingOccupations, selectedOccupationIds, loadedOccupations,
            )
        ) { invoke() }
    }
}

/**
 * Runs in the LaunchedEffect's coroutine, so it is cancelled when the chosen category changes or
 * the sheet leaves composition.
 */
private suspend fun loadOccupations(repository: DraretorRepository, category: Category, role: String?): List<Occupation> =
    try {
        repository.getOccupations(category.id, role)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the coroutine instead of being reported as an
        // empty result.
        throw e
    } catch (e: Exception) {
        // Any other exception from the repository becomes an empty list, with no error state.
        emptyList()
    }

/** The categories whose display name holds the search text; all of them while it is blank. */
fun filterCategories(searchQuery: MutableState<String>, fullItems: List<Category>): List<Category> {
    // Trimming makes a query of spaces only count as blank. For example, a query of "  ab " keeps
    // every category whose name contains "ab" in any letter case.
    val query = searchQuery.value.trim()
    return if (query.isEmpty()) fullItems else fullItems.filter { it.displayName.contains(query, ignoreCase = true) }
}

/** The loaded occupations whose title holds the search text; all of them while it is blank. */
@JvmName("o")
fun filterOccupations(searchQuery: MutableState<String>, loadedOccupations: MutableState<List<Occupation>>): List<Occupation> {
    val query = searchQuery.value.trim()
    val all = loadedOccupations.value
    // Reading loadedOccupations.value here makes the derived state in AllCategoriesBottomSheet
    // depend on the loaded list as well as on the query.
    return if (query.isEmpty()) all else all.filter { it.title.contains(query, ignoreCase = true) }
}

/** Back from the occupations to step 1, with the search cleared. */
fun onBackClick(step: MutableIntState, searchQuery: MutableState<String>): Any {
    // selectedL1, the loaded occupations and the ticked ids are left as they are; only the step
    // and the search text change.
    step.intValue = 1
    searchQuery.value = ""
    return Unit
}

/** The list key of a category row: its id. */
fun onCategoryClick(category: Category): Any = category.id

/** The list key of an occupation row: its id. */
fun onOccupationClick(occupation: Occupation): Any = occupation.id

/** Step 1 rows: one per filtered category; a tap picks it and opens step 2. */
fun buildCategoryItems(
    filteredCategories: State<List<Category>>,
    selectedL1: MutableState<Category?>,
    searchQuery: MutableState<String>,
    step: MutableIntState,
    scope: LazyListScope,
): Any {
    // The list is read when the scope is built, and each row is keyed by its category id, so a row
    // keeps its state when filtering moves it. Lazy lists reject duplicate keys, so category ids
    // must be unique.
    val items = filteredCategories.value
    scope.items(items.size, key = { onCategoryClick(items[it]) }) { index ->
        ItemsCategoryContent(index, items, selectedL1, searchQuery, step)
    }
    return Unit
}

/** Step 2 rows: the "all items" row, then one checkable row per filtered occupation. */
fun buildOccupationItems(
    selectedOccupationIds: SnapshotStateList<Long>,
    selectedL1: MutableState<Category?>,
    filteredOccupations: State<List<Occupation>>,
    scope: LazyListScope,
): Any {
    // This row has no key and always comes before the occupation rows.
    scope.item { AllCategoriesItemContent(selectedOccupationIds, selectedL1) }
    val items = filteredOccupations.value
    // Rows are keyed by occupation id through onOccupationClick, so ids must be unique. The
    // content-type lambda returns null, so every row gets the same content type.
    scope.items(
        items.size,
        key = AllCategoriesItemsKey(::onOccupationClick, items),
        contentType = AllCategoriesItemsContentType({ null }, items),
    ) { index ->
        AllCategoriesItemsContent(items, selectedOccupationIds).invoke(this, index)
    }
    return Unit
}

/**
 * Reports the chosen category with a copy of the ticked ids and the title of the first ticked
 * occupation (null when none is ticked). Nothing happens while no category is chosen.
 */
fun onConfirmSelection(
    selectedL1: MutableState<Category?>,
    selectedOccupationIds: SnapshotStateList<Long>,
    onConfirm: (Category, List<Long>, String?) -> Unit,
    loadedOccupations: MutableState<List<Occupation>>,
): Any {
    // Without a chosen category the callback is not called at all.
    val category = selectedL1.value ?: return Unit
    val firstId = selectedOccupationIds.firstOrNull()
    // The title comes from the first ticked id, not from the first row. For example, with ticked
    // ids [7, 3], the title is that of occupation 7 if it is among the loaded ones, and null if it
    // is not loaded or if nothing is ticked.
    val occupation = loadedOccupations.value.firstOrNull { firstId != null && it.id == firstId }
    // toList hands the caller a plain copy, so later ticks in the snapshot list do not change what
    // was reported.
    onConfirm(category, selectedOccupationIds.toList(), occupation?.title)
    return Unit
}

@Composable
fun AllCategoriesOccupationCardContent(occupation: Occupation) {
    OccupationTitleText(occupation)
}

@Composable
fun AllCategoriesOccupationCardTrailing(occupation: Occupation) {
    OccupationIcon(occupation)
}

@Composable
fun AllCategoriesOccupationCardBadge(
    selected: Boolean,
    occupation: Occupation,
    selectedOccupationIds: SnapshotStateList<Long>,
) {
    OccupationCheckbox(selected, occupation, selectedOccupationIds)
}

/**
 * Category browser over CategoryViewModel's tree: a category with children opens one level
 * deeper, a leaf is reported to onCategorySelected and closes the sheet.
 */
@Composable
fun ModernCategorySheet(
    viewModel: CategoryViewModel,
    onDismiss: () -> Unit,
    onCategorySelected: (Category) -> Unit,
) {
    // collectAsState subscribes to both flows; every new value recomposes the sheet.
    val uiState = viewModel.uiState.collectAsState()
    val filteredCategories = viewModel.filteredCategories.collectAsState()
    ModalBottomSheet(onDismissRequest = onDismiss, dragHandle = lambda3) {
        // The State objects are passed instead of their values, so the values are read, and
        // tracked, inside the sheet content.
        ModernCategorySheetContent(viewModel, uiState, onDismiss, filteredCategories, onCategorySelected).invoke()
    }
}

fun updateSearchQuery(viewModel: CategoryViewModel, query: String): Any {
    viewModel.onSearchQueryChange(query)
    return Unit
}

/**
 * Receives the index reported by BreadcrumbNavigation, including -1 for its "all" entry.
 */
fun navigateToStackEntry(viewModel: CategoryViewModel, index: Int): Any {
    viewModel.navigateToStackIndex(index)
    return Unit
}

/** Clears the search and goes back to the root. */
fun clearFilters(viewModel: CategoryViewModel): Any {
    viewModel.clearFilters()
    return Unit
}

/** At the root this closes the sheet; deeper it goes up one level. */
fun navigateBackOrDismiss(onDismiss: () -> Unit, viewModel: CategoryViewModel, uiState: State<CategoryUiState>): Any {
    // An empty navigation stack means the browser is at the root.
    if (uiState.value.navigationStack.isEmpty()) onDismiss() else viewModel.navigateBack()
    return Unit
}

/**
 * Grid cells have no key, so they are tracked by position. Each cell gets the list, the view
 * model, the selection callback and onDismiss.
 */
fun buildCategoryGrid(
    filteredCategories: State<List<Category>>,
    viewModel: CategoryViewModel,
    onCategorySelected: (Category) -> Unit,
    onDismiss: () -> Unit,
    scope: LazyGridScope,
): Any {
    // Read once while the grid scope is built; a new value rebuilds the scope.
    val items = filteredCategories.value
    scope.items(items.size) { index ->
        GridCategoryItemLambda(items, viewModel, onCategorySelected, onDismiss).invoke(this, index)
    }
    return Unit
}

/** Title row with back and "clear filters", and the search field of the category browser. */
@Composable
fun CategorySheetHeader(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onBack: () -> Unit,
    onClearFilters: () -> Unit,
    title: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The back icon button calls onBack; the title beside it takes the remaining width
            // through weight(1f).
            IconButton(onClick = onBack, content = lambda10)
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            TextButton(onClick = onClearFilters, content = lambda11)
        }
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = lambda12,
            leadingIcon = lambda13,
            trailingIcon = if (searchQuery.isNotEmpty()) {
                { IconButton(onClick = { clearSearch(onSearchQueryChange) }, content = lambda14) }
            } else {
                null
            },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
    }
}

/**
 * Clears the field by sending an empty string through the same change callback, so whoever owns
 * the query state clears it.
 */
fun clearSearch(onSearchQueryChange: (String) -> Unit): Any {
    onSearchQueryChange("")
    return Unit
}

/** "All" followed by the categories of stack; a tap reports the entry's index, -1 for "all". */
@Composable
fun BreadcrumbNavigation(stack: List<Category>, onIndexClick: (Int) -> Unit) {
    // A LazyRow, so a long breadcrumb trail scrolls sideways instead of wrapping.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        buildBreadcrumbRow(stack, onIndexClick, this)
    }
}

fun buildBreadcrumbRow(stack: List<Category>, onIndexClick: (Int) -> Unit, scope: LazyListScope): Any {
    // The root entry comes first and the stack follows in order. For example, a stack [A, B] gives
    // entries that report -1, 0 and 1.
    scope.item { BreadcrumbRootLambda(onIndexClick).invoke(this) }
    scope.items(stack.size) { index -> BreadcrumbItemLambda(stack, onIndexClick).invoke(this, index) }
    return Unit
}

/**
 * -1 stands for the root entry, which is not part of the stack.
 */
fun onRootClick(onIndexClick: (Int) -> Unit): Any {
    onIndexClick(-1)
    return Unit
}

/**
 * index is the entry's position in the stack, counted from 0.
 */
fun onBreadcrumbClick(onIndexClick: (Int) -> Unit, index: Int): Any {
    onIndexClick(index)
    return Unit
}

/** A category cell of the browser grid: its icon in a tinted circle over its name. */
@Composable
fun CategoryGridItem(category: Category, onClick: () -> Unit) {
    // clickable comes before padding, so the 4dp padding is part of the touch area.
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = CategoryDataKt.getIconForCategory(category.icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        // The name may take two lines and is cut with an ellipsis after that, so every cell stays
        // at most two lines tall.
        Text(
            text = category.displayName,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A category row: its icon, its name and an arrow. */
@Composable
fun CategoryListItem(category: Category, onClick: () -> Unit) {
    // The clickable modifier covers the whole list item, so a tap anywhere on the row calls
    // onClick.
    ListItem(
        headlineContent = { Text(category.displayName) },
        modifier = Modifier.clickable(onClick = onClick),
        leadingContent = {
            Icon(
                imageVector = CategoryDataKt.getIconForCategory(category.icon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        },
        trailingContent = lambda9,
    )
}

/** A small card of one category for a horizontal row. */
@Composable
fun CategoryShortcutCard(category: Category, onClick: () -> Unit) {
    // It shares ShortcutCard with the "all" card, so both kinds of card look the same.
    ShortcutCard(CategoryDataKt.getIconForCategory(category.icon), category.displayName, onClick)
}

/** The card before the category shortcuts that opens the whole category list. */
@Composable
fun AllCategoriesShortcutCard(onClick: () -> Unit) {
    ShortcutCard(Icons.Filled.Apps, "همه", onClick)
}

@Composable
private fun ShortcutCard(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Unit) {
    // The fixed 88dp width gives every shortcut the same size in the row, whatever the length of
    // its label.
    Card(onClick = onClick, modifier = Modifier.width(88.dp), shape = RoundedCornerShape(12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.height(4.dp))
            // Labels are kept to one line and cut with an ellipsis.
            Text(label, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A row of category shortcuts after the "all" card. While a category is selected, a "remove
 * filter" button above the row calls onClearFilter.
 */
@Composable
fun CategorySection(
    categories: List<Category>,
    onCategoryClick: (Category) -> Unit,
    onAllCategoriesClick: () -> Unit,
    onClearFilter: () -> Unit,
    selectedCategory: Category?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The name and clear button appear only while a category is selected.
        if (selectedCategory != null) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(selectedCategory.displayName, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                TextButton(onClick = onClearFilter) {
                    // The icon and the label are placed in the button's row in this order; lambda1
                    // needs the RowScope, so this is passed to it.
                    lambda2()
                    lambda1(this)
                }
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            categoryListItems(categories, onCategoryClick, onAllCategoriesClick, this)
        }
    }
}

/** The "all" card and one shortcut per category, or the loading row while there are none yet. */
fun categoryListItems(items: List<Category>, onCategoryClick: (Category) -> Unit, onAllCategoriesClick: () -> Unit, scope: LazyListScope): Any {
    // An empty list shows only the loading row and no "all" card, so a category list that really
    // is empty looks the same as one still loading.
    if (items.isEmpty()) {
        scope.item { CategoryComponentsLambda1.invoke(this) }
    } else {
        scope.item { AllCategoriesItemLambda(onAllCategoriesClick).invoke(this) }
        // Shortcuts have no keys, so they are tracked by position.
        scope.items(items.size) { index -> CategoryItemLambda(items, onCategoryClick).invoke(this, index) }
    }
    return Unit
}

// Recomposition bridges of the Java lambda classes: each runs its composable again with the given
// composer and its captured changed flags (see runComposable).

@JvmName("c")
fun recomposeModernCategorySheet(
    viewModel: CategoryViewModel, onDismiss: () -> Unit, onCategorySelected: (Category) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ModernCategorySheet(viewModel, onDismiss, onCategorySelected) }

fun callAllCategoriesShortcutCard(onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { AllCategoriesShortcutCard(onClick) }

fun callBreadcrumbNavigation(stack: List<Category>, onIndexClick: (Int) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BreadcrumbNavigation(stack, onIndexClick) }

fun callCategoryGridItem(category: Category, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { CategoryGridItem(category, onClick) }

fun callCategoryListItem(category: Category, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { CategoryListItem(category, onClick) }

fun callCategoryShortcutCard(category: Category, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { CategoryShortcutCard(category, onClick) }

fun callCategorySection(
    categories: List<Category>, onCategoryClick: (Category) -> Unit, onAllCategoriesClick: () -> Unit,
    onClearFilter: () -> Unit, selectedCategory: Category?, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    CategorySection(categories, onCategoryClick, onAllCategoriesClick, onClearFilter, selectedCategory)
}

fun callCategorySheetHeader(
    searchQuery: String, onSearchQueryChange: (String) -> Unit, onBack: () -> Unit, onClearFilters: () -> Unit,
    title: String, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    CategorySheetHeader(searchQuery, onSearchQueryChange, onBack, onClearFilters, title)
}
