/*
 * Shows an offer's description as a padded text block styled from the theme's Typography and
 * ColorScheme. invoke may return early through the composer when the lowest two change bits equal
 * 2. Otherwise it picks the text, builds a style from Typography.k and passes the text, padding
 * modifier, faded color and style to x4.b. A null offer is allowed and falls back to the
 * placeholder text.
 */
package com.draretor.app

import K.F4
import K.t0_2
import K.x4
import O.m_2
import O.q_2
import O.*
import x2.a
import K.*
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

@Suppress("DEPRECATION")
internal class OfferDescriptionText(private val offer: DraretorOffer?) : Function2<m_2, Int, x2.p_2> {
    override fun invoke(composer: m_2, changed: Int): x2.p_2 {
        var description: String?
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        description = offer?.description
        val text: String
        // The placeholder is used when the offer or its description is null, or when S2.g_2.L0
        // returns true for the description.
        if (description != null && !S2.g_2.L0(description)) {
            description = offer?.description
            // description is read again from the offer, so the empty string is only a fallback in
            // case that second read is null.
            text = description ?: ""
        } else {
            text = "توضیحاتی ثبت نشده است."
        }
        val modifier = androidx.compose.foundation.layout.a.j(
            a0.l_2.a,
            16f
        )
        val typographyLocal = F4.a
        val composerImpl = composer as q_2
        // Only the argument passed through P.D_2.g0(24) is set; the other positions keep their
        // defaults, selected by the mask 16646143.
        val style = I0.K_2.a(
            (composerImpl.k(typographyLocal) as Typography).k,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            P.D_2.g0(24),
            null,
            null, 16646143
        )
        x4.b(
            text,
            modifier,
            h0.u_2.b(
                (composerImpl.k(t0_2.a) as ColorScheme).q,
                0.8f
            ),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            65528
        )
        return x2.p_2.a
    }
}
