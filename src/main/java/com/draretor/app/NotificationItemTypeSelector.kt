/*
 * Adapts a per-notification content-type function to the index-based form that LazyColumn items()
 * expects.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

internal class NotificationItemTypeSelector(
    private val contentType: (DraretorNotification) -> Any?,
    private val items: List<DraretorNotification>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
