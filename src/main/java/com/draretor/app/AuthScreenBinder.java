/*
 * Wraps one registration step's render call as a two-argument Kotlin function that takes a
 * Composer and an int, so the step can be passed on as a composable lambda. invoke forwards the
 * stored view model and flags unchanged, together with both arguments.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class AuthScreenBinder implements kotlin.jvm.functions.Function2 {
    // Selects which registration step this instance renders.
    public final int index;
    public final AuthViewModel viewModel;
    public final int flags;

    public AuthScreenBinder(AuthViewModel viewModel, int flags, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer is cast to Composer and changed is unboxed, so changed must be a non-null Integer.
        switch (this.index) {
            case 0:
                return AuthScreensKt.renderRegistrationRoleSelection(this.viewModel, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AuthScreensKt.renderRegistrationStep1(this.viewModel, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return AuthScreensKt.renderRegistrationStep4(this.viewModel, this.flags, (Composer) composer, ((Integer) changed).intValue());
            // Index 3 and any other index outside 0 to 2 render step 5.
            default:
                return AuthScreensKt.renderRegistrationStep5(this.viewModel, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

}
