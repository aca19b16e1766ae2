/*
 * Top-bar action slot that shows a button opening the banner creation form by setting
 * showCreateForm to true. While the form is already shown, it emits nothing.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class CreateFormAction(
    private val showCreateForm: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, skipping: Int) {
        // For example, skipping = 16 with composer.skipping true returns at once, whereas 17 or 0
        // falls through to the body.
        if ((skipping and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The action is only offered while the form is hidden
        if (!showCreateForm.value) {
            composer.startReplaceGroup(-1839095841)
            var onClick = composer.rememberedValue()
            // The click lambda captures only showCreateForm, so it is remembered once and never
            // recreated.
            if (onClick === Composer.Empty) {
                onClick = { showCreateForm.value = true }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            K.y1_2.k(
                onClick as () -> Unit, null, false, null, null, null, null, null, null,
                `ComposableSingletons$AdBannerScreenKt`.INSTANCE.`getLambda_7$app_release`(),
                composer, 805306374, 510
            )
        }
    }
}
