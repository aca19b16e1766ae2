/*
 * Adapts a per-item content type function to lookup by list index.
 */
package com.draretor.app

class ItemContentTypeAt<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
