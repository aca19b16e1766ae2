/*
 * Two-argument selection callback that takes an int and a String, used by the edit profile and
 * create request screens. It forwards the two captured state holders followed by both arguments to
 * that screen's updateSelection. Kind 0 picks edit profile, and any other value picks create
 * request.
 */
package com.draretor.app;

public final class StringInputLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final int kind;

    public StringInputLambda(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The int arrives boxed as the first argument, so null throws on unboxing. The String may
        // be null, since casting null succeeds.
        int changed = ((Integer) arg1).intValue();
        String value = (String) arg2;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                return EditProfileScreenKt.updateSelection(first, second, changed, value);
            default:
                androidx.compose.runtime.MutableState first2 = this.first;
                androidx.compose.runtime.MutableState second2 = this.second;
                return CreateRequestScreenKt.updateSelection(first2, second2, changed, value);
        }
    }
}
