/*
 * Acts as a lazy-list item body: it picks the banner at the given index and renders it with
 * BannerItemCard, passing the stored pay callback through unchanged.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Banner

class BannerListItemsContent(
    private val items: List<Banner>,
    private val onPayInlined: (Banner) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val banner = items[index]
        BannerItemCard(banner = banner, onPay = onPayInlined)
    }
}
