/*
 * Top-level composable that shows a fixed notice in bold, primary-coloured 13sp text, saying the
 * user has already submitted an offer for this listing.
 */
package com.draretor.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val RequestDetailScreenLambda1: @Composable () -> Unit = @Composable {
            Text(
              text =               "شما قبلاً برای این آگهی پیشنهاد ثبت کرده‌اید.",
              modifier =               Modifier.fillMaxWidth().padding(16.dp),
              color =               MaterialTheme.colorScheme.primary,
              fontSize =               13.sp,
              fontWeight =               FontWeight.Bold,
              textAlign =               TextAlign.Center
            )
}
