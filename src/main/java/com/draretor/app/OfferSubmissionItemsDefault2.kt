/*
 * Maps a list index to its item's key; out-of-range indexes throw.
 */
package com.draretor.app

class OfferSubmissionItemsDefault2(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
