// Stand-in for the obfuscated field letters of androidx.compose.material3.ColorScheme (once named
// K.r0_2): extensions giving the packed colour value.
package K

import androidx.compose.material3.ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** onPrimaryContainer */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()

/** onSecondaryContainer */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

/** outline (getA would clash with primary's getter on the JVM) */
@get:JvmName("getOutline")
val ColorScheme.A: Long get() = outline.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** inversePrimary */
val ColorScheme.e: Long get() = inversePrimary.value.toLong()
