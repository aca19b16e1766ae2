/*
 * Routes a Boolean result to one of two screen callbacks. invoke unboxes the argument and passes
 * it, with the stored launcher, context and MutableState, to
 * AddProductScreenKt.onCameraPermissionResult when index is 0. For any other index it goes to
 * PublicProfileScreenKt.onPermissionResult.
 */
package com.draretor.app;

import android.content.Context;

// index selects which lambda body runs.
public final class ProfileToggleHandler implements kotlin.jvm.functions.Function1 {

    public final int  index;
    public final androidx.activity.result.ActivityResultLauncher           owner;
    public final Context          context;
    /**
     * Handed unchanged to whichever callback runs; this class never reads or writes it.
     */
    public final androidx.compose.runtime.MutableState           callback;

    public ProfileToggleHandler(androidx.activity.result.ActivityResultLauncher owner, Context context,
                                androidx.compose.runtime.MutableState callback, int index) {
        this.index    = index;
        this.owner    = owner;
        this.context  = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object granted) {
        // Unboxed before the switch, so a null argument throws NullPointerException for every
        // index.
        boolean isGranted = (Boolean) granted;
        switch (this.index) {
            case 0:
                return AddProductScreenKt.onCameraPermissionResult(
                        owner, context, callback, isGranted);
            // Every index other than 0 lands here.
            default:
                return PublicProfileScreenKt.onPermissionResult(owner, context, callback, isGranted);
        }
    }
}
