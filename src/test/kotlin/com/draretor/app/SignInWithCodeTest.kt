/*
 * A guest goes from the home feed's chats icon to the sign-in screen. The test enters a short
 * number, which is refused before any code is issued. It then requests a code for a valid number,
 * reads it from the server and from the toast, tries a wrong code and finally the right one. The
 * token is checked at each step: none after the refusals, and one after the successful sign-in.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A guest signs in with a mobile number and the code the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SignInWithCodeTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    @Test
    fun aCodeIsSentAWrongCodeIsRefusedAndTheRightOneSignsIn() {
        val mobile = "09120000001"
        steps.launch().use {
            steps.waitFor("تولید کیف زنانه چرم طبیعی")
            // As a guest, the chats icon leads to sign-in instead of the chats.
            steps.homeChatsIcon().performClick()
            steps.waitFor("ورود با شماره موبایل")

            steps.type("شماره موبایل", "12345")
            steps.click("ارسال کد تأیید")
            steps.waitFor("شماره موبایل نامعتبر است")
            // The invalid number is refused without the server issuing a code.
            assertNull(server.server.lastOtp(mobile))

            steps.type("شماره موبایل", mobile)
            steps.click("ارسال کد تأیید")
            steps.waitFor("تأیید کد ورود")
            val code = server.server.lastOtp(mobile)!!
            // The app shows the issued code in a toast.
            assertEquals("کد تأیید: $code", ShadowToast.getTextOfLatestToast())

            // Picks a code that is sure to differ from the issued one.
            steps.type("کد تأیید", if (code == "11111") "22222" else "11111")
            steps.click("تأیید و ورود")
            steps.waitFor("کد تایید نامعتبر است")
            // The wrong code leaves no token stored.
            assertNull(steps.token())

            steps.type("کد تأیید", code)
            steps.click("تأیید و ورود")
            // A known business goes Home, which now shows the validity of the user's own ads.
            steps.waitFor("اعتبار آگهی‌های شما:")
            // The sign-in screen has closed.
            steps.waitFor("ورود با شماره موبایل", present = false)
            assertNotNull(steps.token())
        }
    }
}
