package com.draretor.app;

import O.m_2;

public final class AuthScreenBinder implements K2.e_2 {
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
        // composer is cast to m_2 and changed is unboxed, so changed must be a non-null Integer.
        switch (this.index) {
            case 0:
                return AuthScreensKt.renderRegistrationRoleSelection(this.viewModel, this.flags, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return AuthScreensKt.renderRegistrationStep1(this.viewModel, this.flags, (m_2) composer, ((Integer) changed).intValue());
            case 2:
                return AuthScreensKt.renderRegistrationStep4(this.viewModel, this.flags, (m_2) composer, ((Integer) changed).intValue());
            // Index 3 and any other value render step 5.
            default:
                return AuthScreensKt.renderRegistrationStep5(this.viewModel, this.flags, (m_2) composer, ((Integer) changed).intValue());
        }
    }

}
