// Helper of the stand-ins for obfuscated material-icons getters (C1.a, M2.a, R1.b_2, U1.a, r0.c_2 ...)
// whose icon the code doesn't name: a plain placeholder vector (one solid shape), built with the
// real material-icons builders.
@file:JvmName("PlaceholderIcon")

package n0

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private val placeholders = HashMap<String, ImageVector>()

/** One rounded-off square per name, built once. */
fun placeholderIcon(name: String): ImageVector = synchronized(placeholders) {
    placeholders.getOrPut(name) {
        materialIcon(name = name) {
            materialPath {
                moveTo(5.0f, 5.0f)
                lineTo(19.0f, 5.0f)
                lineTo(19.0f, 19.0f)
                lineTo(5.0f, 19.0f)
                close()
            }
        }
    }
}
