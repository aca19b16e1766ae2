/*
 * Turns a per-item key function into an index-based one by applying it to the request at that
 * position.
 */
package com.draretor.app

internal class RequestItemsKeySelector(
    private val key: (kotlin.Any?) -> kotlin.Any?,
    private val items: kotlin.collections.List<com.draretor.app.DraretorRequest>,
) : (kotlin.Int) -> kotlin.Any? {
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        return key(items[index])
    }
}
