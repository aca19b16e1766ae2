/*
 * Reads the entry at index and returns the key the function gives it.
 */
package com.draretor.app

fun ItemKey3(
    key: (Any) -> Any,
    items: List<Any>,
    index: Int
): Any {
    val item: Any = items[index]
    return key(item)
}
