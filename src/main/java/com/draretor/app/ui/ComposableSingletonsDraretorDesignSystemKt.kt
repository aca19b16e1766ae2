/*
 * Holds fixed Compose UI fragments (icons, short labels, a bottom-sheet drag handle and a centered
 * icon-plus-text row) as values in a single object, so callers can pass them into composable
 * slots. The object's values are built once, on first access, and every caller then receives the
 * same lambda instance rather than a new one per call. Each lambda reads theme colors and
 * typography from MaterialTheme only when it runs, so it follows whatever theme is active at that
 * point in the tree. None of them hold state or take parameters.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared composable lambdas used by the Draretor design system components. (Named after this file:
 * the Compose compiler generates its own ComposableSingletons$DraretorDesignSystemKt for
 * DraretorDesignSystem.kt.)
 */
object ComposableSingletonsDraretorDesignSystemKt {

    /**
     * Draws nothing; usable wherever a row-scoped content slot must be supplied but should stay
     * empty.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    /**
     * The AutoMirrored variant flips horizontally in right-to-left layouts, so the arrow keeps
     * pointing toward the leading edge.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a",
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * No tint is passed, so Icon falls back to LocalContentColor, which takes the color of
     * whatever container draws it.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "\u062b\u0628\u062a",
            modifier = Modifier.size(32.dp)
        )
    }

    /**
     * White is fixed rather than taken from the theme, so this label only stays readable on a
     * colored or dark background that the caller draws behind it.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Text(
            text = "\u062e\u0631\u06cc\u062f \u0639\u0645\u062f\u0647",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The opt-in is required because BottomSheetDefaults.DragHandle is marked experimental in
     * Material3; the handle uses onSurface at 30% alpha.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda_5: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        )
    }

    /**
     * No style arguments are given, so the text takes LocalTextStyle and LocalContentColor from
     * its surroundings.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Text("\u062c\u0633\u062a\u062c\u0648...")
    }

    /**
     * A null contentDescription makes accessibility services skip this icon.
     */
    internal val lambda_7: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }

    /**
     * The RowScope receiver fits slots that expect row content, such as a Material3 Button's
     * content.
     */
    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u062a\u0623\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc",
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Same text as lambda_14 but a separate instance; changing one does not change the other.
     */
    internal val lambda_9: @Composable RowScope.() -> Unit = {
        Text("\u0627\u0646\u0635\u0631\u0627\u0641")
    }

    /**
     * ExtraBold weight sets this label apart from the Bold labels used elsewhere in this object.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Text(
            text = "\u062a\u0623\u06cc\u06cc\u062f \u0633\u0641\u0627\u0631\u0634 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644",
            fontWeight = FontWeight.ExtraBold
        )
    }

    internal val lambda_11: @Composable () -> Unit = {
        Text("\u0622\u062f\u0631\u0633 \u062f\u0642\u06cc\u0642 \u067e\u0633\u062a\u06cc \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f...")
    }

    internal val lambda_12: @Composable () -> Unit = {
        Text("\u06a9\u062f \u067e\u0633\u062a\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)")
    }

    internal val lambda_13: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u062b\u0628\u062a \u0627\u0645\u062a\u06cc\u0627\u0632",
            fontWeight = FontWeight.Bold
        )
    }

    internal val lambda_14: @Composable RowScope.() -> Unit = {
        Text("\u0627\u0646\u0635\u0631\u0627\u0641")
    }

    internal val lambda_15: @Composable () -> Unit = {
        Text(
            text = "\u062b\u0628\u062a \u0646\u0638\u0631 \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632",
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }

    internal val lambda_16: @Composable () -> Unit = {
        Text(
            text = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
            fontSize = 12.sp
        )
    }

    // Content of the "advertise here" card: icon, spacer and centered call-to-action text.
    internal val lambda_17: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same primary tint as the text so that the icon and the label share one
            // color.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // Arrangement.Center centers icon, gap and text as one group, so this 12dp gap stays
            // between them at any width.
            Spacer(modifier = Modifier.width(12.dp))
            // The embedded newline splits the text into two lines, and TextAlign.Center centers
            // each line; the explicit color and weight override those values in labelLarge.
            Text(
                text = "\u06a9\u0633\u0628\u200c\u0648\u06a9\u0627\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u062a\u0628\u0644\u06cc\u063a \u06a9\u0646\u06cc\u062f\n(\u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f)",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    /**
     * A 20dp close icon with no tint and no contentDescription, so it uses the surrounding content
     * color and accessibility services skip it.
     */
    internal val lambda_18: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
