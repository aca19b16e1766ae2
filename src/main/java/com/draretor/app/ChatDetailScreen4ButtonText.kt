/*
 * Renders btnText as the label inside a button's RowScope, using weight N0.k_2.i and the value
 * P.D_2.g0(11). The scope receiver itself is unused.
 */
package com.draretor.app

import O.*
import K.x4
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

internal class ChatDetailScreen4ButtonText(
    private val btnText: String
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(thisButton: RowScope, composer: Composer, i: Int) {
        // When i masked by 0x11 equals 16 and D() returns true, Q() is called instead of drawing
        // the text.
        if ((i and 0x11) != 16 || !(composer as O.q_2).D()) {
            x4.b(
                btnText, null, 0L, P.D_2.g0(11), null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 131030
            )
        } else {
            (composer as O.q_2).Q()
        }
    }
}
