package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import n0.placeholderIcon

/**
 * Icons of the request detail screen. warning is the material Warning icon; the code names none of
 * the others, so each is a plain placeholder shape.
 */
object AppIcons {
    fun warning(): ImageVector = Icons.Filled.Warning

    fun requestIcon(): ImageVector = placeholderIcon("AppIcons.requestIcon")

    fun tintedIcon(): ImageVector = placeholderIcon("AppIcons.tintedIcon")

    fun smallIcon(): ImageVector = placeholderIcon("AppIcons.smallIcon")

    fun boxedIcon(): ImageVector = placeholderIcon("AppIcons.boxedIcon")
}
