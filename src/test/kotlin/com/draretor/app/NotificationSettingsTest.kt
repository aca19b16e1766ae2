package com.draretor.app

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notification settings (J33), from MainActivity: each kind has its switch; saving goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class NotificationSettingsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun aSwitchTurnsOffAndSavingGoesBack() {
        compose.openRoute(Screen.NotificationSettings.route)
        compose.waitFor("تنظیمات اعلان‌ها")
        val newOffer = compose.onAllNodes(isToggleable()).onFirst()
        newOffer.assertIsOn()
        newOffer.performClick()
        newOffer.assertIsOff()
        compose.click("ذخیره تنظیمات")
        compose.waitFor("تنظیمات اعلان‌ها", present = false)
    }
}
