/*
 * Builds the app's single Material 3 Typography when the class loads and exposes it along with the
 * two font families defined here. Twelve TextStyle values, each using VazirmatnFamily, go
 * positionally into newTypography followed by a trailing integer, so their order decides which
 * typography slot each style fills. Every call to getTypography returns that same instance.
 */
package com.draretor.app.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import N0.k_2;
import N0.q_2;

import P.D_2;

import org.jetbrains.annotations.NotNull;

public final class TypeKt {

    // Font family
    private static final FontFamily VazirmatnFamily = q_2.b;
    private static final FontFamily SignatureFont = q_2.c;

    // Typography scale
    private static final Typography Typography = K.F4.newTypography(
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(32),
            k_2.k,
            VazirmatnFamily,
            D_2.f0(-0.5),
            0,
            D_2.g0(44),
            16645977
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(28),
            k_2.j,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(38),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(24),
            k_2.j,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(34),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(20),
            k_2.i,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(28),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(20),
            k_2.i,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(28),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(16),
            k_2.h,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(24),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(16),
            k_2.f,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(26),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(14),
            k_2.f,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(22),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(12),
            k_2.f,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(18),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(14),
            k_2.h,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(20),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(12),
            k_2.i,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(16),
            16646105
        ),
        I0.K_2.newTextStyle(
            0L,
            D_2.g0(10),
            k_2.i,
            VazirmatnFamily,
            0L,
            0,
            D_2.g0(14),
            16646105
        ),
        292
    );

    public static final FontFamily getSignatureFont() {
        return SignatureFont;
    }

    /**
     * In order, the twelve styles pass D_2.g0 values of 32, 28, 24, 20, 20, 16, 16, 14, 12, 14, 12
     * and 10 as their second argument. As their seventh argument they pass 44, 38, 34, 28, 28, 24,
     * 26, 22, 18, 20, 16 and 14. The fourth and fifth styles are identical. Only the first passes
     * a nonzero fifth argument, D_2.f0(-0.5), and a different final integer.
     */
    @NotNull
    public static final Typography getTypography() {
        return Typography;
    }

    public static final FontFamily getVazirmatnFamily() {
        return VazirmatnFamily;
    }
}
