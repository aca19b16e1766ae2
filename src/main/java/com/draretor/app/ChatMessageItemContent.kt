/*
 * Builds the contents of one chat message: a column with an optional tappable reply preview, a
 * body chosen by message.type, a small gap, then a footer row with the time and, for the user's
 * own messages, a read-state icon. The column node is created or reused first, and the footer row
 * repeats the same sequence using the constructor and setters fetched for the column. The
 * callbacks passed in are only forwarded: onReplyClick goes to the reply preview, onAction and
 * onReject to the negotiation card, and onConfirm to the order card.
 */
package com.draretor.app

import O.*
import K.x4
import K.y3
import O.m_2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

internal class ChatMessageItemContent(private val message: ChatMessage, private val onReplyClick: (ChatMessage) -> Unit, private val isMe: Boolean, private val onAction: () -> Unit, private val onReject: () -> Unit, private val onConfirm: () -> Unit, private val textColor: Long) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer2.D() is true, the body calls Q and
        // returns without emitting anything, so no part of the message is rebuilt on that pass.
        if ((changed and 3) == 2) {
            val composer2 = composer as O.q_2
            if (composer2.D()) {
                composer2.Q()
                return
            }
        }
        val modifier = a0.l_2.a
        val spacing = 12f
        // The whole column is padded by 12f; the same 12f value is reused for the read-state
        // icon's modifier at the end.
        val paddedModifier = androidx.compose.foundation.layout.a.j(modifier, spacing)
        // column node holding the reply preview, the body and the footer row
        val columnMeasurePolicy = s.x_2.a(s.m_2.c, a0.b_2.p, composer, 0)
        val composerImpl = composer as O.q_2
        val compoundKey = composerImpl.P_3
        val localMap = composerImpl.m()
        val columnModifier = a0.a.d(composer, paddedModifier)
        val constructor = z0.j_2.b
        val applier = composerImpl.a
        composerImpl.a0()
        // O_3 selects between calling l with the constructor and calling j0; both paths then set
        // the same measure policy, local map and modifier.
        if (composerImpl.O_3) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = z0.j_2.f
        O.d_2.U(setMeasurePolicy, composer, columnMeasurePolicy)
        val setLocalMap = z0.j_2.e
        O.d_2.U(setLocalMap, composer, localMap)
        val setCompoundHash = z0.j_2.g
        // The compound key is written only on the O_3 path or when the value stored by M differs,
        // so an unchanged key costs no apply call.
        if (composerImpl.O_3 || composerImpl.M() != compoundKey) {
            composerImpl.g0(compoundKey); composerImpl.apply(compoundKey, setCompoundHash)
        }
        val setModifier = z0.j_2.d
        O.d_2.U(setModifier, composer, columnModifier)
        composerImpl.W(114410611)
        // The reply preview exists only for messages that answer another message; with replyTo
        // null the column starts directly with the body.
        if (message.replyTo != null) {
            val replySpacing = 8f
            val replyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, replySpacing, 7)
            composerImpl.W(114414795)
            // The callback is rebuilt when either onReplyClick or message reports a change, or
            // when nothing has been stored yet, so a tap always reports the current message.
            val invalid = composerImpl.f(onReplyClick) or composerImpl.h(message)
            // remembered click callback, rebuilt when its inputs change
            var onReplyTap = composerImpl.M()
            if (invalid || onReplyTap == O.l_2.a) {
                onReplyTap = { onReplyClick(message) }
                composerImpl.g0(onReplyTap)
            }
            val replyClick = onReplyTap as () -> Unit
            composerImpl.q(false)
            val clickableModifier = androidx.compose.foundation.a.e(replyModifier, false, null, replyClick, 7)
            // The preview background picks one of two base values by isMe and passes 0.1f with it,
            // so the strip's tone follows the bubble's side.
            val replyBackground = h0.u_2.b(if (isMe) h0.u_2.e else h0.u_2.b, 0.1f)
            y3.a(clickableModifier, z.e_2.a(replySpacing), replyBackground, 0L, 0.0f, 0.0f, null, W.b_2.c(-959197328, `ChatScreenKt$ChatMessageItem$4$3$1$2`(isMe, message, textColor), composer), composer, 12582912, 120)
        }
        composerImpl.q(false)
        // Each branch opens its own W group and closes it with q(false), so the group nesting
        // stays balanced whichever branch runs.
        when (message.type) {
            MessageType.NEGOTIATION -> {
                composerImpl.W(114443498)
                runComposable(composer, 0) { NegotiationActionCard(message, isMe, onAction, onReject) }
                composerImpl.q(false)
            }

            MessageType.ORDER -> {
                composerImpl.W(114446747)
                runComposable(composer, 0) { OrderActionCard(message, isMe, onConfirm) }
                composerImpl.q(false)
            }

            else -> {
                composerImpl.W(114449149)
                // Any type other than NEGOTIATION or ORDER shows message.text in textColor; a
                // message with an empty text still goes through this branch.
                x4.b(message.text, null, textColor, P.D_2.g0(14), null, null, null, 0L, null, null, P.D_2.g0(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034)
                composerImpl.q(false)
            }
        }
        val smallSpacing = 4f
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
        // footer row with the time and the read state
        val rowAlignment = a0.b_2.n
        val rowArrangement = s.m_2.b
        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val rowMeasurePolicy = s.r0_2.b(rowArrangement, rowAlignment, composer, 54)
        val rowCompoundKey = composerImpl.P_3
        val rowLocalMap = composerImpl.m()
        val materializedRowModifier = a0.a.d(composer, rowModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composer, rowMeasurePolicy)
        O.d_2.U(setLocalMap, composer, rowLocalMap)
        if (composerImpl.O_3 || composerImpl.M() != rowCompoundKey) {
            composerImpl.g0(rowCompoundKey); composerImpl.apply(rowCompoundKey, setCompoundHash)
        }
        O.d_2.U(setModifier, composer, materializedRowModifier)
        // The time starts empty so that a failed format still leaves a valid string for the footer
        // text.
        var time = ""
        try {
            // HH:mm gives a 24-hour clock, so a message sent at 14:05 reads as 14:05;
            // SimpleDateFormat.format accepts a Date or a Number of milliseconds, and any other
            // type throws into the catch below.
            time = SimpleDateFormat("HH:mm", Locale("fa")).format(message.timestamp)
        } catch (e: Exception) {
            // an unformattable timestamp leaves the time empty
        }
        x4.b(time, null, h0.u_2.b(textColor, 0.6f), P.D_2.g0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        composerImpl.W(326797808)
        // The read-state icon appears only on messages sent by this user; other messages show just
        // the time.
        if (isMe) {
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallSpacing))
            var icon: ImageVector?
            if (message.isRead) {
                icon = U1.a.n
                if (icon == null) {
                    val builder = n0.e_2("Filled.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = n0.G.a
                    val fill = h0.W_2(h0.u_2.b)
                    val path = A.c0_2.o(18.0f, 7.0f, -1.41f, -1.41f)
                    path.h(-6.34f, 6.34f)
                    A.c0_2.u(path, 1.41f, 1.41f, 18.0f, 7.0f)
                    path.i(22.24f, 5.59f)
                    path.g(11.66f, 16.17f)
                    path.g(7.48f, 12.0f)
                    path.h(-1.41f, 1.41f)
                    path.g(11.66f, 19.0f)
                    path.h(12.0f, -12.0f)
                    path.h(-1.42f, -1.41f)
                    path.a()
                    path.i(0.41f, 13.41f)
                    path.g(6.0f, 19.0f)
                    path.h(1.41f, -1.41f)
                    A.c0_2.t(path, 1.83f, 12.0f, 0.41f, 13.41f)
                    n0.e_2.a(builder, path.d, 0, fill)
                    icon = builder.b()
                    U1.a.n = icon
                }
            } else {
                icon = C1.a.p
                if (icon == null) {
                    val builder = n0.e_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = n0.G.a
                    val fill = h0.W_2(h0.u_2.b)
                    val pathNodes = ArrayList<Any>(32)
                    // The nodes trace a check mark in the 24 by 24 viewport: start at (9, 16.2),
                    // go to (4.8, 12), move by (-1.4, 1.4) to (3.4, 13.4), down to (9, 19), up to
                    // (21, 7), move by (-1.4, -1.4) to (19.6, 5.6), and back to the start.
                    pathNodes.add(PathNode.MoveTo(9.0f, 16.2f))
                    pathNodes.add(PathNode.LineTo(4.8f, 12.0f))
                    pathNodes.add(PathNode.RelativeLineTo(-1.4f, 1.4f))
                    pathNodes.add(PathNode.LineTo(9.0f, 19.0f))
                    pathNodes.add(PathNode.LineTo(21.0f, 7.0f))
                    pathNodes.add(PathNode.RelativeLineTo(-1.4f, -1.4f))
                    pathNodes.add(PathNode.LineTo(9.0f, 16.2f))
                    pathNodes.add(n0.j_2.c)
                    n0.e_2.a(builder, pathNodes, 0, fill)
                    icon = builder.b()
                    C1.a.p = icon
                }
            }
            // The tint also depends on isRead, so read and unread messages differ in colour as
            // well as in icon shape.
            val tint = if (message.isRead) h0.u_2.h else h0.u_2.b(h0.u_2.e, 0.6f)
            K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, spacing), tint, composer, 432, 0)
        }

        A.c0_2.l(composerImpl, false, true, true)
    }
}
