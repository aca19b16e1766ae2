/*
 * Defers one of two calls behind a Function2 that receives a Composer and an Integer. The first
 * constructor fixes caseIndex 0 and stores a ChatMessage with two Function0 callbacks, which
 * invoke forwards to ChatScreenKt.h. The second constructor fixes caseIndex 1 and stores two
 * Strings with a Function1, which go to NotificationSettingsScreenKt.b. Because the fields serve
 * both shapes, message and onEdit are typed Object.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class ChatScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object message;
    /**
     * Typed kotlin.Function, the common supertype of Function0 and Function1, so that it can hold
     * either callback; each branch casts it to the type it needs.
     */
    public final kotlin.Function onDelete;
    public final Object onEdit;
    public final boolean flag;
    public final int changedBits;

    public ChatScreenActionLambda(ChatMessage message, boolean flag, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, int changedBits) {
        this.caseIndex = 0;
        this.message = message;
        this.flag = flag;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changedBits = changedBits;
    }

    /**
     * Places title in message and subtitle in onEdit; the default branch reads them back as
     * Strings in that order.
     */
    public ChatScreenActionLambda(String title, String subtitle, boolean flag, kotlin.jvm.functions.Function1 onDelete, int changedBits) {
        this.caseIndex = 1;
        this.message = title;
        this.onEdit = subtitle;
        this.flag = flag;
        this.onDelete = onDelete;
        this.changedBits = changedBits;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changed) {
        // The constructors set caseIndex only to 0 or 1, so the default branch always handles the
        // String form.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) this.onDelete;
                int changedBits = this.changedBits;
                // Every argument keeps the constructor's order, with changedBits after the
                // callbacks and the call-time Composer and Integer last.
                return ChatScreenKt.h((ChatMessage) this.message, this.flag, (kotlin.jvm.functions.Function0) this.onEdit, onDelete, changedBits, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // In case 1 onDelete holds a Function1 and onEdit holds a String, as the String
                // constructor stores them. Any other types fail these casts.
                kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1) this.onDelete;
                int changedBits = this.changedBits;
                return NotificationSettingsScreenKt.b((String) this.message, (String) this.onEdit, this.flag, onDelete, changedBits, composer, intValue);
            }
        }
    }
}
