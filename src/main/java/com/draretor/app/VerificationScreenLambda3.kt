/*
 * RowScope content, the receiver type Button content uses, showing a Persian label meaning "retry
 * and send new documents".
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val VerificationScreenLambda3: @Composable RowScope.() -> Unit = {
    Text(
        "تلاش مجدد و ارسال مدارک جدید"
    )
}
