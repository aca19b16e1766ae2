// Stand-in for the obfuscated library name n0.e_2: hands on to
// androidx.compose.ui.graphics.vector.ImageVector.Builder (lowered constructor with its mask, addPath, build).
package n0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    // The lowered Builder constructor, so the $default mask picks the real defaults.
    private val builder = BUILDER.invokeWithArguments(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
        autoMirror, mask, null
    ) as ImageVector.Builder

    /** build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        private val BUILDER = MethodHandles.publicLookup().findConstructor(
            ImageVector.Builder::class.java,
            MethodType.methodType(
                Void.TYPE, String::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE,
                java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE, Integer.TYPE,
                java.lang.Boolean.TYPE, Integer.TYPE, DefaultConstructorMarker::class.java
            )
        )

        /** addPath(pathData, pathFillType, fill = fill) on the builder. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, pathData: List<*>, pathFillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData = pathData as List<PathNode>,
                pathFillType = if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill
            )
        }
    }
}
