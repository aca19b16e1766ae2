/*
 * Key function that ignores its item and always returns null.
 */
package com.draretor.app

class CatalogItemsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
