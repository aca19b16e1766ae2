/*
 * Two-argument selection callback for the edit profile and create request screens. It takes an int
 * and a String and forwards the three captured state holders followed by both arguments to that
 * screen's applySelection. Kind 0 picks edit profile, and any other value picks create request.
 */
package com.draretor.app;

public final class TextInputActionLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final int kind;

    /**
     * Stored as first, second and third in parameter order, and passed on in that same order
     * whatever the kind.
     */
    public TextInputActionLambda(androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState submittedState, int kind) {
        this.kind = kind;
        this.first = phoneState;
        this.second = loadingState;
        this.third = submittedState;
    }

    @Override
    public Object invoke(Object context, Object value) {
        int kind = this.kind;
        // The first argument is unboxed as an Integer: null throws NullPointerException and a
        // non-Integer throws ClassCastException.
        int changed = ((Integer) context).intValue();
        String text = (String) value;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                androidx.compose.runtime.MutableState third = this.third;
                return EditProfileScreenKt.applySelection(first, second, third, changed, text);
            default:
                androidx.compose.runtime.MutableState first2 = this.first;
                androidx.compose.runtime.MutableState second2 = this.second;
                androidx.compose.runtime.MutableState third2 = this.third;
                return CreateRequestScreenKt.applySelection(first2, second2, third2, changed, text);
        }
    }
}
