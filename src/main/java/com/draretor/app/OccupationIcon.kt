/*
 * Draws an occupation's vector icon in the primary color; the null contentDescription gives it no
 * accessibility label.
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Occupation

@Composable
internal fun OccupationIcon(occ: Occupation) {
    Icon(
        imageVector = occ.iconVector,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.primary
    )
}
