package com.draretor.app;

import android.content.Context;

// index selects which lambda body runs.
public final class ProfileToggleHandler implements K2.c_2 {

    /**
     * 0 handles the camera permission result on the add-product screen. Any other value handles
     * the permission result on the public profile screen.
     */
    public final int  index;
    public final c.h_2           owner;
    public final Context          context;
    public final O.e0_2           callback;

    public ProfileToggleHandler(c.h_2 owner, Context context,
                                O.e0_2 callback, int index) {
        this.index    = index;
        this.owner    = owner;
        this.context  = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object granted) {
        // Unboxed before the switch, so a null result throws NullPointerException for every index.
        boolean isGranted = (Boolean) granted;
        switch (this.index) {
            case 0:
                return AddProductScreenKt.onCameraPermissionResult(
                        owner, context, callback, isGranted);
            default:
                return PublicProfileScreenKt.onPermissionResult(owner, context, callback, isGranted);
        }
    }
}
