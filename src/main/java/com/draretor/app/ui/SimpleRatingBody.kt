/*
 * Lays out the rating form: a prompt, a row of five tappable stars and a multi-line comment field.
 * Both values live in state objects the caller passes in. Taps and typing write straight into
 * those objects, so anything else holding the same objects sees the new rating and text.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SimpleRatingBody(
    private val stars: MutableIntState,
    private val comment: MutableState<String>,
) {
    companion object {
        /**
         * Replaces the whole comment with the field's latest text and is called on every edit.
         */
        fun updateComment(comment: MutableState<String>, it: String) {
            comment.value = it
        }
    }

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("تجربه خود را از این معامله ثبت کنید", color = Color.Gray, fontSize = 13.sp)
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // Positions run from 1 to 5, and tapping star i sets the count to i. Tapping star
                // 3 fills stars 1 to 3, and tapping the same star again leaves the count unchanged
                // rather than clearing it.
                for (i in 1..5) {
                    IconButton(
                        onClick = { stars.intValue = i },
                    ) {
                        RatingStarContent(position = i, stars = stars).invoke()
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            OutlinedTextField(
                value = comment.value,
                onValueChange = { updateComment(comment, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("نظر شما (اختیاری)") },
                minLines = 3,
                shape = RoundedCornerShape(12.dp),
            )
        }
    }
}
