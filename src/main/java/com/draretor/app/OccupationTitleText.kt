/*
 * Shows an occupation's title as text with a fixed font weight.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Occupation

@Composable
internal fun OccupationTitleText(occ: Occupation) {
    Text(
        text = occ.title,
        fontWeight = N0.k_2.g
    )
}
