/*
 * Returns null for any argument; the argument is never read.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

object ProductDetailItemsDefault5 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
