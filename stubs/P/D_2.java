// Stand-in for the obfuscated library name P.D_2: hands on to androidx.compose.ui.unit.TextUnitKt
// (sp values as packed longs).
package P;

import androidx.compose.ui.unit.TextUnitKt;

public final class D_2 {
    private D_2() {
    }

    /** value.sp */
    public static long g0(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long f0(double value) {
        return TextUnitKt.getSp(value);
    }
}
