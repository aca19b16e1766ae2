/*
 * Returns contentType(items[index]); index must lie in 0 until items.size or the lookup throws.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class ProductDetailItemsDefault3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
