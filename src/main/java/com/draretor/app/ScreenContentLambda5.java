/*
 * Captures one Function0 and an int index, then on invoke passes them with the composer and
 * changed value to one of four screen functions picked by selector.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that dispatches on selector to a screen renderer taking a single action.
public final class ScreenContentLambda5 implements Function2 {

    public final int selector;
    public final Function0 action;
    /**
     * index is passed to every renderer unchanged, in the int slot before the composer.
     */
    public final int index;

    public ScreenContentLambda5(Function0 action, int index, int selector) {
        this.selector = selector;
        this.action = action;
        this.index = index;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        final int sel = selector;
        if (sel == 0) {
            return CategoryComponentsKt.callAllCategoriesShortcutCard(action, index, c, r);
        }
        if (sel == 1) {
            return CreateRequestScreenKt.successStep(action, index, c, r);
        }
        if (sel == 2) {
            return ProfileScreenKt.invokeGuestProfileHeader(action, index, c, r);
        }
        // Selector 3 and every value outside 0 to 2 reach restartSplashScreen.
        return SplashScreenKt.restartSplashScreen(action, index, c, r);
    }
}
