package com.draretor.app;

public final class TextInputActionLambda implements K2.e_2 {
    public final O.e0_2 first;
    public final O.e0_2 second;
    public final O.e0_2 third;
    public final int kind;

    /**
     * Invoke passes the three holders positionally as first, second and third to either screen's
     * applySelection, whatever the parameter names suggest.
     */
    public TextInputActionLambda(O.e0_2 phoneState, O.e0_2 loadingState, O.e0_2 submittedState, int kind) {
        this.kind = kind;
        this.first = phoneState;
        this.second = loadingState;
        this.third = submittedState;
    }

    @Override
    public Object invoke(Object context, Object value) {
        int kind = this.kind;
        int changed = ((Integer) context).intValue();
        String text = (String) value;
        switch (kind) {
            case 0:
                O.e0_2 first = this.first;
                O.e0_2 second = this.second;
                O.e0_2 third = this.third;
                return EditProfileScreenKt.applySelection(first, second, third, changed, text);
            default:
                O.e0_2 first2 = this.first;
                O.e0_2 second2 = this.second;
                O.e0_2 third2 = this.third;
                return CreateRequestScreenKt.applySelection(first2, second2, third2, changed, text);
        }
    }
}
