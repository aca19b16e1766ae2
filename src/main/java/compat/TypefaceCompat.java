/*
 * Chooses once, at class load, which implementation the static impl field holds, based on SDK
 * level. It uses the API 29 implementation from level 29, API 28 at 28, and API 26 at 26 and 27.
 * Below 26 it uses Api24TypefaceImpl if that class's privateMethod is non-null.
 */
package compat;

import android.os.Build;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatBaseImpl;

import j.p_2;

public abstract class TypefaceCompat {
    public static TypefaceCompatBaseImpl impl;
    // Pick the implementation for the running platform version
    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            impl = new Api29TypefaceImpl();
        } else if (i >= 28) {
            impl = new Api28TypefaceImpl();
        } else if (i >= 26) {
            impl = new Api26TypefaceImpl();
        } else if (Api24TypefaceImpl.privateMethod == null) {
            Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
            impl = new LegacyTypefaceCompatImpl();
        } else {
            impl = new Api24TypefaceImpl();
        }
        new p_2(16);
    }
}
