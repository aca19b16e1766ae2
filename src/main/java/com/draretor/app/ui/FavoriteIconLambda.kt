/*
 * Draws an 18dp icon whose image and tint both follow one caller-owned boolean state, so flipping
 * that state elsewhere recomposes it between the c_2.q() image in red and the b_2.h() image in
 * gray.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import r0.c_2
import R1.b_2

internal class FavoriteIconLambda(
    private val favoriteLocalState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (favoriteLocalState.value) c_2.q() else b_2.h(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (favoriteLocalState.value) Color.Red else Color.Gray
        )
    }
}
