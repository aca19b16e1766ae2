/*
 * Holds a request, a marketplace view model, an action and an int index. On invoke with a Composer
 * and an Integer, it forwards them to MyRequestsScreenKt.b for caseIndex 0, NotificationScreenKt.a
 * for 1, or RequestComponentsKt.f for anything else. All three targets take the same argument
 * list, so the branches differ only in which function they call.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class RequestScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final MarketplaceViewModel model;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * index sits just before the Composer in every call, the position where the other Function2
     * classes here pass changedBits.
     */
    public final int index;
    public final DraretorRequest request;

    /**
     * caseIndex is stored unchecked, so every value above 1, and any negative one, reaches
     * RequestComponentsKt.f.
     */
    public RequestScreenLambda(DraretorRequest request, MarketplaceViewModel model, kotlin.jvm.functions.Function0 onAction, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.request = request;
        this.model = model;
        this.onAction = onAction;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = this.onAction;
                int index = this.index;
                return MyRequestsScreenKt.b(this.request, this.model, action, index, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = this.onAction;
                int index = this.index;
                return NotificationScreenKt.a(this.request, this.model, action, index, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = this.onAction;
                int index = this.index;
                return RequestComponentsKt.f(this.request, this.model, action, index, composer, intValue);
            }
        }
    }
}
