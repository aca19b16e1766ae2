/*
 * Draws the expand or collapse chevron for the request summary card, picking the glyph from the
 * caller's expanded flag and tinting it with the status color. When expanded, it uses the vector
 * held in C1.a.q, building and storing it on first use so later recompositions reuse it. Otherwise
 * it uses the vector returned by r0.c_2.p().
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

internal class ExpandIconContent(
    private val statusColor: Color,
    private val isExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (isExpanded.value) {
                // The Builder branch runs only while C1.a.q is null, and also{} writes the built
                // vector back so the path nodes are not rebuilt on each expansion. Reading
                // isExpanded.value above makes this composable observe the flag, so toggling it
                // swaps the glyph.
                C1.a.q ?: ImageVector.Builder(
                    name = "Filled.ExpandLess",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false
                ).addPath(
                    pathData = arrayListOf<PathNode>(
                        PathNode.MoveTo(12f, 8f),
                        PathNode.RelativeLineTo(-6f, 6f),
                        PathNode.RelativeLineTo(1.41f, 1.41f),
                        PathNode.LineTo(12f, 10.83f),
                        PathNode.RelativeLineTo(4.59f, 4.58f),
                        PathNode.LineTo(18f, 14f),
                        PathNode.Close
                    ),
                    pathFillType = DefaultFillType,
                    fill = SolidColor(Color.Black)
                ).build().also { C1.a.q = it }
            } else {
                r0.c_2.p()
            },
            contentDescription = null,
            tint = statusColor,
            modifier = Modifier
        )
    }
}
