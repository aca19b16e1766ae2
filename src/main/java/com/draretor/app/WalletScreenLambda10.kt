/*
 * RowScope content showing a Persian label meaning "submit withdrawal request"; the receiver is
 * unused.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val WalletScreenLambda10: @Composable RowScope.() -> Unit = {
    Text(
        "ثبت درخواست برداشت"
    )
}
