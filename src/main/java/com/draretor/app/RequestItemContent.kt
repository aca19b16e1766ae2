/*
 * Renders the request at a grid index as a RequestCard inset 16 dp sideways and 6 dp vertically.
 * Its tap goes to a handler built from the navigation controller and that request.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.ui.RequestCard

class RequestItemContent(
    private val items: List<DraretorRequest>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // An index outside items throws before anything is drawn.
        val request = items[index]
        val onClick: () -> Unit = requestClickAction(navController, request)
        Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), contentAlignment = Alignment.TopStart) {
            RequestCard(request, onClick)
        }
    }
}
