/*
 * Composable that emits nothing; placing it in a slot leaves that slot empty.
 */
package com.draretor.app

import androidx.compose.runtime.Composable

object ComposableSingletonsSearchScreenKt4 {
    @Composable
    operator fun invoke() {
    }
}
