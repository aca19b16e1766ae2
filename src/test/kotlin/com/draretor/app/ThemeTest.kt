/*
 * Opens the profile, switches the theme from its item, and reads the saved choice from the app's
 * preferences. A second launch shows that the choice survives the restart and that the item can
 * switch the theme back. Each check ties the item's label to the boolean stored under
 * is_dark_theme.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's theme item switches the app's theme, and the choice holds at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ThemeTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    /**
     * Reads is_dark_theme from draretor_prefs, and returns true when nothing has been saved yet.
     */
    private fun darkSaved() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("draretor_prefs", Context.MODE_PRIVATE).getBoolean("is_dark_theme", true)

    @Test
    fun theThemeItemSwitchesTheThemeAndTheChoiceOutlivesARestart() {
        steps.launch("profile").use {
            // The app starts dark, so the item offers the light theme.
            steps.click("حالت روشن")
            steps.waitFor("حالت تاریک")
            // Choosing the light theme stores false.
            assertEquals(false, darkSaved())
        }
        steps.launch("profile").use {
            // The restart keeps the light theme, so the item now offers dark.
            steps.waitFor("حالت تاریک")
            steps.click("حالت تاریک")
            steps.waitFor("حالت روشن")
            // Choosing the dark theme stores true again.
            assertEquals(true, darkSaved())
        }
    }
}
