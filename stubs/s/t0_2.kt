// Stand-in for the obfuscated library name s.t0_2 (R8 merged RowScope with RowScopeInstance): the
// type hands on to androidx.compose.foundation.layout.RowScope. Kotlin can't give a typealias
// static members, so the static side R8 moved onto s.t0_2 is s.RowScopeInstance (callers of
// `s.t0_2.a(...)` name that instead).
package s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias t0_2 = RowScope

/** Hands on to androidx.compose.foundation.layout.RowScopeInstance (internal to Kotlin callers). */
object RowScopeInstance {
    private val instance =
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

    /** Modifier.weight(weight, fill = true) in a row; R8 dropped the receiver and fill. */
    @JvmStatic
    fun a(weight: Float): Modifier = with(instance) { Modifier.weight(weight, true) }
}
