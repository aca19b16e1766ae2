/*
 * Default item callback that returns null for any item it is given.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

object ChatsScreenItemsDefault1 : Lambda<Void?>(1), (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
