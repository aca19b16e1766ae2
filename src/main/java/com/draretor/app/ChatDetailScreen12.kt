/*
 * Builds the dismiss button of the confirmation prompt through K.y1_2.k with the lambda_10
 * content. Its click lambda only sets showActionConfirm to false, so the pending action in
 * onConfirmAction is never run.
 */
package com.draretor.app

import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ChatDetailScreen12(
    private val showActionConfirm: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Q() is called only when the low two bits of i equal 2 and D() returns true. For example,
        // i = 6 gives 6 and 3 = 2, so D() decides, while i = 0 always builds the button.
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            val composerImpl = composer as O.q_2
            composerImpl.W(-68904450)
            var onClick: Any? = composerImpl.M()
            if (onClick === O.l_2.a) {
                onClick = ChatDetailScreen12hideActionConfirm(showActionConfirm)
                composerImpl.g0(onClick)
            }
            composerImpl.q(false)
            K.y1_2.k(
                onClick as () -> Unit, null, false, null, null, null, null, null, null,
                `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_10$app_release`(), composerImpl, 805306374, 510
            )
        } else {
            (composer as O.q_2).Q()
        }
    }
}

private fun ChatDetailScreen12hideActionConfirm(
    showActionConfirm: MutableState<Boolean>
): Function0<Unit> = { showActionConfirm.value = false }
