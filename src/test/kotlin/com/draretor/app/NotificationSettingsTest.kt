package com.draretor.app

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification settings, from MainActivity: each kind has its switch; saving goes back (to the profile here). */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun aSwitchTurnsOffAndSavingGoesBack() {
        compose.openRoute(Screen.Profile.route)
        compose.waitFor("درباره ما")
        compose.openRoute(Screen.NotificationSettings.route)
        compose.waitFor("تنظیمات اعلان‌ها")
        val newOffer = compose.onAllNodes(isToggleable()).onFirst()
        newOffer.assertIsOn()
        newOffer.tap()
        newOffer.assertIsOff()
        // Below the switches, under the screen's fold: its click action rather than a touch.
        compose.waitFor("ذخیره تنظیمات")
        compose.onNodeWithText("ذخیره تنظیمات").tap()
        compose.waitFor("تنظیمات اعلان‌ها", present = false)
        compose.waitFor("درباره ما")
    }
}
