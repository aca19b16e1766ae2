// Stand-in for the obfuscated library name androidx.compose.foundation.a (R8 merged ClickableKt and
// BackgroundKt): e = clickable with its default mask.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    /** clickable(enabled, onClickLabel, onClick); mask bit 1 defaults enabled, bit 2 the label. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick
        )
}
