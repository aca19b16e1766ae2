package com.draretor.app

import com.draretor.app.data.model.Banner

// Default content type for banner list items
object BannerListItemsNoKey : (Banner) -> Any? {
    /**
     * Returns null for every banner, whatever its fields.
     */
    override fun invoke(item: Banner): Any? {
        return null
    }
}
