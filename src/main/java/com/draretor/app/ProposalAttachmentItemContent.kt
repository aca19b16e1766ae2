/*
 * Draws one attachment of a proposal item as a small image cell in a lazy list. It reads the
 * attachment at the given index and passes it to coil's AsyncImage. The click handler is an
 * ImageGalleryInvoker made from the index, the shared selectedItemAttachIndex state and the value
 * 1. That handler is reused between calls unless the index is flagged as changed. It follows the
 * same flow as the offer attachment cell, but passes 80f and 12 where that cell passes 140f and
 * 16. The companion's selectItem forwards to selectItemAttachment.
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
internal class ProposalAttachmentItemContent(
    private val item: ProposalItemData,
    private val selectedItemAttachIndex: MutableState<Int?>
) : Function4<LazyItemScope, Int, m_2, Int, x2.p_2> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: m_2, changed: Int): x2.p_2 {
        var changed: Int = changed


        // If the caller left the index slot empty (bits 16 and 32 clear), d(index) decides between
        // 32 (true) and 16 (false).
        if ((changed and 48) == 0) {
            val composerImpl = composer as q_2
            val isChanged = composerImpl.d(index)
            changed = changed or (if (isChanged) {
                32
            } else {
                16
            })
        }
        // The early return needs bit 1 clear with bits 16 and 128 set. A freshly computed 32 gives
        // 32 and 145 = 0, so such a call draws the image.
        if ((changed and 145) == 144) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        // Throws when item.attachments is null or index is out of range.
        val attachment = item.attachments!![index]
        val modifier =
            P.F.p(
                androidx.compose.foundation.layout.c_2.m(
                    a0.l_2.a,
                    80f
                ), z.e_2.a(12)
            )
        val composerImpl = composer as q_2
        composerImpl.W(-2114655842)
        val invalid = (changed and 112) == 32
        var rememberedValue: Any? = composerImpl.M()
        // A handler stored earlier is reused only while the index slot differs from 32 and the
        // stored value is not the O.l_2.a marker. Otherwise a new invoker is stored with g0.
        if (invalid || rememberedValue === O.l_2.a) {
            rememberedValue = ImageGalleryInvoker(index, selectedItemAttachIndex, 1)
            composerImpl.g0(rememberedValue)
        }
        val onClick = rememberedValue as Function0<x2.p_2>
        composerImpl.q(false)
        AsyncImage(
            attachment,
            null,
            androidx.compose.foundation.a.e(
                modifier,
                false,
                null,
                onClick, 7
            ),
            null,
            null,
            null,
            x0.i_2.a, 0.0f,
            null,
            0, false,
            null,
            composerImpl, 1572912,
            0,
            4024
        )
        return x2.p_2.a
    }

    companion object {
        /**
         * Delegates to selectItemAttachment and returns x2.p_2.a.
         */
        fun selectItem(index: Int, selected: MutableState<Int?>): x2.p_2 {
            selectItemAttachment(index, selected)
            return x2.p_2.a
        }

    }

}
