/*
 * Signs a seller in, launches at the profile through AccountSteps and edits it twice: a name
 * holding a phone number is refused with a toast while the server keeps the old name, then a valid
 * name, business name and working hours close the form and are stored. The last check reads the
 * server after the scenario is closed, so it sees only what was saved.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The pencil of the profile header opens the form; a refused field keeps the old profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class EditProfileTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    @Test
    fun editingNameAndBusinessFieldsSavesThemAndAPhoneInTheNameIsRefused() {
        server.signIn("09120000002")
        steps.launch("profile").use {
            steps.waitFor("مریم احمدی")
            steps.iconBeside("مریم احمدی").performClick()
            steps.waitFor("ویرایش پروفایل")

            steps.type("نام و نام خانوادگی", "مریم 09121112233")
            steps.click("ذخیره تغییرات")
            assertEquals("درج شماره تماس در بخش نام مجاز نیست.", ShadowToast.getTextOfLatestToast())
            // The refusal is checked on the server as well, not only by the toast.
            assertEquals("مریم احمدی", steps.serverUser().name)

            steps.type("نام و نام خانوادگی", "مریم احمدی‌پور")
            steps.type("نام کسب و کار", "کفش احمدی‌پور")
            steps.type("ساعات کاری", "۹ تا ۱۷")
            steps.click("ذخیره تغییرات")
            steps.waitFor("ویرایش پروفایل", present = false)
            steps.waitFor("مریم احمدی‌پور")
            assertEquals("تغییرات با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast())
        }
        val user = steps.serverUser()
        // The role is read too, so the save must leave it unchanged.
        assertEquals(listOf("مریم احمدی‌پور", "کفش احمدی‌پور", "۹ تا ۱۷", "seller"),
            listOf(user.name, user.businessName, user.workingHours, user.role))
    }
}
