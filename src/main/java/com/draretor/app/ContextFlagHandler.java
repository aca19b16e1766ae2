package com.draretor.app;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Generated two-argument callback that passes a success flag
 * and a message, with the captured context and value, to the
 * static lambda body picked by the selector.
 */
public final class ContextFlagHandler implements Function2 {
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
                return AdBannerScreenKt.onBannerSubmitResult(this.context, (MutableState)this.payload, (Boolean)arg0, (String)arg1);
            case 1:
                return OrderScreenKt.onBuyAgainResult(this.context, (MutableState)this.payload, (Boolean)arg0, (String)arg1);
            default:
                return AdBannerScreenKt.autoPayResult(this.context, (MarketplaceViewModel)this.payload, (Boolean)arg0, (String)arg1);
        }
    }
}
