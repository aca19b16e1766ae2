/*
 * Confirm-button slot for the insufficient-balance dialog. It dismisses the dialog and navigates
 * to the wallet route.
 */
package com.draretor.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class InsufficientBalanceDialogSlot(
    private val navController: NavController,
    private val showInsufficientBalanceDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, skipping: Int) {
        // The body is skipped only when the low two flag bits equal 2 and the composer can skip.
        if ((skipping and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(1381552444)
            // The handler captures navController, so a different controller instance forces a new
            // lambda. Otherwise the remembered one is reused.
            val invalid = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // Close the dialog and open the wallet
                onClick = {
                    showInsufficientBalanceDialog.value = false
                    navController.navigate(Screen.Wallet.route)
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The remembered value is typed Any?, so it is cast back to a function type for the
            // button.
            @Suppress("UNCHECKED_CAST")
            K.y1_2.b(
                onClick as () -> Unit, null, false, null, null, null, null, null, null,
                `ComposableSingletons$AdBannerScreenKt`.INSTANCE.`getLambda_1$app_release`(),
                composer, 805306368, 510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
