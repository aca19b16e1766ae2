/*
 * A function that ignores its argument and always returns null.
 */
package com.draretor.app

val NullItem2: (Any?) -> Nothing? = { null }
