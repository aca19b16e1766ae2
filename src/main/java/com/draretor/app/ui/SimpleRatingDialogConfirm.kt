/*
 * Shows a confirm button that hands the current star count and comment text to the caller's
 * onConfirm callback.
 */
package com.draretor.app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class SimpleRatingDialogConfirm(
    private val onConfirm: (Int, String) -> Unit,
    private val stars: MutableIntState,
    private val comment: MutableState<String>,
) {
    companion object {
        fun confirmRating(
            onConfirm: (Int, String) -> Unit,
            stars: MutableIntState,
            comment: MutableState<String>,
        ) {
            // Values are read when the button is clicked, not when it was composed, so the
            // callback gets the latest rating and comment. Whatever the state holds, including 0,
            // is passed on unchanged.
            onConfirm(stars.intValue, comment.value)
        }
    }

    @Composable
    operator fun invoke() {
        Button(
            onClick = {
                confirmRating(onConfirm, stars, comment)
            },
            shape = RoundedCornerShape(12.dp),
        ) {
            Text("ثبت و تتمه این معامله", fontWeight = FontWeight.Bold)
        }
    }
}
