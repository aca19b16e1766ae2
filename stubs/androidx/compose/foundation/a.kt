// Stand-in for the obfuscated library name androidx.compose.foundation.a: hands on to
// androidx.compose.foundation.ClickableKt.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    /**
     * clickable(enabled, onClickLabel, onClick) with the $default mask (bit 0 enabled, bit 1
     * onClickLabel, bit 2 role); R8 dropped the role argument.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick
        )
}
