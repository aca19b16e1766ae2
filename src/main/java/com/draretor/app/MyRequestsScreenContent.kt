/*
 * Renders the user's own requests in one of three states, chosen from the view model's loading
 * flag and the passed list: a centered spinner, an empty state whose action opens the
 * request-creation route, or a lazy list. The list body is built by lazyColumnContent, which
 * receives the LazyColumn's own scope and emits one MyRequestItem per request, keyed by
 * requestIdOf. The two MutableState holders are passed through unchanged so each item can open the
 * extension dialog and record which request it manages.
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
import androidx.compose.material.icons.filled.PostAdd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.ui.EmptyState

@Composable
internal fun MyRequestsScreenContent(
    paddingValues: PaddingValues,
    viewModel: MarketplaceViewModel,
    myRequests: List<DraretorRequest>,
    navController: NavController,
    showExtensionDialog: MutableState<Boolean>,
    requestToManage: MutableState<DraretorRequest?>
) {
    val loading = viewModel.isLoadingMyRequests
    // The spinner shows only while nothing is loaded yet; during a refresh with items already
    // present, loading is true but the final branch keeps the existing list on screen.
    if (loading && myRequests.isEmpty()) {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        val contentAlignment = Alignment.Center
        Box(modifier, contentAlignment) {
            CircularProgressIndicator()
        }
    } else if (myRequests.isEmpty()) {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        val contentAlignment = Alignment.Center
        val text = "هنوز درخواستی ثبت نکرده\u200cاید."
        val imageVector = Icons.Filled.PostAdd
        val actionText = "ثبت اولین درخواست"
        Box(modifier, contentAlignment) {
            EmptyState(
                text,
                imageVector,
                actionText = actionText,
                onAction = { navigateToCreateRequest(navController) }
            )
        }
    } else {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        val contentPadding = PaddingValues(all = 16.dp)
        val verticalArrangement = Arrangement.spacedBy(16.dp)
        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement
        ) {
            // The LazyListScope is passed explicitly because lazyColumnContent is a plain
            // function, not an extension on the scope.
            lazyColumnContent(
                list = myRequests,
                model = viewModel,
                navController = navController,
                showExtensionDialog = showExtensionDialog,
                requestToManage = requestToManage,
                scope = this
            )
        }
    }
}

fun navigateToCreateRequest(navController: NavController): Any {
    navController.navigate(Screen.CreateRequest.route)
    return Unit
}

fun requestIdOf(request: DraretorRequest): String {
    return request.id
}

fun lazyColumnContent(
    list: List<DraretorRequest>,
    model: MarketplaceViewModel,
    navController: NavController,
    showExtensionDialog: MutableState<Boolean>,
    requestToManage: MutableState<DraretorRequest?>,
    scope: LazyListScope
): Any {
    scope.items(
        items = list,
        key = { request -> requestIdOf(request) },
        contentType = { null }
    ) { request ->
        MyRequestItem(
            request = request,
            model = model,
            navController = navController,
            showExtensionDialog = showExtensionDialog,
            requestToManage = requestToManage
        )
    }
    return Unit
}
