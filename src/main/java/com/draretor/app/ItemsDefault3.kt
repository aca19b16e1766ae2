/*
 * Maps an index to contentType applied to that element of items; out-of-range indices throw.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class ItemsDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1),
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
