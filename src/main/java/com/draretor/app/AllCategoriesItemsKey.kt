package com.draretor.app

import com.draretor.app.data.model.Occupation

/** Maps a list index to the key of the occupation at that position. */
class AllCategoriesItemsKey(
    private val key: (Occupation) -> Any,
    private val items: List<Occupation>
) : (Int) -> Any {
    /**
     * index must be within items; returned keys must be unique.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
