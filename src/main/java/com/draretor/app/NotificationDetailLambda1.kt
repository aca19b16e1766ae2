/*
 * Shows the Persian title "Notification details", with its font weight taken from N0.k_2.i.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NotificationDetailLambda1() {
    Text("جزئیات اعلان", fontWeight = N0.k_2.i)
}
