/*
 * Adapts five screen calls to the Function2 shape, whose two arguments arrive untyped. The
 * constructor fixes the navigation controller, view model, bit mask and kind once. Each later
 * invoke supplies only the Composer and an Integer, and the chosen screen function receives all
 * five values in the same order.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five screens that take the same navController, AuthViewModel and changedBits; kind
 * picks the screen.
 */
public final class AuthScreenLambda implements Function2 {
    public final NavHostController navController;
    public final AuthViewModel viewModel;
    /**
     * Passed third, before the Composer. The int unboxed from obj at call time is passed last, so
     * the two ints are told apart only by position.
     */
    public final int changedBits;
    /**
     * 0 calls renderLoginScreen, 1 invokeSubscriptionScreen, 2 ticketsScreenUpdateScope and 3
     * recomposeVerificationScreen. Every other value, negatives included, reaches
     * recomposeVerificationScreenFromRoute.
     */
    public final int kind;

    public AuthScreenLambda(NavHostController navController, AuthViewModel authViewModel, int changedBits, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = authViewModel;
        this.changedBits = changedBits;
    }
    /**
     * composer is cast to Composer and obj is unboxed from Integer, so a null obj throws
     * NullPointerException. changedBits passes through unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        // Every branch repeats the same cast, so a composer of the wrong type fails with
        // ClassCastException whichever screen kind selects.
        switch (this.kind) {
            case 0: {
                final Composer composer2 = (Composer) composer;
                final int intValue = (Integer) obj;
                return AuthScreensKt.renderLoginScreen(navController, this.viewModel, this.changedBits, composer2, intValue);
            }
            case 1: {
                final Composer composer3 = (Composer) composer;
                final int intValue2 = (Integer) obj;
                return SubscriptionScreenKt.invokeSubscriptionScreen(navController, this.viewModel, this.changedBits, composer3, intValue2);
            }
            case 2: {
                final Composer composer4 = (Composer) composer;
                final int intValue3 = (Integer) obj;
                return TicketsScreenKt.ticketsScreenUpdateScope(navController, this.viewModel, this.changedBits, composer4, intValue3);
            }
            case 3: {
                final Composer composer5 = (Composer) composer;
                final int intValue4 = (Integer) obj;
                return VerificationScreenKt.recomposeVerificationScreen(navController, this.viewModel, this.changedBits, composer5, intValue4);
            }
            default: {
                final Composer composer6 = (Composer) composer;
                final int intValue5 = (Integer) obj;
                return VerificationScreenKt.recomposeVerificationScreenFromRoute(navController, this.viewModel, this.changedBits, composer6, intValue5);
            }
        }
    }
}
