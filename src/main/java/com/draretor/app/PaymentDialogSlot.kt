/*
 * Dismiss-button slot for the insufficient-balance dialog. It closes the dialog and clears the
 * view model's pending payment, so autoPayEffect skips checkAndAutoPay until a new payment is
 * pending.
 */
package com.draretor.app

import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class PaymentDialogSlot(
    private val viewModel: BannerViewModel,
    private val showInsufficientBalanceDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, skipping: Int) {
        if ((skipping and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(1381565356)
            // The lambda writes viewModel.pendingPaymentId, so a different viewModel instance
            // rebuilds it.
            val invalid = composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // Close the dialog and drop the pending payment
                onClick = {
                    showInsufficientBalanceDialog.value = false
                    viewModel.pendingPaymentId = null
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            K.y1_2.k(
                onClick as () -> Unit, null, false, null, null, null, null, null, null,
                `ComposableSingletons$AdBannerScreenKt`.INSTANCE.`getLambda_2$app_release`(),
                composer, 805306368, 510
            )
        } else {
            // This runs when the low two flag bits equal 2 and the composer can skip, keeping the
            // previous button.
            composer.skipToGroupEnd()
        }
    }
}
