package com.draretor.app

/** کلید آیتم LazyColumn را با تابع key برای آیتمِ همان اندکس می‌سازد. */
internal class WalletListKeySelector(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    /**
     * The index must be within items, and the key function must return non-null.
     */
    override fun invoke(p0: Int): Any {
        val i = p0
        return key(items[i])
    }
}
