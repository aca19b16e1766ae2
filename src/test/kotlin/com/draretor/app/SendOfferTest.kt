/*
 * A producer, signed in by RequestJobTest, opens request 5 from the sellers' list and fills in the
 * offer form. The test checks when the submit button is enabled: price alone is not enough,
 * delivery time is required, and a price that is not a whole number disables it again. After
 * sending, it signs in as the owner and reads the stored offer through the repository, checking
 * its price, delivery time and pending status.
 */
package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From MainActivity: a producer sends a price offer on a seller's request; the owner then has it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SendOfferTest : RequestJobTest("09120000005") {
    /**
     * Finds the text field by a label substring and appends the text.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label, substring = true)).performTextInput(text)

    /**
     * Replaces the price field's whole content rather than appending to it.
     */
    private fun price(text: String) =
        compose.onNode(hasSetTextAction() and hasText("قیمت پیشنهادی (تومان)", substring = true)).performTextReplacement(text)

    @Test
    fun anOfferWithPriceAndDeliveryTimeReachesTheOwner() {
        click("فروشندگان")
        click("کیف پول چرمی برای فروشگاه")
        click("ارسال پیشنهاد قیمت")
        waitFor("ثبت نهایی پیشنهاد")
        type("قیمت پیشنهادی (تومان)", "410000")
        // With a price but no delivery time, the offer cannot be sent.
        compose.onNodeWithText("ثبت نهایی پیشنهاد").assertIsNotEnabled()
        type("مدت زمان تحویل (روز)", "12")
        compose.onNodeWithText("ثبت نهایی پیشنهاد").assertIsEnabled()
        // A price that is no whole number is not sent (as 0).
        price("410000.5")
        // 410000.5 is refused, so the button stays disabled until a whole price is entered.
        compose.onNodeWithText("ثبت نهایی پیشنهاد").assertIsNotEnabled()
        price("410000")
        click("ثبت نهایی پیشنهاد")
        waitFor("پیشنهاد شما برای این درخواست ارسال شده است")

        // Signs in as the owner, so the repository reads the request's offers as that user.
        server.signIn("09120000002")
        // single demands exactly one offer from proposer 5.
        val offer = runBlocking { repository.getRequestProposals("5") }.single { it.proposerId == 5L }
        // The whole price is stored as sent; the decimal entry never reached the server.
        assertEquals(410000L, offer.price)
        assertEquals("12", offer.deliveryTime)
        assertEquals("pending", offer.status)
    }
}
