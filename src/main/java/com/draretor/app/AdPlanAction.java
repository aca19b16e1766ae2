package com.draretor.app;

import com.draretor.app.data.model.AdPlan;

/**
 * This is a plan-selection click. Kind 0 uses the CreateBannerForm selector and other kinds use
 * selectAdPlan, with the same plan and state.
 */
public final class AdPlanAction implements K2.Function0 {
    public final int kind;
    public final AdPlan plan;
    public final O.e0_2 callback;

    public AdPlanAction(AdPlan adPlan, O.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.plan = adPlan;
        this.callback = mutableState;
    }

    @Override // K2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdBannerScreenKt$CreateBannerForm$3$7$2.selectPlan(this.plan, this.callback);
            default:
                return AdBannerScreenKt.selectAdPlan(this.plan, this.callback);
        }
    }
}
