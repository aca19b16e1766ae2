/*
 * Builds the full-screen error view that a failed load shows and the starting flag of a state
 * view. It also offers a bridge that runs the error view again through runComposable with the
 * caller's arguments, restoring the default modifier when that argument was left out.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.draretor.app.runComposable

/** Initial state of a state view: not yet retried. */
@JvmName("createDefault")
fun createStateViewState(): MutableState<Boolean> = mutableStateOf(false)

/** A failed load: the message and a button that tries again. */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Fills the space it is given, minus 32dp on each side, and centres the icon, message and
    // button as one group both ways.
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(Icons.Outlined.ErrorOutline, contentDescription = null, modifier = Modifier.size(56.dp), tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.height(12.dp))
        Text(message, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // onRetry goes to the button unchanged, so what a retry reloads is up to the caller.
        SecondaryButton(text = "تلاش مجدد", onClick = onRetry)
    }
}

/** Recomposition bridge of ErrorState for the Java lambda class LoadingStateContent. */
fun recomposeStateView(
    message: String, onRetry: () -> Unit, modifier: Modifier, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 4 of default marks the modifier as omitted: default = 4 uses a plain Modifier, and
    // default = 0 keeps the one passed.
    ErrorState(message, onRetry, if ((default and 4) != 0) Modifier else modifier)
}
