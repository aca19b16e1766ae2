package com.draretor.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.ui.theme.SignatureFont
import kotlinx.coroutines.delay

/**
 * The logo and the app's name, shown at the start; onFinished runs once the short pause is over.
 * Each raise of the retry count starts the pause again.
 */
@Composable
fun SplashScreen(onFinished: () -> Unit) {
    val retry = remember { mutableIntStateOf(0) }
    val finish by rememberUpdatedState(onFinished)
    LaunchedEffect(retry.intValue) {
        delay(1500)
        finish()
    }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painterResource(R.drawable.logo), contentDescription = null, modifier = Modifier.size(120.dp))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.app_name), color = MaterialTheme.colorScheme.primary, fontSize = 32.sp, fontFamily = SignatureFont)
    }
}

/** Recomposes SplashScreen with the given composer (the restart lambda's call). */
fun restartSplashScreen(onFinished: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { SplashScreen(onFinished) }

/** Counts one more try, which starts the splash pause again. */
fun incrementRetry(retry: MutableIntState): Any {
    retry.intValue++
    return Unit
}
