package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the request detail screen. warning is the material Warning icon; the code names none of
 * the others, so each is a plain placeholder shape.
 */
object AppIcons {
    private val placeholders = HashMap<String, ImageVector>()

    private fun placeholder(name: String): ImageVector = placeholders.getOrPut(name) {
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

    fun warning(): ImageVector = Icons.Filled.Warning

    fun requestIcon(): ImageVector = placeholder("AppIcons.requestIcon")

    fun tintedIcon(): ImageVector = placeholder("AppIcons.tintedIcon")

    fun smallIcon(): ImageVector = placeholder("AppIcons.smallIcon")

    fun boxedIcon(): ImageVector = placeholder("AppIcons.boxedIcon")
}
