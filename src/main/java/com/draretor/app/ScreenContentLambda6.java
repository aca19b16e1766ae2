/*
 * Stores six untyped values plus flags and, when invoked with a Composer and an Integer, casts
 * them for one of three calls: AddProductScreenKt.q for caseIndex 0, MainActivityKt.r for 1 and
 * OfferDetailScreenKt.c otherwise. The constructor takes caseIndex from the caller and checks
 * nothing. The caller must therefore place objects in first through sixth whose runtime types
 * match the chosen branch.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ScreenContentLambda6 implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Forwarded unchanged as the argument just before the Composer in every branch.
     */
    public final int flags;

    public ScreenContentLambda6(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            // Case 0 needs a List, two Integers, two Function1 values and a Function0. The
            // Integers are passed boxed, so a null one reaches the callee without being unboxed
            // here.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                int flags = this.flags;
                return AddProductScreenKt.q((List) this.first, (Integer) this.second, (Integer) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, sixth, flags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // In case 1 first is a NavHostController and second through sixth are view models. In the
                // default case first is a String and the view models come in a different order.
                OrderViewModel sixth = (OrderViewModel) this.sixth;
                int flags = this.flags;
                return MainActivityKt.r((androidx.navigation.NavHostController) this.first, (AuthViewModel) this.second, (MarketplaceViewModel) this.third, (DraretorViewModel) this.fourth, (ChatViewModel) this.fifth, sixth, flags, composer, intValue);
            }
            // Runs for every caseIndex other than 0 and 1, casting first to a String and second to
            // a NavHostController.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                ChatViewModel sixth = (ChatViewModel) this.sixth;
                int flags = this.flags;
                return OfferDetailScreenKt.c((String) this.first, (androidx.navigation.NavHostController) this.second, (MarketplaceViewModel) this.third, (AuthViewModel) this.fourth, (OrderViewModel) this.fifth, sixth, flags, composer, intValue);
            }
        }
    }
}
