/*
 * Supplies the top bar's action row. When the view model's authorizedMobile is non-blank, it shows
 * a K.y1_2.g button with the lambda_5 content; otherwise it shows nothing. Clicking opens the
 * phone dialer for that number, and shows a Persian toast if starting the activity throws.
 */
package com.draretor.app

import O.*
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

internal class ChatDetailScreen3Part2(
    private val viewModel: ChatViewModel,
    private val context: Context
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(thisDraretorTopBar: RowScope, composer: Composer, i: Int) {
        if ((i and 0x11) != 16 || !(composer as O.q_2).D()) {
            val authorizedMobile = viewModel.authorizedMobile
            if (!authorizedMobile.isNullOrBlank()) {
                val composerImpl = composer as O.q_2
                composerImpl.W(-1360924667)
                // `or` does not short-circuit, so both h checks run on every pass, and the lambda
                // is rebuilt if either one reports true.
                val changed = composerImpl.h(viewModel) or composerImpl.h(context)
                var onClick: Any? = composerImpl.M()
                if (changed || onClick === O.l_2.a) {
                    onClick = ChatDetailScreen3Part2AuthorizedMobileNotBlank(viewModel, context)
                    composerImpl.g0(onClick)
                }
                composerImpl.q(false)
                K.y1_2.g(
                    onClick as () -> Unit, null, false, null, null,
                    `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_5$app_release`(), composerImpl, 196608, 30
                )
            }
        } else {
            (composer as O.q_2).Q()
        }
    }
}

internal fun ChatDetailScreen3Part2AuthorizedMobileNotBlank(
    viewModel: ChatViewModel,
    context: Context
): Function0<Unit> = {
    try {
        // authorizedMobile is read again at click time, so the dialed number is the current value
        // rather than the one checked during composition. ACTION_DIAL only fills in the dialer and
        // needs no call permission.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.authorizedMobile)))
    } catch (e: Exception) {
        Toast.makeText(context, "امکان برقراری تماس یافت نشد", Toast.LENGTH_SHORT).show()
    }
}
