package com.draretor.app;

import com.draretor.app.data.model.Banner;

/**
 * This is a zero-argument click handler. Kind 0 calls payForBanner and every other kind calls
 * payForBannerAlt, both with the same callback and banner.
 */
public final class BannerCardAction implements K2.Function0 {
    public final int kind;
    public final Banner banner;
    public final K2.Function1 callback;

    public BannerCardAction(K2.Function1 callback, Banner banner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.banner = banner;
    }

    @Override // K2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdBannerScreenKt$BannerItemCard$1.payForBanner(this.callback, this.banner);
            default:
                return AdBannerScreenKt$BannerItemCard$1.payForBannerAlt(this.callback, this.banner);
        }
    }
}
