// Stand-in for the obfuscated library name s.m_2: hands on to
// androidx.compose.foundation.layout.Arrangement (its constants as static fields).
package s;

import androidx.compose.foundation.layout.Arrangement;

public final class m_2 {
    /** Arrangement.Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    /** Arrangement.End */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Arrangement.Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private m_2() {
    }
}
