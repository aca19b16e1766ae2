/*
 * Renders one notification row of the lazy list inside a swipe-to-dismiss box. A swipe that leaves
 * the Settled state asks the view model to delete that notification by id. The background comes
 * from a shared singleton lambda, and the foreground comes from SwipeNotificationContent. The
 * scope parameter is accepted but not used.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
internal class NotificationItemContent(
    private val items: List<DraretorNotification>,
    private val viewModel: MarketplaceViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from items() with count = items.size, so it stays within the list.
        val n = items[index]
        // Keyed on viewModel and n, so a slot that is reused for a different notification gets a
        // callback that deletes the new id rather than the previous one.
        val confirmValueChange = remember(viewModel, n) {
            { value: SwipeToDismissBoxValue ->
                if (value != SwipeToDismissBoxValue.Settled) {
                    viewModel.deleteNotification(n.id)
                }
                // Returning true accepts every target value; removal runs only when the row is
                // dismissed, not when it settles back.
                true
            }
        }
        SwipeToDismissBox(
            state = rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange),
            backgroundContent = NotificationScreenSingletons.`lambda-4`,
            content = { SwipeNotificationContent(n, viewModel, navController).invoke(this, currentComposer, 0) }
        )
    }
}
