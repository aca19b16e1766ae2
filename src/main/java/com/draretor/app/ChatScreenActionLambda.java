package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * The constructor chosen fixes caseIndex: the ChatMessage overload gives 0 and the String overload
 * gives 1. The slots message, onEdit and onDelete hold different types in each case.
 */
public final class ChatScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object message;
    public final kotlin.Function onDelete;
    public final Object onEdit;
    public final boolean flag;
    public final int index;

    public ChatScreenActionLambda(ChatMessage chatmessage, boolean flag, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, int i) {
        this.caseIndex = 0;
        this.message = chatmessage;
        this.flag = flag;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.index = i;
    }

    public ChatScreenActionLambda(String s, String s1, boolean flag, kotlin.jvm.functions.Function1 onDelete, int i) {
        this.caseIndex = 1;
        this.message = s;
        this.onEdit = s1;
        this.flag = flag;
        this.onDelete = onDelete;
        this.index = i;
    }

    /**
     * changed is unboxed, so a null second argument throws NullPointerException. The unboxed value
     * is passed last to the target.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) this.onDelete;
                int index = this.index;
                return ChatScreenKt.h((ChatMessage) this.message, this.flag, (kotlin.jvm.functions.Function0) this.onEdit, onDelete, index, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // In case 1 onDelete holds a Function1 and onEdit holds a String, as the String
                // constructor stores them. Any other types fail these casts.
                kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1) this.onDelete;
                int index = this.index;
                return NotificationSettingsScreenKt.b((String) this.message, (String) this.onEdit, this.flag, onDelete, index, composer, intValue);
            }
        }
    }
}
