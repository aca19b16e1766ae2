// Stand-in for the obfuscated library name a0.a: hands on to androidx.compose.ui.ComposedModifierKt.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
