// Stand-in for the obfuscated member s of LazyListScope (the lazy list's items(count, ...) as the
// lowered code calls it): hands on to androidx.compose.foundation.lazy.
package t

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * items(count, key, contentType, itemContent); itemContent is a composable lambda instance. Kotlin's
 * own cast to a function type would check the arity of its first FunctionN interface (2 for a
 * composable lambda instance), so the instance is handed on unchecked.
 */
fun LazyListScope.s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, unchecked<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
