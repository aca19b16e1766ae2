/*
 * Returns null for every input, whatever value it is given.
 */
package com.draretor.app

val NullItem3: (Any?) -> Nothing? = { null }
