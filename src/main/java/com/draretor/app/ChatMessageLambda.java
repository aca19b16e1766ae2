package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that dispatches on action to a banner list, chat message or order header renderer.
public final class ChatMessageLambda implements Function2 {

    /**
     * action picks the renderer. selector is a boolean passed through unchanged.
     */
    public final int action;
    public final Object subject;
    public final boolean selector;
    public final Object handler;
    public final int count;

    /**
     * This constructor always sets action 1, so subject must be a ChatMessage and handler a
     * Function0.
     */
    public ChatMessageLambda(ChatMessage subject, boolean selector, Function0 handler, int count) {
        this.action = 1;
        this.subject = subject;
        this.selector = selector;
        this.handler = handler;
        this.count = count;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        final int i = action;
        if (i == 0) {
            return AdBannerScreenKt.renderBannerList((List) subject, (Function1) handler, selector, count, c, r);
        }
        if (i == 1) {
            return ChatScreenKt.recomposeOrderActionCard((ChatMessage) subject, selector, (Function0) handler, count, c, r);
        }
        // Any action other than 0 or 1 expects both subject and handler to be Strings.
        return OrderScreenKt.invokeOrderHeader((String) subject, (String) handler, selector, count, c, r);
    }

    /**
     * action must match the types: 0 needs a List and a Function1, and 1 a ChatMessage and a
     * Function0.
     */
    public ChatMessageLambda(Object subject, Object handler, boolean selector, int count, int action) {
        this.action = action;
        this.subject = subject;
        this.handler = handler;
        this.selector = selector;
        this.count = count;
    }
}
