/*
 * Returns key(items[index]); an index outside items throws IndexOutOfBoundsException before key
 * runs.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class ProductDetailItemsDefault2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
