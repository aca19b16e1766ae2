/*
 * Builds the requests screen as a full-size LazyColumn with four fixed rows at the top: a header,
 * an action bar, a category and location bar, and a tab row. Below them comes a body that shows a
 * loading placeholder, an empty placeholder or one row per request. The class keeps the navigation
 * controller, view model, context and two sheet-visibility flags. Its invoke passes them to the
 * companion function, which can also fill any other LazyListScope. The view model's tab index
 * chooses which request list the body reads.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class MainScreenLazyListBuilder(
    private val navController: NavController,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val context: Context,
    private val showModernCategorySheet: MutableState<Boolean>,
    private val showLocationSheet: MutableState<Boolean>
) {
    // Content of the pull-to-refresh box
    @Composable
    operator fun invoke(pullToRefreshBoxScope: BoxScope) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp)
        ) {
            invokeLazyColumnContent(
                model = marketplaceViewModel,
                navController = navController,
                context = context,
                showModernCategorySheet = showModernCategorySheet,
                showLocationSheet = showLocationSheet,
                scope = this
            )
        }
    }

    companion object {
        /**
         * This is not a composable. It only adds item lambdas to the scope, so the view model
         * state used by the rows is read when each item is composed. The request list and loading
         * flag used to pick the body are read each time the list content is built.
         */
        fun invokeLazyColumnContent(
            model: MarketplaceViewModel,
            navController: NavController,
            context: Context,
            showModernCategorySheet: MutableState<Boolean>,
            showLocationSheet: MutableState<Boolean>,
            scope: LazyListScope
        ) {
            // Header Section
            scope.item {
                RequestsHeaderSection(
                    navController = navController,
                    marketplaceViewModel = model
                )
            }

            // Search Bar
            scope.item {
                RequestsActionBar(
                    marketplaceViewModel = model,
                    context = context,
                    navController = navController
                )
            }

            // Category and Location Selector
            scope.item {
                CategoryAndLocationBar(
                    showModernCategorySheet = showModernCategorySheet,
                    marketplaceViewModel = model,
                    showLocationSheet = showLocationSheet
                )
            }

            // Tab Row
            scope.item {
                RequestsTabRow(model)
            }

            // Request List
            val currentRequests = if (model.currentRequestTab == 0) model.manufacturerRequests else model.sellerRequests

            // Tab 0 uses manufacturerRequests and any other tab value uses sellerRequests. For
            // example, currentRequestTab = 1 shows sellerRequests.
            when {
                // The loading placeholder is shown only when the list is also empty. If a load is
                // running while rows already exist, the else branch keeps showing those rows.
                model.isLoadingRequests && currentRequests.isEmpty() -> {
                    scope.item {
                        LoadingRequestsPlaceholder()
                    }
                }
                // This branch runs when the list is empty and no load is running.
                currentRequests.isEmpty() -> {
                    scope.item {
                        EmptyRequestsPlaceholder()
                    }
                }
                else -> {
                    // No key is passed, so each row is keyed by its position in currentRequests.
                    scope.items(currentRequests) { request ->
                        // Memoize action callbacks per request
                        val action = remember(model, request, context, navController) {
                            // The action is rebuilt only when model, request, context or
                            // navController changes. Otherwise the same instance is reused across
                            // recompositions of this row.
                            RequestItemAction(
                                model = model,
                                request = request,
                                context = context,
                                navController = navController
                            )
                        }
                        // The row receives the request, the view model and the remembered action.
                        RequestListItem(request, model, action)
                    }
                }
            }
        }
    }
}
