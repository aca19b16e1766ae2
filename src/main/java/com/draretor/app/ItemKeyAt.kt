/*
 * Adapts a per-item key function to lookup by index; out-of-range indexes throw.
 */
package com.draretor.app

class ItemKeyAt<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
  override operator fun invoke(index: Int): Any = key(items[index])
}
