// Stand-in for the obfuscated library name androidx.compose.foundation.layout.a: hands on to
// androidx.compose.foundation.layout.PaddingKt (Dp sizes given as plain floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    /** padding(all.dp) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
