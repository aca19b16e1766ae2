/*
 * Gives the detail screen's top bar a fixed Persian title and a back action that pops the
 * navigation back stack. popBackStack returns a Boolean, and because onBack is typed to return
 * Unit, that result is discarded.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

private class RequestDetailTopBar(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Remembered per navController so DraretorTopBar gets the same callback across
        // recompositions.
        val onBack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }
        DraretorTopBar(
            title = "جزئیات آگهی",
            onBack = onBack
        )
    }
}
