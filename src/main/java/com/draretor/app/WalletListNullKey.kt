package com.draretor.app

/** مقدار null به‌ازای هر آیتم (نوع محتوای پیش‌فرض). */
private fun walletListNullKey(item: Any?): Any? = null

/**
 * Ignores its argument, so every item maps to null.
 */
internal class WalletListNullKey : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val obj = p0
        return walletListNullKey(obj)
    }
}
