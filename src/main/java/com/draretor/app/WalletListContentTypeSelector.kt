package com.draretor.app

/** نوع محتوای آیتم LazyColumn را با تابع contentType برای آیتمِ همان اندکس می‌گیرد. */
internal class WalletListContentTypeSelector(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be within items, and a null result is allowed here.
     */
    override fun invoke(p0: Int): Any? {
        val i = p0
        return contentType(items[i])
    }
}
