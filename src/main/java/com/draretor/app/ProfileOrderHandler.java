package com.draretor.app;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

// index selects which lambda body runs.
public final class ProfileOrderHandler implements kotlin.jvm.functions.Function2 {

    /**
     * 0 builds a request item span. Any other value reverts an order status.
     */
    public final int index;

    public ProfileOrderHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0:
                return PublicProfileScreenKt.requestItemSpan((LazyGridItemSpanScope) p0, (DraretorRequest) p1);
            default: {
                // Only this branch unboxes p0. A null p0 here throws NullPointerException, while
                // case 0 accepts any LazyGridItemSpanScope.
                boolean revert = (Boolean) p0;
                return OrderViewModel.revertOrderStatusCallback((String) p1, revert);
            }
        }
    }
}
