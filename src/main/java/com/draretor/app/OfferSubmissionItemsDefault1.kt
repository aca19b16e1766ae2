/*
 * Function object that ignores its argument and always returns null.
 */
package com.draretor.app

object OfferSubmissionItemsDefault1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
