/*
 * Builds the chat screen's top bar. The title is the conversation's otherUserName, or a Persian
 * fallback when either the conversation or that name is null. The back lambda calls
 * navController.o(), and the actions slot hosts ChatDetailScreen3Part2.
 */
package com.draretor.app

import O.*
import x1.*
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.draretor.app.ui.DraretorTopBar
import androidx.navigation.NavController

internal class ChatDetailScreen3(
    private val conversation: Conversation?,
    private val navController: NavController,
    private val viewModel: ChatViewModel,
    private val context: Context
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            val otherUserName = conversation?.otherUserName ?: "گفتگو"
            val composerImpl = composer as O.q_2
            composerImpl.W(-69513343)
            val changed = composerImpl.h(navController)
            var onBack: Any? = composerImpl.M()
            // The back lambda is replaced whenever h(navController) reports true, so it does not
            // keep an outdated controller.
            if (changed || onBack === O.l_2.a) {
                onBack = ChatDetailScreen3DraretorTopBar(navController)
                composerImpl.g0(onBack)
            }
            composerImpl.q(false)
            val actions = W.b_2.c(-1288959939, ChatDetailScreen3Part2(viewModel, context), composerImpl)
            runComposable(composerImpl, 0) { DraretorTopBar(otherUserName, onBack as () -> Unit) { actions.invoke(this, currentComposer, 0) } }
        } else {
            (composer as O.q_2).Q()
        }
    }
}

private fun ChatDetailScreen3DraretorTopBar(navController: NavController): Function0<Unit> = { navController.o() }
