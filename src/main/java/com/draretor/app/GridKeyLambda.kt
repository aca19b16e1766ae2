/*
 * Maps a grid index to the key function's result for items[index].
 */
package com.draretor.app

internal class GridKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int) = key(items[index])
}
