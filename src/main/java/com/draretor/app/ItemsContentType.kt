package com.draretor.app

// Maps an item index to the content type of the item at that index.
class ItemsContentType<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // Throws IndexOutOfBoundsException when the index is outside the items list.
        val itemObj = items.get(p1)
        return contentType(itemObj)
    }
}
