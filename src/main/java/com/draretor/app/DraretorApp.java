package com.draretor.app;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_DraretorApp base class from this annotation, so the two must stay paired.
 */
@HiltAndroidApp
public final class DraretorApp extends Hilt_DraretorApp {
    public static final int $stable = 0;
}
