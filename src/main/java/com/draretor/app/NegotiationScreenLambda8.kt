/*
 * Lays out an icon, a 4dp spacer and the small Persian text "Confirm this price". It is a RowScope
 * extension, so it can only be called inside a Row's content.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.NegotiationScreenLambda8() {
    // The null content description means screen readers skip the icon and read only the text
    // beside it.
    Icon(C1.a.g(), null, Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("تایید این قیمت", fontSize = 12.sp)
}
