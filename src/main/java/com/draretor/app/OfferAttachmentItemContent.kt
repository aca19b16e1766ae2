/*
 * Draws one offer attachment as an image cell in a lazy list. invoke receives the item scope, the
 * item index, the composer and a mask of change flags, then passes the attachment at that index to
 * coil's AsyncImage. The click handler is an ImageGalleryInvoker built from the index, the shared
 * selectedAttachIndex state and the value 0. It is reused across calls unless the index is flagged
 * as changed. The companion's selectItem forwards the same index and state to selectAttachment.
 */
package com.draretor.app

import coil.lowered.SingletonAsyncImageKt.AsyncImage_gl8XCv8 as AsyncImage
import O.m_2
import O.q_2
import O.*
import x2.a
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class OfferAttachmentItemContent(
    private val offer: DraretorOffer,
    private val selectedAttachIndex: MutableState<Int?>
) : Function4<LazyItemScope, Int, m_2, Int, x2.p_2> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: m_2, changed: Int): x2.p_2 {
        var changed: Int = changed

        // When bits 16 and 32 of changed are both clear, the result of composerImpl.d(index) fills
        // the index slot: true adds 32 and false adds 16. For example, changed 0 becomes 32 or 16.
        if ((changed and 48) == 0) {
            val composerImpl = composer as q_2
            val isChanged = composerImpl.d(index)
            changed = changed or (if (isChanged) {
                32
            } else {
                16
            })
        }
        // 145 masks bits 1, 16 and 128, so the early return is possible only when bit 1 is clear
        // and bits 16 and 128 are set. With changed 32 the masked value is 0, so the body runs.
        if ((changed and 145) == 144) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        // Throws if offer.attachments is null or if index lies outside its bounds.
        val attachment = offer.attachments!![index]
        val modifier =
            P.F.p(
                androidx.compose.foundation.layout.c_2.m(
                    a0.l_2.a,
                    140f
                ), z.e_2.a(16)
            )
        val composerImpl = composer as q_2
        composerImpl.W(-920725402)
        // True only when the index slot (mask 112) holds 32, the value added above when d(index)
        // returned true.
        val invalid = (changed and 112) == 32
        val delegate = selectedAttachIndex
        var rememberedValue: Any? = composerImpl.M()
        // A stored handler from M() is kept unless the index slot is flagged or the stored value
        // is the O.l_2.a marker; otherwise a new invoker is made and handed to g0.
        if (invalid || rememberedValue === O.l_2.a) {
            rememberedValue = ImageGalleryInvoker(index, delegate, 0)
            composerImpl.g0(rememberedValue)
        }
        val onClick = rememberedValue as Function0<x2.p_2>
        composerImpl.q(false)
        AsyncImage(
            attachment, null, androidx.compose.foundation.a.e(
                modifier,
                false,
                null,
                onClick, 7
            ), null, null, null,
            x0.i_2.a, 0.0f,
            null, 0, false, null,
            composerImpl, 1572912, 0, 4024
        )
        return x2.p_2.a
    }

    companion object {

        /**
         * Only forwards to selectAttachment and then returns x2.p_2.a.
         */
        fun selectItem(index: Int, selected: MutableState<Int?>): x2.p_2 {
            selectAttachment(index, selected)
            return x2.p_2.a
        }
    }

}
