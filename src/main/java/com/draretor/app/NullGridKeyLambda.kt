/*
 * A key function that returns null for every item, whatever its type.
 */
package com.draretor.app

internal val NullGridKey: (Any) -> Nothing? = { null }
