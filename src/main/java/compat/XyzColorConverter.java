/*
 * Converts CIE XYZ coordinates to an opaque sRGB color int. A 3x3 matrix gives linear RGB, each
 * channel is gamma-encoded, and the result is scaled to 0..255, rounded and clamped.
 */
package compat;

import android.graphics.Color;

public abstract class XyzColorConverter {
    static {
        new ThreadLocal<>();
    }

    // Converts CIE XYZ values (0..100) to an sRGB color int
    public static int xyzToArgb(double X, double Y, double Z) {
        double r = (X * 3.2406 + Y * -1.5372 + Z * -0.4986) / 100.0;
        double g = (X * -0.9689 + Y * 1.8758 + Z * 0.0415) / 100.0;
        double b = (X * 0.0557 + Y * -0.204 + Z * 1.057) / 100.0;
        // Values at or below 0.0031308, negatives included, take the linear 12.92 branch, which
        // keeps Math.pow away from negative bases. The clamp below then turns any negative channel
        // into 0. For D65 white (95.047, 100, 108.883), r comes out near 1.0 and ends as 255.
        r = r > 0.0031308 ? Math.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
        g = g > 0.0031308 ? Math.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
        b = b > 0.0031308 ? Math.pow(b, 0.4166666666666667) * 1.055 - 0.055 : b * 12.92;
        int red = (int) Math.round(r * 255.0);
        red = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(g * 255.0);
        green = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(b * 255.0);
        blue = blue >= 0 ? Math.min(blue, 255) : 0;
        int argb = Color.rgb(red, green, blue);
        return argb;
    }
}
