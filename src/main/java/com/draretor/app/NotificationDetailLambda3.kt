/*
 * Draws an icon whose accessibility description is the Persian word "Delete".
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun NotificationDetailLambda3() {
    Icon(M2.a.o(), "حذف")
}
