/*
 * Posts one normal and one wholesale request as a seller with RequestJobTest's open, click,
 * waitFor and pickPhotos, reads the seller's pending requests back through repository to check
 * what the server stored, then approves both on the server and finds them in the feed. postRequest
 * fills the form in one of two orders, so each run checks that the next-step button stays off
 * until the field filled last.
 */
package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity: a seller posts a normal and a wholesale request with two photos each; the
 * server keeps them for review, and once approved they show in the home feed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CreateRequestTest : RequestJobTest("09120000002") {
    private fun type(label: String, text: String) {
        // Finds the text field by a substring of its label and scrolls it into view first, so
        // fields lower in the form can take input.
        compose.onNode(hasSetTextAction() and hasText(label, substring = true)).performScrollTo().performTextInput(text)
    }

    private fun next() = compose.onAllNodesWithText("مرحله بعد: بررسی آگهی").onLast().performScrollTo()

    /**
     * Fills the form, the title last or the city last, and checks the button waits for the last one.
     * Each typed attribute must show in its field.
     */
    private fun postRequest(
        kind: String, title: String, province: String, city: String, quantities: Map<String, String>, cityLast: Boolean,
        attributes: Map<String, String> = emptyMap(),
    ) {
        open("create_request")
        click(kind)
        type("توضیحات و سایر مشخصات لازم", "$title با کیفیت خوب")
        quantities.forEach { (label, value) -> type(label, value) }
        attributes.forEach { (label, value) -> type(label, value) }
        // Each typed value must be the whole text of some field, so a field that dropped or
        // altered the input fails here.
        attributes.values.forEach { compose.onNode(hasSetTextAction() and hasText(it)).assertExists() }
        if (cityLast) type("عنوان کالا / نوع سفارش", title)
        click("استان")
        click(province)
        // With cityLast the title is already typed, so after the province alone the button must
        // still be off.
        if (cityLast) next().assertIsNotEnabled()
        click("شهر")
        click(city)
        if (!cityLast) {
            next().assertIsNotEnabled()
            type("عنوان کالا / نوع سفارش", title)
        }
        click("0/5")
        pickPhotos(2)
        waitFor("2/5")
        next().assertIsEnabled()
        click("مرحله بعد: بررسی آگهی")
        click("تایید و ارسال برای بررسی")
        waitFor("درخواست شما برای بررسی ارسال شد")
        click("بازگشت به پنل کاربری")
    }

    @Test
    fun normalAndWholesaleRequestsAreSentForReviewThenShowInTheFeed() {
        postRequest("خرید معمولی کالا", "کفش چرم مردانه", "فارس", "شیراز", mapOf("مقدار مورد نظر" to "40"), cityLast = false,
            attributes = mapOf("مدل/طرح" to "کلاسیک", "رنگ" to "مشکی"))
        postRequest("خرید عمده و بنکداری", "صندل تابستانی عمده", "اصفهان", "لنجان",
            mapOf("تعداد کل تیراژ" to "500", "حداقل تعهد هر تامین‌کننده" to "100"), cityLast = true)

        val mine = runBlocking { repository.getMyRequests() }.filter { it.status == RequestStatus.PENDING }
        // The expected order is the reverse of posting order, so this relies on getMyRequests
        // listing the newest first; mine.last() is then the normal request.
        assertEquals(listOf("صندل تابستانی عمده", "کفش چرم مردانه"), mine.map { it.title })
        assertEquals(listOf("bulk", "normal"), mine.map { it.requestType })
        // Only the wholesale form fills totalQuantity; the normal request leaves it null.
        assertEquals(listOf(500, null), mine.map { it.totalQuantity })
        mine.forEach { assertEquals(2, it.images?.size) }
        assertEquals(listOf(38, 12), mine.map { it.cityId })
        assertEquals(mapOf("model" to "کلاسیک", "color" to "مشکی"), mine.last().attributes)

        waitFor("فروشندگان")
        // The tab is clicked only after approval, so the list it then shows must include both
        // requests.
        mine.forEach { server.server.approveRequest(it.id) }
        click("فروشندگان")
        waitFor("صندل تابستانی عمده")
        waitFor("کفش چرم مردانه")
    }
}
