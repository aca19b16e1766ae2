package com.draretor.app;

/**
 * Takes an Integer and a String and forwards them with both state holders. Kind 0 updates the edit
 * profile selection and others update create request. A null Integer fails on unboxing.
 */
public final class StringInputLambda implements K2.e_2 {
    public final O.e0_2 first;
    public final O.e0_2 second;
    public final int kind;

    public StringInputLambda(O.e0_2 firstState, O.e0_2 secondState, int kind) {
        this.kind = kind;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        int changed = ((Integer) arg1).intValue();
        String value = (String) arg2;
        switch (kind) {
            case 0:
                O.e0_2 first = this.first;
                O.e0_2 second = this.second;
                return EditProfileScreenKt.updateSelection(first, second, changed, value);
            default:
                O.e0_2 first2 = this.first;
                O.e0_2 second2 = this.second;
                return CreateRequestScreenKt.updateSelection(first2, second2, changed, value);
        }
    }
}
