/*
 * Builds the confirm button of an action-confirmation prompt. Its click lambda is created once and
 * handed to g0, then passed to K.y1_2.b along with the lambda_9 content. A click runs whatever
 * action onConfirmAction holds at that moment, then sets showActionConfirm to false.
 */
package com.draretor.app

import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ChatDetailScreen11(
    private val onConfirmAction: MutableState<() -> Unit>,
    private val showActionConfirm: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            val composerImpl = composer as O.q_2
            composerImpl.W(-68908207)
            var onClick: Any? = composerImpl.M()
            // No change checks guard this block, because the lambda captures the state holders
            // themselves and reads their values only when clicked.
            if (onClick === O.l_2.a) {
                onClick = ChatDetailScreen11Action(onConfirmAction, showActionConfirm)
                composerImpl.g0(onClick)
            }
            composerImpl.q(false)
            K.y1_2.b(
                onClick as () -> Unit, null, false, null, null, null, null, null, null,
                `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_9$app_release`(), composerImpl, 805306374, 510
            )
        } else {
            (composer as O.q_2).Q()
        }
    }
}

private fun ChatDetailScreen11Action(
    onConfirmAction: MutableState<() -> Unit>,
    showActionConfirm: MutableState<Boolean>
): Function0<Unit> = {
    onConfirmAction.value.invoke()
    showActionConfirm.value = false
}
