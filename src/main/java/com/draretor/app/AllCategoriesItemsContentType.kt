package com.draretor.app

import com.draretor.app.data.model.Occupation

/** Maps a list index to the content type of the occupation at that position. */
class AllCategoriesItemsContentType(
    private val contentType: (Occupation) -> Any?,
    private val items: List<Occupation>
) : (Int) -> Any? {
    /**
     * index must be within items; a null content type is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
