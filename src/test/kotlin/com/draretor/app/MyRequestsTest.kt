/*
 * Runs the producer's request jobs through the screens, with the test base supplying compose, the
 * repository and the click and wait helpers. The first test edits request 1 and checks it is back
 * to PENDING on the server. It then deletes request 2, extends request 1 by 10 free days and pays
 * for 5 more. Each step is checked both on screen and through the repository. The second test
 * deletes the request on the server before the edit is sent and expects an error toast with the
 * preview kept.
 */
package com.draretor.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity: a producer's requests, from the home header to the list; one is edited and
 * one deleted, then the other is extended free for 10 days and paid for 5 more from the wallet;
 * an edit the server refuses is reported and leaves the user on the preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MyRequestsTest : RequestJobTest("09120000001") {
    /**
     * The manage buttons are taken in list order, so index 0 is the first request shown and index
     * 1 the second.
     */
    private fun manage(index: Int) {
        compose.onAllNodesWithText("مدیریت")[index].performClick()
        waitFor("مدیریت درخواست")
    }

    /**
     * Reads the days left from the server through the repository instead of from the screen.
     */
    private fun daysLeft(id: String) = runBlocking { repository.getMyRequests() }.first { it.id == id }.daysLeft

    @Test
    fun requestsAreEditedDeletedAndExtendedFreeThenPaid() {
        awaitSignedIn()
        click("اعتبار آگهی\u200cهای شما:")
        waitFor("تولید کیف زنانه چرم طبیعی")
        waitFor("تولید کیف مردانه اداری")

        manage(0)
        click("ویرایش اطلاعات درخواست")
        compose.onNode(hasSetTextAction() and hasText("تولید کیف زنانه چرم طبیعی")).performTextReplacement("تولید کیف زنانه چرم گاوی")
        click("مرحله بعد: بررسی آگهی")
        click("تایید و ارسال برای بررسی")
        click("بازگشت به پنل کاربری")
        waitFor("تولید کیف زنانه چرم گاوی")
        // An edited request goes back to PENDING for a new review.
        serverHolds { getMyRequests().first { it.id == "1" }.let { it.title == "تولید کیف زنانه چرم گاوی" && it.status == RequestStatus.PENDING } }

        manage(1)
        click("حذف درخواست")
        click("بله، حذف شود")
        waitFor("تولید کیف مردانه اداری", present = false)
        // Only request 1 is left, so the request deleted through the second card was request 2.
        serverHolds { getMyRequests().map { it.id } == listOf("1") }

        // The free extension adds 10 days to 30, giving 40.
        assertEquals(30, daysLeft("1"))
        click("تمدید اعتبار")
        click("استفاده از ۱۰ روز رایگان")
        waitFor("اعتبار: 40 روز")
        assertEquals(40, daysLeft("1"))

        click("تمدید اعتبار")
        waitFor("پرداخت و تمدید")
        // Once the free days are used, the dialog offers only the paid extension.
        waitFor("استفاده از ۱۰ روز رایگان", present = false)
        compose.onNode(hasSetTextAction() and hasText("تعداد روز تمدید")).performTextInput("5")
        waitFor("مبلغ قابل پرداخت")
        click("پرداخت و تمدید")
        // Paying for 5 days takes 40 to 45.
        waitFor("اعتبار: 45 روز")
        assertEquals(45, daysLeft("1"))
        // The wallet is charged 2,000 per day, so 2,000,000 − 5 × 2,000 = 1,990,000. The server
        // returns this as a Double.
        assertEquals(2_000_000.0 - 5 * 2000, runBlocking { repository.checkRequestExtension("1") }["balance"])
    }

    @Test
    fun anEditTheServerRefusesIsReportedAndTheFormStays() {
        awaitSignedIn()
        click("اعتبار آگهی\u200cهای شما:")
        waitFor("تولید کیف زنانه چرم طبیعی")
        manage(0)
        click("ویرایش اطلاعات درخواست")
        click("مرحله بعد: بررسی آگهی")
        // Deleted meanwhile (from another device), so the server refuses the update.
        runBlocking { repository.deleteRequest("1") }
        click("تایید و ارسال برای بررسی")
        awaitMain { ShadowToast.getTextOfLatestToast() == "خطا در ثبت درخواست" }
        // The button of the success screen must not appear, because the refusal keeps the user on
        // the preview.
        assertFalse(shows("بازگشت به پنل کاربری"))
        waitFor("تایید و ارسال برای بررسی")
    }
}
