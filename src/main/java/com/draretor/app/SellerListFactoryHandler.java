package com.draretor.app;

import K2.e_2;
import O.m_2;
import x1.A_2;

/**
 * Generated two-argument callback that passes the composer and
 * change flags, with the captured controller, models and mode,
 * to the screen function picked by the selector.
 */
public final class SellerListFactoryHandler implements e_2 {
    public final int selector;
    public final A_2 state;
    public final PublicProfileViewModel model;
    public final AuthViewModel authModel;
    /**
     * This value is passed unchanged to whichever screen function runs.
     */
    public final int mode;

    public SellerListFactoryHandler(A_2 state, PublicProfileViewModel model, AuthViewModel authModel, int mode, int selector) {
        this.selector = selector;
        this.state = state;
        this.model = model;
        this.authModel = authModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches pass the captures in the same order, so the two screen functions share one
        // parameter layout. Any selector other than 0 shows the sellers screen.
        switch (this.selector) {
            case 0:
                {
                    m_2 composer = (m_2)arg0;
                    // arg1 must be a boxed Integer. A null throws NullPointerException when it is
                    // unboxed.
                    int changed = (Integer)arg1;
                    return ManufacturersScreenKt.renderManufacturersScreen(this.state, this.model, this.authModel, this.mode, composer, changed);
                }
            default:
                {
                    m_2 composer = (m_2)arg0;
                    int changed = (Integer)arg1;
                    return SellersScreenKt.showSellersScreen(this.state, this.model, this.authModel, this.mode, composer, changed);
                }
        }
    }
}
