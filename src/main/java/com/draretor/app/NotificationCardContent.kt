/*
 * Draws one notification card: a row holding a tinted round icon bubble, then a text column with a
 * title row, the message and a bottom row showing the time since creation. When the notification
 * is unread, the title weight changes, a small dot follows the title, and a button receives a
 * cached lambda that calls onRead. Five layout nodes are built with the same steps: capture the
 * policy, P_3 hash, locals and materialized modifier, call a0(), take the createNode or j0()
 * branch, then write policy, locals, hash and modifier through the shared setters. There are five
 * q(true) calls, matching the five a0() calls, and each W(key) is paired with a later q(false).
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2

class NotificationCardContent(
    private val style: NotificationUIStyle,
    private val notification: DraretorNotification,
    private val onRead: () -> Unit
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 3) == 2) {
            // The cast to O.q_2 assumes every composer passed in is that class; any other type
            // throws ClassCastException.
            val skipComposer = composer as O.q_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        val base = a0.l_2.a
        // The same 16f is reused for the card's outer padding and for the gap between the bubble
        // and the text column.
        val padding = 16f

        // Outer row: icon bubble, then the text column.
        val cardModifier = androidx.compose.foundation.layout.a.j(base, padding)
        // cardAlignment and the shared rowArrangement come from fields named by single letters;
        // the bottom row reuses the same rowArrangement.
        val cardAlignment = a0.b_2.m
        val rowArrangement = s.m_2.a
        val cardPolicy = s.r0_2.b(rowArrangement, cardAlignment, composer, 48)
        val composerImpl = composer as O.q_2
        val cardHash = composerImpl.P_3
        val cardLocals = composerImpl.m()
        val cardMaterialized = a0.a.d(composer, cardModifier)
        // createNode and the setPolicy, setLocals, setHash and setModifier setters are read once
        // here and reused for every node below.
        val createNode = z0.j_2.b
        // The captured hash, locals and materialized modifier must be read before a0(), because
        // the writes after it apply those earlier values to the node.
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(createNode)
        } else {
            composerImpl.j0()
        }
        val setPolicy = z0.j_2.f
        O.d_2.U(setPolicy, composer, cardPolicy)
        val setLocals = z0.j_2.e
        O.d_2.U(setLocals, composer, cardLocals)
        val setHash = z0.j_2.g
        // The key hash is written only when O_3 is set or M() returns something other than the
        // captured hash, so an unchanged node keeps its stored value.
        if (composerImpl.O_3 || composerImpl.M() != cardHash) {
            ComposeNodes.updateKeyHash(cardHash, composerImpl, cardHash, setHash)
        }
        val setModifier = z0.j_2.d
        O.d_2.U(setModifier, composer, cardMaterialized)

        // Round, tinted bubble holding the notification icon.
        val iconBoxSize = androidx.compose.foundation.layout.c_2.m(base, 48f)
        val circle = z.e_2.a
        // One style colour feeds the bubble (combined with 0.1f here), the icon tint, the unread
        // dot and the button label.
        val iconBoxModifier = androidx.compose.foundation.a.b(
            P.F.p(iconBoxSize, circle),
            h0.u_2.b(style.getColor_0d7_KjU(), 0.1f),
            h0.O_2.a_2
        )
        // The bubble's policy is built from a0.b_2.h and false, without going through the
        // composer, unlike the row and column policies.
        val iconBoxPolicy = s.r_2.e(a0.b_2.h, false)
        val iconBoxHash = composerImpl.P_3
        val iconBoxLocals = composerImpl.m()
        val iconBoxMaterialized = a0.a.d(composer, iconBoxModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(createNode)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setPolicy, composer, iconBoxPolicy)
        O.d_2.U(setLocals, composer, iconBoxLocals)
        if (composerImpl.O_3 || composerImpl.M() != iconBoxHash) {
            ComposeNodes.updateKeyHash(iconBoxHash, composerImpl, iconBoxHash, setHash)
        }
        O.d_2.U(setModifier, composer, iconBoxMaterialized)
        val icon = style.getIcon()
        val iconTint = style.getColor_0d7_KjU()
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(base, 24f), iconTint, composer, 432, 0)
        // Ends the bubble node before the spacer, so the spacer and the column become siblings of
        // the bubble inside the outer row.
        composerImpl.q(true)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, padding))

        // Text column taking the remaining width.
        val columnModifier = s.t0_2.a(1.0f)
        // Unlike the row policies, the column policy is built with 0 as its last argument.
        val columnPolicy = s.x_2.a(s.m_2.c, a0.b_2.p, composer, 0)
        val columnHash = composerImpl.P_3
        val columnLocals = composerImpl.m()
        val columnMaterialized = a0.a.d(composer, columnModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(createNode)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setPolicy, composer, columnPolicy)
        O.d_2.U(setLocals, composer, columnLocals)
        if (composerImpl.O_3 || composerImpl.M() != columnHash) {
            ComposeNodes.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        O.d_2.U(setModifier, composer, columnMaterialized)

        // Title row: title text and, while unread, a small dot.
        val titleRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
        val titleArrangement = s.m_2.g
        val itemAlignment = a0.b_2.n
        val titleRowPolicy = s.r0_2.b(titleArrangement, itemAlignment, composer, 54)
        val titleRowHash = composerImpl.P_3
        val titleRowLocals = composerImpl.m()
        val titleRowMaterialized = a0.a.d(composer, titleRowModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(createNode)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setPolicy, composer, titleRowPolicy)
        O.d_2.U(setLocals, composer, titleRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != titleRowHash) {
            ComposeNodes.updateKeyHash(titleRowHash, composerImpl, titleRowHash, setHash)
        }
        O.d_2.U(setModifier, composer, titleRowMaterialized)
        val displayTitle = notification.getDisplayTitle()
        // The weight is picked on every composition from isRead(), so a read change takes effect
        // on the next recomposition of this card.
        val titleWeight = if (notification.isRead()) N0.k_2.i else N0.k_2.k
        val titleSize = P.D_2.g0(15)
        val colorSchemeLocal = K.t0_2.a
        // The title colour is the q field of the value that composerImpl.k returns for
        // colorSchemeLocal, cast to K.r0_2, with size 15.
        x4.b(
            displayTitle, null, (composerImpl.k(colorSchemeLocal) as K.r0_2).q, titleSize, null, titleWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
        )
        // The dot sits inside a group opened with a fixed key and closed by the q(false) after the
        // if, so the group is present whether or not the dot is drawn.
        composerImpl.W(-1173213258)
        if (!notification.isRead()) {
            // The dot is 8 units and uses the same circle shape as the bubble.
            s.r_2.a(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c_2.m(base, 8f),
                    style.getColor_0d7_KjU(),
                    circle
                ),
                composer,
                0
            )
        }
        composerImpl.q(false)
        // Closes the title row, so the message and the following spacers go back into the column.
        composerImpl.q(true)

        // The vertical gaps are 4 between title and message and 12 before the bottom row.
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, 4f))
        val displayMessage = notification.getDisplayMessage()
        val messageSize = P.D_2.g0(13)
        // The message uses the same scheme colour with 0.6f, size 13, and g0(20) in a further
        // slot, with its own trailing flag values.
        x4.b(
            displayMessage, null, h0.u_2.b((composerImpl.k(colorSchemeLocal) as K.r0_2).q, 0.6f), messageSize, null,
            null, null, 0L, null, null, P.D_2.g0(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034
        )
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, 12f))

        // Bottom row: time since creation and, while unread, the acknowledge button.
        val dateRowPolicy = s.r0_2.b(rowArrangement, itemAlignment, composer, 48)
        val dateRowHash = composerImpl.P_3
        val dateRowLocals = composerImpl.m()
        val dateRowMaterialized = a0.a.d(composer, base)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(createNode)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setPolicy, composer, dateRowPolicy)
        O.d_2.U(setLocals, composer, dateRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != dateRowHash) {
            ComposeNodes.updateKeyHash(dateRowHash, composerImpl, dateRowHash, setHash)
        }
        O.d_2.U(setModifier, composer, dateRowMaterialized)
        // The time text comes from DateTimeUtils.getTimeAgo applied to getCreatedAt() and is drawn
        // at size 11 with the scheme colour and 0.4f.
        val timeAgo = DateTimeUtils.getTimeAgo(notification.getCreatedAt())
        val timeSize = P.D_2.g0(11)
        x4.b(
            timeAgo, null, h0.u_2.b((composerImpl.k(colorSchemeLocal) as K.r0_2).q, 0.4f), timeSize, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
        )
        // This element uses the same 1.0f modifier as the text column, so it occupies the space
        // between the time text and the button.
        s.e_2.b(composer, s.t0_2.a(1.0f))
        composerImpl.W(-1173187174)
        if (!notification.isRead()) {
            composerImpl.W(-1173184284)
            // The click lambda is rebuilt only when f(onRead) returns true or M() returns the
            // O.l_2.a marker; otherwise the stored instance is reused, so the button gets the same
            // object on each pass.
            val onReadChanged = composerImpl.f(onRead)
            val cachedOnReadClick = composerImpl.M()
            val onReadClick: () -> Unit
            if (onReadChanged || cachedOnReadClick == O.l_2.a) {
                onReadClick = { onRead() }
                composerImpl.g0(onReadClick)
            } else {
                @Suppress("UNCHECKED_CAST")
                onReadClick = cachedOnReadClick as () -> Unit
            }
            composerImpl.q(false)
            // The button gets the padding from a.a(8f, 2f) and a content lambda stored under a
            // fixed key; its label is a fixed string drawn at size 11 in the style colour.
            K.y1_2.k(
                onReadClick, null, false, null, null, null, null,
                androidx.compose.foundation.layout.a.a(8f, 2f), null,
                W.b_2.c(-1139927159, buttonContent@{ buttonScope: s.t0_2, buttonComposer: m_2, buttonChanged: Int ->
                    if ((buttonChanged and 0x11) == 16) {
                        val buttonComposerImpl = buttonComposer as O.q_2
                        if (buttonComposerImpl.D()) {
                            buttonComposerImpl.Q()
                            return@buttonContent
                        }
                    }
                    val buttonTextSize = P.D_2.g0(11)
                    val buttonTextWeight = N0.k_2.k
                    x4.b(
                        "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, style.getColor_0d7_KjU(),
                        buttonTextSize, null, buttonTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        buttonComposer, 199686, 0, 131026
                    )
                }, composer),
                composer, 817889280, 382
            )
        }
        // Ends the group around the button. The three q(true) calls that follow end the bottom
        // row, the text column and the outer card row, in that order.
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
