/*
 * Draws the profile screen as a full-size pull-to-refresh box around the profile list content,
 * with an informational dialog drawn above it. invoke remembers a refresh flag, a dialog flag and
 * a dialog title, and hands the dialog pair to ProfileScreenLazyColumnContent along with the
 * constructor's values. A pull runs onRefresh, which raises the flag, calls
 * AuthViewModel.refreshProfile in the composition scope, then lowers it.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ─── محتوای پروفایل ───────────────────────────────────────────────────────────

class ProfileScreenContent(
    private val viewModel: AuthViewModel,
    private val currentUser: UserProfile?,
    private val navController: NavController,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val draretorViewModel: DraretorViewModel,
    private val context: Context
) {
    /**
     * Called like a function from composable code; the incoming padding is applied after
     * fillMaxSize, so the box fills only the area inside that padding.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Plain remember keeps these values across recompositions but not across configuration
        // changes, so a recreated screen starts with no refresh, no dialog and an empty title.
        val isRefreshing = remember { mutableStateOf(false) }
        val showComingSoonDialog = remember { mutableStateOf(false) }
        val comingSoonTitle = remember { mutableStateOf("") }
        val pullToRefreshState = rememberPullToRefreshState()
        // This scope is cancelled when this content leaves composition, which also cancels any
        // refresh still running.
        val scope = rememberCoroutineScope()
        PullToRefreshBox(
            isRefreshing = readRefreshing(isRefreshing),
            onRefresh = { onRefresh(scope, isRefreshing, viewModel) },
            modifier = Modifier.fillMaxSize().padding(padding),
            state = pullToRefreshState
        ) {
            ProfileScreenLazyColumnContent(currentUser, navController, viewModel, marketplaceViewModel, draretorViewModel, context, comingSoonTitle, showComingSoonDialog)
        }
        if (readComingSoon(showComingSoonDialog)) {
            // Composed only while the dialog flag is true; an empty title falls back to a fixed
            // default heading, so a title is always shown.
            AlertDialog(
                onDismissRequest = { onComingSoonDismiss(showComingSoonDialog) },
                confirmButton = {
                    TextButton(onClick = { writeComingSoon(showComingSoonDialog, false) }) {
                        Text(text = "باشه")
                    }
                },
                icon = {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                },
                title = {
                    val title = readComingSoonTitle(comingSoonTitle)
                    Text(
                        text = if (title.length == 0) "امور مالی" else title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                text = {
                    Text(text = "این بخش به زودی در دسترس خواهد بود")
                },
                shape = RoundedCornerShape(20)
            )
        }
    }

    /**
     * These helpers only read or write a state's value; reading during composition means a later
     * write recomposes the refresh box or dialog.
     */
    private fun readRefreshing(isRefreshing: MutableState<Boolean>): Boolean {
        return isRefreshing.value
    }

    private fun writeRefreshing(isRefreshing: MutableState<Boolean>, value: Boolean) {
        isRefreshing.value = value
    }

    private fun readComingSoon(showComingSoonDialog: MutableState<Boolean>): Boolean {
        return showComingSoonDialog.value
    }

    private fun writeComingSoon(showComingSoonDialog: MutableState<Boolean>, value: Boolean) {
        showComingSoonDialog.value = value
    }

    private fun readComingSoonTitle(comingSoonTitle: MutableState<String>): String {
        return comingSoonTitle.value
    }

    private fun onRefresh(scope: CoroutineScope, isRefreshing: MutableState<Boolean>, viewModel: AuthViewModel) {
        writeRefreshing(isRefreshing, true)
        scope.launch {
            // The flag is cleared only after this call returns; if it throws, the next line is
            // skipped and the flag stays true.
            viewModel.refreshProfile()
            writeRefreshing(isRefreshing, false)
        }
    }

    /**
     * A back press or outside tap closes the dialog the same way the confirm button does, leaving
     * the title unchanged.
     */
    private fun onComingSoonDismiss(showComingSoonDialog: MutableState<Boolean>) {
        writeComingSoon(showComingSoonDialog, false)
    }
}
