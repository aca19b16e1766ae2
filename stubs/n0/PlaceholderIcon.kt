// Helper of the stand-ins for obfuscated material-icons getters (M2.a, R1.b_2, U1.a) and of AppIcons,
// for an icon the code doesn't name: a plain placeholder vector (one solid shape), built with the
// real material-icons builders.
@file:JvmName("PlaceholderIcon")

package n0

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

private val placeholders = HashMap<String, ImageVector>()

/**
 * One solid regular polygon per name, built once: [corners] corners on a circle of radius 9.9
 * around the centre, turned so that its top lies flat (4, the default, is the square from 5 to 19;
 * 3 is a triangle pointing down, 5 a pentagon, 6 a hexagon, 8 an octagon), so that two
 * placeholders of different corner counts differ side by side.
 */
fun placeholderIcon(name: String, corners: Int = 4): ImageVector = synchronized(placeholders) {
    placeholders.getOrPut(name) {
        materialIcon(name = name) {
            materialPath {
                for (i in 0 until corners) {
                    val angle = PI * (2 * i + 1) / corners - PI / 2.0
                    val x = 12.0f + 9.9f * cos(angle).toFloat()
                    val y = 12.0f + 9.9f * sin(angle).toFloat()
                    if (i == 0) moveTo(x, y) else lineTo(x, y)
                }
                close()
            }
        }
    }
}
