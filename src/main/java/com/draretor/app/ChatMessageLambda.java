/*
 * Keeps subject and handler as untyped fields and casts them on invoke to the types the chosen
 * renderer expects. Their meaning changes per action: a List and a Function1 for 0, a ChatMessage
 * and a Function0 for 1, and two Strings for anything else.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that dispatches on action to a banner list, chat message or order header renderer.
public final class ChatMessageLambda implements Function2 {

    /**
     * action picks the renderer. flag is a boolean passed through unchanged.
     */
    public final int action;
    public final Object subject;
    public final boolean flag;
    public final Object handler;
    public final int changedBits;

    /**
     * This typed constructor fixes action 1, which matches the ChatMessage branch in invoke.
     */
    public ChatMessageLambda(ChatMessage subject, boolean flag, Function0 handler, int changedBits) {
        this.action = 1;
        this.subject = subject;
        this.flag = flag;
        this.handler = handler;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        final int i = action;
        if (i == 0) {
            return AdBannerScreenKt.renderBannerList((List) subject, (Function1) handler, flag, changedBits, c, r);
        }
        if (i == 1) {
            return ChatScreenKt.recomposeOrderActionCard((ChatMessage) subject, flag, (Function0) handler, changedBits, c, r);
        }
        return OrderScreenKt.invokeOrderHeader((String) subject, (String) handler, flag, changedBits, c, r);
    }

    /**
     * In this generic constructor the caller must pair action with field types that match the
     * casts in invoke, or invoke throws ClassCastException. Here handler comes before flag, unlike
     * the typed constructor.
     */
    public ChatMessageLambda(Object subject, Object handler, boolean flag, int changedBits, int action) {
        this.action = action;
        this.subject = subject;
        this.handler = handler;
        this.flag = flag;
        this.changedBits = changedBits;
    }
}
