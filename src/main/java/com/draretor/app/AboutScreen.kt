/*
 * Displays the About page. AboutScreen puts AboutScreenContent inside a Scaffold whose top bar
 * pops the back stack. AboutFeatureItem draws one row with a check mark, a title and a
 * description. The invoke functions run each composable again with the composer and changed mask
 * they are given, through runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar

/** The About page: a top bar with a back arrow over AboutScreenContent. */
@Composable
fun AboutScreen(navController: NavHostController) {
    // The Scaffold's inner padding is passed to AboutScreenContent so the content can keep clear
    // of the top bar. The back arrow pops the current entry off the navigation stack.
    Scaffold(topBar = { DraretorTopBar(Screen.About.title, { navController.popBackStack() }) }) { padding ->
        AboutScreenContent(padding)
    }
}

/** One strength of the marketplace: a check mark, its title and a line on it. */
@Composable
fun AboutFeatureItem(title: String, description: String) {
    // The vertical padding of 8dp on each row gives 16dp between consecutive feature items.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // title and description.
        Icon(Icons.Outlined.CheckCircle, null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // The description uses onSurfaceVariant, which gives it less emphasis than the bold
            // title above it.
            Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun invokeAboutScreen(navController: NavHostController, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { AboutScreen(navController) }

/**
 * This works like invokeAboutScreen: it re-runs AboutFeatureItem with the same title and
 * description under the supplied composer.
 */
fun invokeAboutFeatureItem(title: String, description: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { AboutFeatureItem(title, description) }
