/*
 * Maps a list index to its banner, then returns contentType applied to that banner.
 */
package com.draretor.app

import com.draretor.app.data.model.Banner

class BannerListItemsContentType(
    private val contentType: (Banner) -> Any?,
    private val items: List<Banner>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
