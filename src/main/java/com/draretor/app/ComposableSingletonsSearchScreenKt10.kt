/*
 * Emits a section header titled "فروشندگان" (sellers) as the content of a lazy list item.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchScreenKt10 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionHeader("فروشندگان")
    }
}
