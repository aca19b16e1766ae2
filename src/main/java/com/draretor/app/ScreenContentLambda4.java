/*
 * Holds a NavHostController and a flag word. Each call with a Composer and an Integer redraws the
 * About screen for kind 0, the notification settings screen for kind 1 and the rules screen for
 * any other kind. All three receive the same host and flags, so a screen with that same signature
 * needs only a new case here.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several screens; kind selects the screen.
public final class ScreenContentLambda4 implements Function2 {
    public final int kind;

    public final androidx.navigation.NavHostController host;

    public final int changedBits;

    public ScreenContentLambda4(androidx.navigation.NavHostController host, int changedBits, int kind) {
        this.kind = kind;
        this.host = host;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return AboutScreenKt.invokeAboutScreen(host, changedBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return NotificationSettingsScreenKt.invokeNotificationSettingsScreenLambda(host, changedBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return RulesScreenKt.invokeRulesScreen(host, changedBits, composer, updateChangedFlags);
        }
    }
}
