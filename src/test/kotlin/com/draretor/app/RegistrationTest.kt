/*
 * Registers new users through the sign-in and multi-step registration screens, then reads the
 * stored profile back from the server. signInNew starts on home as a guest, sends an OTP, and
 * types the code the server generated. registerUpToStep4 fills the first three steps and checks at
 * each one when Continue becomes enabled. Each role then fills its own fields, and finish submits.
 * The second test signs out after one registration and checks that the next new number starts
 * again at the role choice.
 */
package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** New users sign in and register their business, one as producer and one as seller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RegistrationTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    private fun continueButton() = compose.onNodeWithText("ادامه")

    /** From Home as a guest: login with a new number, which opens registration. */
    private fun signInNew(mobile: String) {
        steps.waitFor("تولید کیف زنانه چرم طبیعی")
        steps.homeChatsIcon().performClick()
        steps.type("شماره موبایل", mobile)
        steps.click("ارسال کد تأیید")
        steps.waitFor("تأیید کد ورود")
        // lastOtp returns the code the server produced for this number; !! fails the test if none
        // was sent.
        steps.type("کد تأیید", server.server.lastOtp(mobile)!!)
        steps.click("تأیید و ورود")
        steps.waitFor("تکمیل ثبت\u200cنام در Examplemart")
    }

    /** Signs a new number in, then goes through the registration steps up to step 4. */
    private fun registerUpToStep4(mobile: String, role: String, name: String, business: String) {
        signInNew(mobile)
        steps.click(role)

        steps.waitFor("ادامه")
        // Continue stays disabled until both the full name and the business name are typed.
        continueButton().assertIsNotEnabled()
        steps.type("نام و نام خانوادگی", name)
        continueButton().assertIsNotEnabled()
        steps.type("نام کسب و کار", business)
        continueButton().assertIsEnabled().performClick()

        steps.click("انتخاب استان")
        steps.click("تهران")
        // Choosing a province alone does not enable Continue; a city must also be chosen.
        continueButton().assertIsNotEnabled()
        steps.click("انتخاب شهر")
        steps.click("ری")
        continueButton().assertIsEnabled().performClick()

        steps.click("انتخاب دسته فعالیت")
        steps.click("کیف")
        steps.click("تأیید")
        // Waiting for the picker's title to vanish ensures the category sheet has closed before
        // Continue is tapped.
        steps.waitFor("انتخاب دسته فعالیت", present = false)
        continueButton().assertIsEnabled().performClick()

        steps.type("توضیحات", "تولید و فروش کیف")
        // Step 4 stays disabled after the description alone, because it also needs a role-specific
        // field: lead time for a producer, or working hours and shipping methods for a seller.
        continueButton().assertIsNotEnabled()
    }

    private fun finish() {
        continueButton().assertIsEnabled().performClick()
        steps.click("تکمیل ثبت‌نام")
        // Registration is done once its title is gone and the home feed shows again.
        steps.waitFor("تکمیل ثبت\u200cنام در Examplemart", present = false)
        steps.waitFor("تولید کیف زنانه چرم طبیعی")
    }

    /** Registers [mobile] as the producer whose profile the first test checks on the server. */
    private fun registerProducer(mobile: String) {
        registerUpToStep4(mobile, "تولیدکننده", "سارا کاظمی", "کارگاه کیف کاظمی")
        steps.type("زمان تحویل", "۷ روز")
        finish()
    }

    @Test
    fun aProducerAndASellerRegisterAndTheServerHoldsBothProfiles() {
        steps.launch().use {
            registerProducer("09351110001")
        }
        val producer = steps.serverUser()
        // The chosen province, city and category are stored as ids 1, 2 and 1L respectively.
        assertEquals(listOf("producer", "کارگاه کیف کاظمی", "سارا کاظمی", 1, 2, 1L, "۷ روز", "تولید و فروش کیف"),
            listOf(producer.role, producer.businessName, producer.name, producer.provinceId, producer.cityId,
                producer.categoryId, producer.leadTime, producer.description))

        // Deleting the stored token makes the next launch start as a guest, which signInNew
        // requires.
        TokenManager(ApplicationProvider.getApplicationContext()).deleteToken()
        steps.launch().use {
            registerUpToStep4("09351110002", "فروشنده", "امیر صادقی", "فروشگاه صادقی")
            steps.type("ساعات کاری", "۹ تا ۱۸")
            steps.type("روش‌های ارسال", "پست")
            finish()
        }
        val seller = steps.serverUser()
        // leadTime is null because only the producer's step 4 asks for it.
        assertEquals(listOf("seller", "فروشگاه صادقی", "۹ تا ۱۸", null),
            listOf(seller.role, seller.businessName, seller.workingHours, seller.leadTime))
    }

    @Test
    fun aSecondNewUserInOneRunStartsAtTheRoleStep() {
        steps.launch().use {
            registerProducer("09351110003")
            // Matching the title together with isSelectable picks the bottom-bar tab rather than
            // any other text equal to it.
            compose.onNode(hasText(Screen.Profile.title) and isSelectable()).performClick()
            steps.click("خروج از حساب")
            steps.waitFor("هنوز وارد حساب کاربری نشده‌اید")
            compose.onNode(hasText(Screen.Home.title) and isSelectable()).performClick()
            signInNew("09351110004")
            // This text belongs to the role step, so the second user's registration begins there
            // instead of resuming the first user's progress.
            steps.waitFor("تولید کالا و پاسخ به درخواست‌های خرید")
        }
    }
}
