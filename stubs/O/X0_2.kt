// Stand-in for the obfuscated library name O.X0_2: its lowered constructor and path letters hand on
// to androidx.compose.ui.graphics.vector.PathBuilder (path letters as extensions, nodes as d).
package O

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder(); the argument is the id R8 gave the merged class, not a path setting. */
@Suppress("UNUSED_PARAMETER")
fun X0_2(mergedClassId: Int): PathBuilder = PathBuilder()

/** close() */
fun PathBuilder.a(): PathBuilder = close()

/** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** horizontalLineToRelative(dx) */
fun PathBuilder.f(dx: Float): PathBuilder = horizontalLineToRelative(dx)

/** lineTo(x, y) */
fun PathBuilder.g(x: Float, y: Float): PathBuilder = lineTo(x, y)

/** moveTo(x, y) */
fun PathBuilder.i(x: Float, y: Float): PathBuilder = moveTo(x, y)

/** verticalLineToRelative(dy) */
fun PathBuilder.n(dy: Float): PathBuilder = verticalLineToRelative(dy)

/** nodes */
val PathBuilder.d: List<PathNode> get() = nodes

/** curveTo(x1, y1, x2, y2, x3, y3) */
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
    curveTo(x1, y1, x2, y2, x3, y3)

/** horizontalLineTo(x) */
fun PathBuilder.e(x: Float): PathBuilder = horizontalLineTo(x)

/** reflectiveCurveTo(x1, y1, x2, y2) */
fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)

/** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
fun PathBuilder.l(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
    reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** verticalLineTo(y) */
fun PathBuilder.m(y: Float): PathBuilder = verticalLineTo(y)

/** lineToRelative(dx, dy) */
fun PathBuilder.h(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
