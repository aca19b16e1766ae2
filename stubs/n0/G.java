// Stand-in for the obfuscated library name n0.G: hands on to androidx.compose.ui.graphics.vector.VectorKt
// (a: DefaultFillType, the packed value of PathFillType.NonZero).
package n0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class G {
    /** VectorKt.getDefaultFillType() */
    public static final int a = VectorKt.getDefaultFillType();

    private G() {
    }
}
