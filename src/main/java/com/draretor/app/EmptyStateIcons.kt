/*
 * Gives the empty-result placeholders the filled Material search icon.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the empty-result placeholders. */
object EmptyStateIcons {
    fun search(): ImageVector = Icons.Filled.Search
}
