/*
 * Holds the app's fixed color palette, built once when the class loads. It has a light set of role
 * colors with a matching dark set, one set of status colors with no light or dark variant,
 * gradient endpoints, and translucent glass, glow and border tints. Every field is private and is
 * read only through its own static getter, so callers get the stored value and cannot replace it.
 */
package com.draretor.app.ui.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

public final class ColorKt {

    // Primary colors
    private static final long LightPrimary = Color(0xFF6366F1L);
    private static final long LightOnPrimary = Color(0xFFFFFFFFL);
    private static final long LightPrimaryContainer = Color(0xFFEEF2FFL);
    private static final long LightOnPrimaryContainer = Color(0xFF312E81L);

    // Background colors
    private static final long LightBackground = Color(0xFFF9FAFBL);
    private static final long LightOnBackground = Color(0xFF111827L);
    private static final long LightSurface = Color(0xFFFFFFFFL);
    private static final long LightOnSurface = Color(0xFF111827L);
    private static final long LightSurfaceVariant = Color(0xFFF3F4F6L);
    private static final long LightOnSurfaceVariant = Color(0xFF4B5563L);
    private static final long LightOutline = Color(0xFFE5E7EBL);
    /**
     * Both shadows are black with low alpha. Here 0x0F is 15 of 255, about 6% opacity, while
     * DarkShadow uses 0x33, which is 51 of 255 or 20%.
     */
    private static final long LightShadow = Color(0x0F000000);

    private static final long DarkPrimary = Color(0xFF818CF8L);
    private static final long DarkOnPrimary = Color(0xFFFFFFFFL);
    /**
     * The dark container pair reuses the light pair's two values, swapped. The light on-container
     * color becomes the dark container, and the light container becomes the dark on-container, so
     * keep both pairs in step when editing either one.
     */
    private static final long DarkPrimaryContainer = Color(0xFF312E81L);
    private static final long DarkOnPrimaryContainer = Color(0xFFEEF2FFL);

    private static final long DarkBackground = Color(0xFF030712L);
    private static final long DarkOnBackground = Color(0xFFF9FAFBL);
    private static final long DarkSurface = Color(0xFF0F172AL);
    private static final long DarkOnSurface = Color(0xFFF9FAFBL);
    private static final long DarkSurfaceVariant = Color(0xFF1E293BL);
    private static final long DarkOnSurfaceVariant = Color(0xFF94A3B8L);
    private static final long DarkOutline = Color(0xFF1F2937L);
    private static final long DarkShadow = Color(0x33000000);

    // Status colors (shared)
    private static final long SuccessGreen = Color(0xFF10B981L);
    private static final long WarningOrange = Color(0xFFF59E0BL);
    private static final long ErrorRed = Color(0xFFEF4444L);
    private static final long InfoBlue = Color(0xFF3B82F6L);

    // Gradient colors
    private static final long PrimaryGradientStart = Color(0xFF6366F1L);
    private static final long PrimaryGradientEnd = Color(0xFF4F46E5L);
    private static final long SurfaceGradientStart = Color(0xFFFFFFFFL);
    private static final long SurfaceGradientEnd = Color(0xFFF9FAFBL);
    private static final long DarkSurfaceGradientStart = Color(0xFF1E293BL);
    private static final long DarkSurfaceGradientEnd = Color(0xFF0F172AL);

    // Glass effect
    private static final long GlassWhite = Color(0x4DFFFFFF);  // White with alpha
    private static final long GlassBlack = Color(0x4D000000);  // Black with alpha
    private static final long GlowPurple = Color(0x4D6366F1);
    /**
     * BorderLight is black at alpha 0x0D, which is 13 of 255 or about 5%. BorderDark is white at
     * alpha 0x1A, which is 26 of 255 or about 10%.
     */
    private static final long BorderLight = Color(0x0D000000);
    private static final long BorderDark = Color(0x1AFFFFFF);

    /**
     * Each getter returns its private field unchanged, so every call reads the value fixed at
     * class initialization.
     */
    public static final long getBorderDark() {
        return BorderDark;
    }

    public static final long getBorderLight() {
        return BorderLight;
    }

    public static final long getDarkBackground() {
        return DarkBackground;
    }

    public static final long getDarkOnBackground() {
        return DarkOnBackground;
    }

    public static final long getDarkOnPrimary() {
        return DarkOnPrimary;
    }

    public static final long getDarkOnPrimaryContainer() {
        return DarkOnPrimaryContainer;
    }

    public static final long getDarkOnSurface() {
        return DarkOnSurface;
    }

    public static final long getDarkOnSurfaceVariant() {
        return DarkOnSurfaceVariant;
    }

    public static final long getDarkOutline() {
        return DarkOutline;
    }

    public static final long getDarkPrimary() {
        return DarkPrimary;
    }

    public static final long getDarkPrimaryContainer() {
        return DarkPrimaryContainer;
    }

    public static final long getDarkShadow() {
        return DarkShadow;
    }

    public static final long getDarkSurface() {
        return DarkSurface;
    }

    public static final long getDarkSurfaceGradientEnd() {
        return DarkSurfaceGradientEnd;
    }

    public static final long getDarkSurfaceGradientStart() {
        return DarkSurfaceGradientStart;
    }

    public static final long getDarkSurfaceVariant() {
        return DarkSurfaceVariant;
    }

    public static final long getErrorRed() {
        return ErrorRed;
    }

    public static final long getGlassBlack() {
        return GlassBlack;
    }

    public static final long getGlassWhite() {
        return GlassWhite;
    }

    public static final long getGlowPurple() {
        return GlowPurple;
    }

    public static final long getInfoBlue() {
        return InfoBlue;
    }

    public static final long getLightBackground() {
        return LightBackground;
    }

    public static final long getLightOnBackground() {
        return LightOnBackground;
    }

    public static final long getLightOnPrimary() {
        return LightOnPrimary;
    }

    public static final long getLightOnPrimaryContainer() {
        return LightOnPrimaryContainer;
    }

    public static final long getLightOnSurface() {
        return LightOnSurface;
    }

    public static final long getLightOnSurfaceVariant() {
        return LightOnSurfaceVariant;
    }

    public static final long getLightOutline() {
        return LightOutline;
    }

    public static final long getLightPrimary() {
        return LightPrimary;
    }

    public static final long getLightPrimaryContainer() {
        return LightPrimaryContainer;
    }

    public static final long getLightShadow() {
        return LightShadow;
    }

    public static final long getLightSurface() {
        return LightSurface;
    }

    public static final long getLightSurfaceVariant() {
        return LightSurfaceVariant;
    }

    public static final long getPrimaryGradientEnd() {
        return PrimaryGradientEnd;
    }

    public static final long getPrimaryGradientStart() {
        return PrimaryGradientStart;
    }

    public static final long getSuccessGreen() {
        return SuccessGreen;
    }

    public static final long getSurfaceGradientEnd() {
        return SurfaceGradientEnd;
    }

    public static final long getSurfaceGradientStart() {
        return SurfaceGradientStart;
    }

    public static final long getWarningOrange() {
        return WarningOrange;
    }
}
