/*
 * Shows a quick-reply string as plain text through x4.b with P.D_2.g0(12), one above the 11 used
 * for the button labels, and with no font weight.
 */
package com.draretor.app

import O.*
import K.x4
import androidx.compose.runtime.Composer

internal class ChatDetailScreen4ReplyText(
    private val reply: String
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            x4.b(
                reply, null, 0L, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131062
            )
        } else {
            (composer as O.q_2).Q()
        }
    }
}
