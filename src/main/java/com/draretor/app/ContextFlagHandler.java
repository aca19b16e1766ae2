package com.draretor.app;

import android.content.Context;

import K2.e_2;
import O.e0_2;

/**
 * Generated two-argument callback that passes a success flag
 * and a message, with the captured context and value, to the
 * static lambda body picked by the selector.
 */
public final class ContextFlagHandler implements e_2 {
    public final int selector;
    public final Context context;
    /**
     * Holds an e0_2 for selectors 0 and 1 and a MarketplaceViewModel otherwise. The cast happens
     * only inside invoke, so a wrong type is detected late.
     */
    public final Object payload;

    public ContextFlagHandler(Context context, Object payload, int selector) {
        this.selector = selector;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // For every selector, arg0 must be a Boolean and arg1 a String. Any other type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return AdBannerScreenKt$AdBannerScreen$7.onBannerSubmitResult(this.context, (e0_2)this.payload, (Boolean)arg0, (String)arg1);
            case 1:
                return OrderScreenKt$OrderScreen$3$1$4$20.onBuyAgainResult(this.context, (e0_2)this.payload, (Boolean)arg0, (String)arg1);
            default:
                return AdBannerScreenKt$AdBannerScreen$2$1.autoPayResult(this.context, (MarketplaceViewModel)this.payload, (Boolean)arg0, (String)arg1);
        }
    }
}
