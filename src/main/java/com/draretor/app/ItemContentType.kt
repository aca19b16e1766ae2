/*
 * Applies the content-type function to the entry at index; an out-of-range index throws.
 */
package com.draretor.app

fun ItemContentType(
    contentType: (Any) -> Any?,
    items: List<Any>,
    index: Int
): Any? {
    return contentType(items[index])
}
