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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.RequestCard

/**
 * The requests opened lately on this device, newest first (at most 20, kept by the view model).
 * "Delete all" asks first and then empties the list.
 */
@Composable
fun RecentVisitsScreen(navController: NavController, viewModel: MarketplaceViewModel) {
    val showDeleteDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            DraretorTopBar(title = Screen.RecentVisits.title, onBack = { popBack(navController) }) {
                if (viewModel.recentVisits.isNotEmpty()) {
                    IconButton(onClick = { openDeleteDialog(showDeleteDialog) }) { ComposableSingletonsRecentVisitsScreenKt1(currentComposer, 0) }
                }
            }
        },
    ) { padding ->
        if (viewModel.recentVisits.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { EmptyRecentVisitsContent() }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) { populateRecentVisits(viewModel, navController, this) }
        }
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { closeDeleteDialog(showDeleteDialog) },
            title = { ComposableSingletonsRecentVisitsScreenKt4(currentComposer, 0) },
            text = { ComposableSingletonsRecentVisitsScreenKt5(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { onClearConfirm(viewModel, showDeleteDialog) }) { ComposableSingletonsRecentVisitsScreenKt2(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { closeDeleteDialog(showDeleteDialog) }) { ComposableSingletonsRecentVisitsScreenKt3(this, currentComposer, 0) } },
        )
    }
}

/** The visited requests; a tap opens the request again. */
fun populateRecentVisits(viewModel: MarketplaceViewModel, navController: NavController, scope: LazyListScope): Any {
    scope.items(viewModel.recentVisits, key = { it.id }) { request -> RequestCard(request, requestClickAction(navController, request)) }
    return Unit
}

/** What the screen shows while no request was opened yet. */
@Composable
fun EmptyRecentVisitsContent() = ComposableSingletonsRecentVisitsScreen.lambda1()

/** A grey placeholder of a request card, the size of one, while its content loads. */
@Composable
fun RequestSkeletonCard() {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant).padding(12.dp),
    ) {
        Box(Modifier.fillMaxWidth(0.7f).height(16.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)))
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth(0.4f).height(12.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)))
    }
}

fun openDeleteDialog(showDeleteDialog: MutableState<Boolean>): Any {
    showDeleteDialog.value = true
    return Unit
}

fun closeDeleteDialog(showDeleteDialog: MutableState<Boolean>): Any {
    showDeleteDialog.value = false
    return Unit
}

/** Empties the recent visits and closes the question. */
fun onClearConfirm(viewModel: MarketplaceViewModel, showDeleteDialog: MutableState<Boolean>): Any {
    viewModel.clearRecentVisits()
    return closeDeleteDialog(showDeleteDialog)
}

/** Recomposition bridge of RecentVisitsScreen for MarketplaceScreenLambda. */
fun RecentVisitsScreenContent(navController: NavController, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RecentVisitsScreen(navController, viewModel) }

/** Recomposition bridge of EmptyRecentVisitsContent for ScreenBodyLambda. */
fun EmptyRecentVisitsContent(changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { EmptyRecentVisitsContent() }
