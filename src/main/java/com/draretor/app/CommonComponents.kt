/*
 * Draws a loading panel with a retry button and a report dialog, and holds the click handlers and
 * recomposition bridges they use. ReportDialog keeps the chosen reason and the typed description
 * in two remembered states. The radio rows and the text field write to those states through the
 * small handler functions. The submit button passes both values to onSubmit through onSubmitClick,
 * and it is enabled only once a reason is set. The button labels come from singleton lambdas
 * wrapped by rowLabel, while the title and field label are cast straight to plain composables,
 * because those slots take no row scope.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * A button label of the scope-taking (three-argument) lowered shape, called with the button's row
 * scope: a cast to a composable RowScope lambda fails at run time, because the runtime's lambda
 * class reads as a two-argument function first.
 */
private fun rowLabel(label: K2.f_2): @Composable RowScope.() -> Unit = { label(this, currentComposer, 0) }

/**
 * A getter rather than a stored value, so each read wraps the singleton in a new lambda.
 */
private val buttonLabel get() = rowLabel(`ComposableSingletons$CommonComponentsKt`.lambda_1)

private val submitLabel get() = rowLabel(`ComposableSingletons$CommonComponentsKt`.lambda_2)

private val cancelLabel get() = rowLabel(`ComposableSingletons$CommonComponentsKt`.lambda_3)

/**
 * The title and text-field label slots take no scope, so these singletons are cast directly
 * instead of going through rowLabel.
 */
@Suppress("UNCHECKED_CAST")
private val reportTitle get() = `ComposableSingletons$CommonComponentsKt`.lambda_4 as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val descriptionLabel get() = `ComposableSingletons$CommonComponentsKt`.lambda_5 as @Composable () -> Unit

/** A loading spinner with its title, and a button that starts the load again. */
@Composable
fun LoadingContent(title: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so full width and 24dp padding are added on top of
    // whatever it sets.
    Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Spacer(Modifier.height(12.dp))
        Text(title, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry, content = buttonLabel)
    }
}

/**
 * The selected string itself is what onSubmit receives as the reason, so editing an entry here
 * changes the submitted value.
 */
private val reportReasons = listOf("کلاهبرداری", "اطلاعات نادرست", "محتوای نامناسب", "سایر")

/**
 * Both states are read at click time, so onSubmit gets what is shown when the button is pressed.
 */
fun onSubmitClick(onSubmit: (String, String) -> Unit, reason: MutableState<String>, description: MutableState<String>): Any {
    onSubmit(reason.value, description.value)
    return Unit
}

/**
 * Writes the description state, not the reason; the text field calls it on every edit.
 */
fun onReasonChange(description: MutableState<String>, value: String): Any {
    description.value = value
    return Unit
}

/**
 * Only ever sets a value, so tapping the chosen option again keeps it selected instead of clearing
 * it.
 */
fun selectReasonChoice(reason: MutableState<String>, value: String): Any {
    reason.value = value
    return Unit
}

/**
 * The radio button's own click goes through the same write as a tap on its row, so both behave the
 * same.
 */
fun selectReasonOption(reason: MutableState<String>, value: String): Any = selectReasonChoice(reason, value)

/** Reports a violation: one reason from the list and an optional description; onSubmit gets both. */
@Composable
fun ReportDialog(onDismiss: () -> Unit, onSubmit: (String, String) -> Unit) {
    // An empty string means no reason is chosen, which keeps the submit button disabled; both
    // states reset when the dialog leaves the composition.
    val reason = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        // 90% of the width rather than the platform's default dialog width.
        properties = DialogProperties(usePlatformDefaultWidth = false),
        modifier = Modifier.fillMaxWidth(0.9f),
        title = reportTitle,
        text = {
            Column {
                // Each option gets a full-width clickable row, so a tap anywhere on the row
                // selects it.
                reportReasons.forEach { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { selectReasonChoice(reason, option) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is string equality, so two identical entries in reportReasons
                        // would both show as selected.
                        RadioButton(selected = reason.value == option, onClick = { selectReasonOption(reason, option) })
                        Text(option)
                    }
                }
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { onReasonChange(description, it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = descriptionLabel,
                    minLines = 2,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        },
        confirmButton = {
            Button(onClick = { onSubmitClick(onSubmit, reason, description) }, enabled = reason.value.isNotEmpty(), content = submitLabel)
        },
        dismissButton = { TextButton(onClick = onDismiss, content = cancelLabel) },
    )
}

// Recomposition bridges of the Java lambda classes: each runs its composable again with the given
// composer and its captured changed flags (see runComposable).

fun composeActionContent(onDismiss: () -> Unit, onSubmit: (String, String) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ReportDialog(onDismiss, onSubmit) }

/**
 * Bit 4 of default marks the modifier argument (third parameter) as omitted; for example default =
 * 4 runs LoadingContent with a bare Modifier and ignores the one passed.
 */
fun recomposeLoadingContent(
    title: String, onRetry: () -> Unit, modifier: Modifier, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    LoadingContent(title, onRetry, if ((default and 4) != 0) Modifier else modifier)
}
