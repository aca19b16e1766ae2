/*
 * Invoked with a Composer and an Integer change mask, it forwards the four captures and both
 * arguments to renderManufacturersScreen for selector 0, or to showSellersScreen for any other
 * selector. The two targets take the same parameter list in the same order.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

/**
 * Generated two-argument callback that passes the composer and
 * change flags, with the captured controller, models and mode,
 * to the screen function picked by the selector.
 */
public final class SellerListFactoryHandler implements Function2 {
    public final int selector;
    /**
     * Named state, but it holds the NavHostController that is passed first to either screen.
     */
    public final NavHostController state;
    public final PublicProfileViewModel model;
    public final AuthViewModel authModel;
    /**
     * Handed to the target unchanged; nothing here reads or checks it.
     */
    public final int mode;

    public SellerListFactoryHandler(NavHostController state, PublicProfileViewModel model, AuthViewModel authModel, int mode, int selector) {
        this.selector = selector;
        this.state = state;
        this.model = model;
        this.authModel = authModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer)arg0;
                    // A null mask throws NullPointerException on unboxing, before the screen
                    // function runs.
                    int changed = (Integer)arg1;
                    return ManufacturersScreenKt.renderManufacturersScreen(this.state, this.model, this.authModel, this.mode, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer)arg0;
                    int changed = (Integer)arg1;
                    return SellersScreenKt.showSellersScreen(this.state, this.model, this.authModel, this.mode, composer, changed);
                }
        }
    }
}
