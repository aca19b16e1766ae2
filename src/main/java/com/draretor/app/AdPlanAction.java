/*
 * Zero-argument click handler bound to one AdPlan and the selected-plan state. Invoking it
 * forwards both to a handler in AdBannerScreenKt and returns that handler's result.
 */
package com.draretor.app;

import androidx.compose.runtime.MutableState;
import com.draretor.app.data.model.AdPlan;
import kotlin.jvm.functions.Function0;

public final class AdPlanAction implements Function0 {
    public final int kind;
    public final AdPlan plan;
    public final MutableState selectedPlanId;

    public AdPlanAction(AdPlan adPlan, MutableState selectedPlanId, int kind) {
        this.kind = kind;
        this.plan = adPlan;
        this.selectedPlanId = selectedPlanId;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 calls selectPlan; every other value, negative ones included, falls through to
        // selectAdPlan with the same two arguments.
        switch (this.kind) {
            case 0:
                return AdBannerScreenKt.selectPlan(this.plan, this.selectedPlanId);
            default:
                return AdBannerScreenKt.selectAdPlan(this.plan, this.selectedPlanId);
        }
    }
}
