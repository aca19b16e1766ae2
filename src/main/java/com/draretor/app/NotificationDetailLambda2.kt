/*
 * Draws an icon whose accessibility description is the Persian word "Back".
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun NotificationDetailLambda2() {
    Icon(r0.c_2.i(), "برگشت")
}
