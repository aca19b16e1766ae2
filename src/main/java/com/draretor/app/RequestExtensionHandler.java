/*
 * Routes a Boolean result to one of two extension handlers. Index 0 calls
 * RequestExtensionDialogBodyKt.onPaymentResult. Any other index calls
 * RequestExtensionFreeContentKt.onFreeExtensionResult. Both receive the stored context and
 * callback.
 */
package com.draretor.app;

import android.content.Context;

// index selects which lambda body runs.
public final class RequestExtensionHandler implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final Context context;
    public final kotlin.jvm.functions.Function0 callback;

    public RequestExtensionHandler(Context context, kotlin.jvm.functions.Function0 callback, int index) {
        this.index = index;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        // Unboxed before the switch, so a null argument throws NullPointerException whatever the
        // index.
        boolean flag = (Boolean) p0;
        switch (index) {
            case 0:
                return RequestExtensionDialogBodyKt.onPaymentResult(this.context, this.callback, flag);
            // Every index other than 0 takes this branch.
            default:
                return RequestExtensionFreeContentKt.onFreeExtensionResult(this.context, this.callback, flag);
        }
    }
}
