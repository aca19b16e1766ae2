// Stand-in for the obfuscated library name androidx.compose.foundation.layout.b_2: hands on to
// androidx.compose.foundation.layout.BoxScopeInstance (a = the instance; align as lowered, the
// modifier passed first).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment) in BoxScope */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
