/*
 * Zero-argument handler bound to a Banner and a one-argument callback. Invoking it hands both to a
 * pay handler in AdBannerScreenKt and returns that handler's result.
 */
package com.draretor.app;

import com.draretor.app.data.model.Banner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerCardAction implements Function0 {
    public final int kind;
    public final Banner banner;
    public final Function1 callback;

    public BannerCardAction(Function1 callback, Banner banner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.banner = banner;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 goes to payForBanner and any other value goes to payForBannerAlt; both receive
        // the callback first, then the banner.
        switch (this.kind) {
            case 0:
                return AdBannerScreenKt.payForBanner(this.callback, this.banner);
            default:
                return AdBannerScreenKt.payForBannerAlt(this.callback, this.banner);
        }
    }
}
