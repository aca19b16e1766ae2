// Stand-in for the static side of the obfuscated library name s.t0_2 (R8 merged RowScope with
// RowScopeInstance): s.RowScopeInstance hands on to androidx.compose.foundation.layout.RowScopeInstance
// (callers of `s.t0_2.a(...)` name that instead).
package s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** Hands on to androidx.compose.foundation.layout.RowScopeInstance (internal to Kotlin callers). */
object RowScopeInstance {
    private val instance =
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

    /** Modifier.weight(weight, fill = true) in a row; R8 dropped the receiver and fill. */
    @JvmStatic
    fun a(weight: Float): Modifier = with(instance) { Modifier.weight(weight, true) }
}
