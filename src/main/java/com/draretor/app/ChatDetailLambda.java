package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * The constructor chosen fixes caseIndex. In case 1 label holds a String, onAction an x1.A_2 and
 * message a DraretorOffer, whatever the names suggest.
 */
public final class ChatDetailLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object label;
    public final Object message;
    public final boolean flag;
    public final Object onAction;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final int paddingA;
    public final int paddingB;

    /**
     * For case 0, label receives a K2.Function0 and onAction a K2.Function1, and invoke casts them
     * back to those types.
     */
    public ChatDetailLambda(ChatMessage chatmessage, boolean flag, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 label, int paddingA, int paddingB) {
        this.caseIndex = 0;
        this.message = chatmessage;
        this.flag = flag;
        this.onTap = onTap;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.label = label;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    public ChatDetailLambda(DraretorOffer bidoraoffer, String s, boolean flag, androidx.navigation.NavHostController onAction, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, int paddingA, int paddingB) {
        this.caseIndex = 1;
        this.message = bidoraoffer;
        this.label = s;
        this.flag = flag;
        this.onAction = onAction;
        this.onTap = onTap;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.paddingA;
                int j = this.paddingB;
                // Eleven arguments go in a fixed order, with the two ints just before the composer
                // and changed. Reordering the constructor's Function0 parameters compiles silently
                // and swaps the callbacks.
                return ChatScreenKt.i((ChatMessage) this.message, this.flag, this.onTap, (kotlin.jvm.functions.Function1) this.onAction, this.onEdit, this.onDelete, (kotlin.jvm.functions.Function0) this.label, i, j, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.paddingA;
                int j = this.paddingB;
                return MyOffersScreenKt.d((DraretorOffer) this.message, (String) this.label, this.flag, (androidx.navigation.NavHostController) this.onAction, this.onTap, this.onEdit, this.onDelete, i, j, composer, intValue);
            }
        }
    }
}
