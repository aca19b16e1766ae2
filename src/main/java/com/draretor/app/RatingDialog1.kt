package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Confirm button of the rating dialog: submits the chosen stars and comment.
@Composable
internal fun RatingDialogConfirmButton(
    onSubmit: (Int, String) -> Unit,
    stars: MutableState<Int>,
    comment: MutableState<String>
) {
    // The values are read when the button is tapped. Zero stars and an empty comment are passed
    // through unchanged.
    TextButton(onClick = { onSubmit(stars.value, comment.value) }) {
        Text("ثبت")
    }
}
