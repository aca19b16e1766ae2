/*
 * Builds the charge-wallet amount input as a composable lambda over the shared amountDelegate
 * state. It starts a layout node with a measure policy, local map, modifier and key hash. It then
 * emits a fixed prompt string, an element built with 16f, and a K.o2_2 call that gets the current
 * amount text. Edits go back into amountDelegate through a change handler that is kept in the
 * composer slot.
 */
package com.draretor.app

import O.*
import androidx.compose.runtime.MutableState

/** Callback تغییر مقدار فیلد هر حرف/تغییر مقدار، همان رشتهٔ ورودی را در amountDelegate ذخیره می‌کند. */
private fun createAmountChangeHandler(amountDelegate: MutableState<String>): (String) -> Unit = { `ChargeWalletDialog$lambda$15`(amountDelegate, it) }

internal class ChargeWalletDialogAmountField(
    private val amountDelegate: MutableState<String>,
) : (O.m_2, Int) -> Unit {
    override fun invoke(composer: O.m_2, changed: Int) {
        // Only when the low two bits of changed equal 2 (for example changed 2 or 6, but not 1 or
        // 3) can D() end the call early through Q(); otherwise the whole body runs.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val modifier = a0.l_2.a
        // ستون شامل متن راهنما، فاصله و فیلد مبلغ
        val measurePolicy = s.x_2.a(s.m_2.c, a0.b_2.p, composer, 0)
        val composerImpl = composer as O.q_2
        // The key hash, local map and materialized modifier are read before a0(), so they are
        // ready to be written to the node after it starts.
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.m()
        val materializedModifier = a0.a.d(composer, modifier)
        val constructor = z0.j_2.b
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(z0.j_2.f, composer, measurePolicy)
        O.d_2.U(z0.j_2.e, composer, localMap)
        val setCompositeKeyHash = z0.j_2.g
        // The key hash is rebound only when O_3 is set or the value from M() differs from the
        // current hash.
        if (composerImpl.O_3 || composerImpl.M() != compositeKeyHash) {
            ComposeHelpers.startAndBind(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        O.d_2.U(z0.j_2.d, composer, materializedModifier)
        K.x4.b(
            "\u0645\u0628\u0644\u063a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0628\u0647 \u062a\u0648\u0645\u0627\u0646 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f:",
            null, 0L, P.D_2.g0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
            131062,
        )
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
        val amount = `ChargeWalletDialog$lambda$14`(amountDelegate)
        val keyboardOptions = A.o0_2(3, 0, 123)
        val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val shape = z.e_2.a(12)
        composerImpl.W(578395535)
        // The handler is built only when M() returns the O.l_2.a marker. After g0 stores it, later
        // passes reuse it, which works because amountDelegate never changes for this object.
        var onValueChange = composerImpl.M()
        if (onValueChange === O.l_2.a) {
            onValueChange = createAmountChangeHandler(amountDelegate)
            composerImpl.g0(onValueChange)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        K.o2_2.a(
            amount, onValueChange as (String) -> Unit, fieldModifier, false, false, null,
            `ComposableSingletons$WalletScreenKt`.lambda_6,
            null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, shape, null, composer,
            1573296, 12779520, 0, 6127544,
        )
        composerImpl.q(true)
    }
}
