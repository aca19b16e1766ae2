package com.draretor.app;

import android.content.Context;

// index selects which lambda body runs.
public final class RequestExtensionHandler implements K2.c_2 {

    /**
     * 0 runs the payment-result handler. Any other value runs the free-extension handler.
     */
    public final int index;
    public final Context context;
    public final K2.a callback;

    public RequestExtensionHandler(Context context, K2.a callback, int index) {
        this.index = index;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        // The argument is unboxed before the switch, so every index needs a non-null Boolean. A
        // null argument throws NullPointerException.
        boolean flag = (Boolean) p0;
        switch (index) {
            case 0:
                return MyRequestsScreenKt$RequestExtensionDialog$2.onPaymentResult(this.context, this.callback, flag);
            default:
                return MyRequestsScreenKt$RequestExtensionDialog$4$2$1.onFreeExtensionResult(this.context, this.callback, flag);
        }
    }
}
