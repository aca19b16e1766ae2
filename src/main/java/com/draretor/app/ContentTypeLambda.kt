/*
 * Turns a per-item contentType function into an index-based one by looking up items[index].
 */
package com.draretor.app

internal class ContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int) = contentType(items[index])
}
