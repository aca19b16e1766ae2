/*
 * Draws a banner's status as a text label, taken from getStatusText(banner.status) and given fixed
 * padding, color and text size.
 */
package com.draretor.app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.draretor.app.data.model.Banner

internal class BannerStatusText(
    private val banner: Banner
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, skipping: Int) {
        // The body runs unless the low two flag bits equal 2 and the composer can skip. In that
        // case the previous output is kept.
        if ((skipping and 3) != 2 || !composer.skipping) {
            val statusText = getStatusText(banner.status)
            val statusColor = h0.u_2.e
            K.x4.b(
                statusText, androidx.compose.foundation.layout.a.k(Modifier, 10f, 4f), statusColor, P.D_2.g0(11), null,
                N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
