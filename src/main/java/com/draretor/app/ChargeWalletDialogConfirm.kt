/*
 * Renders the dialog's confirm action: K.y1_2.b gets a click handler that reads amountDelegate,
 * runs normalize, parses the text with toLongOrNull and passes the Long to onConfirm. The third
 * argument is true only while the text is not blank.
 */
package com.draretor.app

import O.*
import com.draretor.app.util.normalize
import androidx.compose.runtime.MutableState

/** دکمهٔ تایید: مقدار را نرمال می‌کند و onConfirm را فراخوانی می‌کند (اگر عدد نباشد، 0). */
private fun createConfirmAction(onConfirm: (Long) -> Unit, amountDelegate: MutableState<String>): () -> Unit = {
    val amount = `ChargeWalletDialog$lambda$14`(amountDelegate).normalize().toLongOrNull() ?: 0
    onConfirm(amount) }

internal class ChargeWalletDialogConfirm(
    private val onConfirm: (Long) -> Unit,
    private val amountDelegate: MutableState<String>,
) : (O.m_2, Int) -> Unit {
    override fun invoke(composer: O.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val composerImpl = composer as O.q_2
        composerImpl.W(-1362151337)
        val onConfirmChanged = composerImpl.f(onConfirm)
        // کش کردن callback تا وقتی onConfirm عوض نشده است
        var onClick = composerImpl.M()
        // The handler captures onConfirm, so it is rebuilt when f(onConfirm) returns true, not
        // only when the slot holds the marker; otherwise a stale onConfirm would be called.
        if (onConfirmChanged || onClick === O.l_2.a) {
            // Parsing happens at click time, so the latest text is used, and a null parse such as
            // a normalized "12.5" sends 0.
            onClick = createConfirmAction(onConfirm, amountDelegate)
            composerImpl.g0(onClick)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        K.y1_2.b(
            onClick as () -> Unit,
            null,
            `ChargeWalletDialog$lambda$14`(amountDelegate).isNotBlank(),
            null,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$WalletScreenKt`.lambda_3,
            composerImpl,
            805306368,
            506,
        )
    }
}
