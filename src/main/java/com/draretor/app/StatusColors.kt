package com.draretor.app

import androidx.compose.ui.graphics.Color

/**
 * Matching is on exact lowercase strings. Null or any unlisted status gives gray. "expired" and
 * "rejected" share red, and "active" and "approved" share green.
 */
fun getStatusColor(status: String?): Color {
    return when (status) {
        "active" -> Color(0xFF4CAF50)
        "expired" -> Color(0xFFF44336)
        "pending" -> Color(0xFFFFA000)
        "rejected" -> Color(0xFFF44336)
        "paid" -> Color(0xFF2196F3)
        "approved" -> Color(0xFF4CAF50)
        else -> Color.Gray
    }
}
