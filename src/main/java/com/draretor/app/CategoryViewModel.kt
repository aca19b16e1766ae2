/*
 * Holds the category browser's state and derives the visible list from it. At creation the
 * repository is refreshed and its category stream is copied into a private flow. Search and
 * navigation calls rewrite the UI state, and filteredCategories recombines whenever either flow
 * changes: it takes the last opened category's children, or the full list at the root, and narrows
 * them by a case-insensitive name match.
 */
package com.draretor.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Category
import com.draretor.app.data.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val repository: CategoryRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CategoryUiState())

    val uiState = _uiState.asStateFlow()

    private val _allCategories = MutableStateFlow<List<Category>>(emptyList())
    
    /**
     * The result is shared only while collected and stays active 5 seconds after the last
     * subscriber leaves; it emits an empty list until the first combination arrives.
     */
    val filteredCategories = combine(_uiState, _allCategories) { state, allCats ->
        // 1. Define the base list based on navigation depth
        val baseList = if (state.navigationStack.isEmpty()) {
            allCats
        } else {
            state.navigationStack.last().children ?: emptyList()
        }

        // 2. Apply search filter to the baseList
        if (state.searchQuery.isBlank()) {
            baseList
        } else {
            baseList.filter {
                // A category whose name is null never matches a non-blank query.
                it.name?.contains(state.searchQuery, ignoreCase = true) == true
            }
        }
    }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch {
            repository.refreshCategories()
            repository.getCategories().collect { list ->
                _allCategories.value = list
            }
        }
    }

    fun onSearchQueryChange(query: String) {
        _uiState.update { it.copy(searchQuery = query) }
    }

    fun navigateToSubcategory(category: Category) {
        _uiState.update { 
            it.copy(
                searchQuery = "", // Clear search when going deeper
                navigationStack = it.navigationStack + category
            ) 
        }
    }

    fun navigateBack() {
        _uiState.update { state ->
            if (state.navigationStack.isNotEmpty()) {
                // Going back keeps the current search text, whereas navigateToSubcategory clears
                // it.
                state.copy(navigationStack = state.navigationStack.dropLast(1))
            } else {
                state
            }
        }
    }

    // Navigate to an arbitrary position in the stack (0-based index). Use -1 to reset to root.
    fun navigateToStackIndex(index: Int) {
        // Entries 0..index are kept, so index 1 on a stack of three keeps the first two; an index
        // at or past the end leaves the stack unchanged.
        _uiState.update { state ->
            state.copy(
                navigationStack = if (index == -1) emptyList() else state.navigationStack.take(index + 1)
            )
        }
    }

    fun clearFilters() {
        // Search and navigation reset together, which returns to the root.
        _uiState.update { CategoryUiState() }
    }
}
