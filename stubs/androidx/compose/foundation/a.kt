// Stand-in for the obfuscated library name androidx.compose.foundation.a: hands on to
// androidx.compose.foundation.ClickableKt (e = clickable$default without the role, which R8 removed).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    /** clickable(enabled, onClickLabel, onClick) with the $default mask: bit 1 keeps it enabled, bit 2 drops the label. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
}
