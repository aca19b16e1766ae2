// Stand-in for the obfuscated library name W.b_2: hands on to
// androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda, tracked and
// $changed restored).
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
