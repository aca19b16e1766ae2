/*
 * Opens offer details in MainActivity with the server rule. The first test views offer 2 as its
 * proposer, with header, specs and a cancel action, and offer 4 as its receiver, with two items
 * and no cancel action. The second test sends a proposal with one photo through the API, opens it,
 * taps the photo and closes the full-screen viewer.
 */
package com.draretor.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer's details, from MainActivity: once as its proposer and once as its receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class OfferDetailTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun opensWithHeaderSpecsAndItemsForProposerAndReceiver() {
        // Offer 2 was sent by this user, so the screen offers to cancel it.
        server.launchAt(compose, "09120000003", "offer_detail/2").use {
            compose.waitFor("کارگاه پوشاک کریمی")
            compose.waitFor("قیمت نهایی تکی")
            compose.waitFor(toman(380_000))
            compose.waitFor("تعداد قابل تامین")
            compose.waitFor("پیراهن نخی در سه رنگ")
            compose.waitFor("نیاز به پیراهن مردانه نخی")
            compose.waitFor("انصراف و لغو این معامله")
        }
        // This user is the receiver of offer 4, which is already accepted, and the cancel action
        // must be missing.
        server.launchAt(compose, "09120000001", "offer_detail/4").use {
            compose.waitFor("فروشگاه کفش احمدی")
            compose.waitFor("پذیرفته شده")
            compose.waitFor("2 محصول مختلف")
            compose.waitFor("لطفاً تا پایان ماه ارسال شود")
            compose.waitFor("کیف دستی چرم زنانه")
            compose.waitFor("تعداد: 10")
            compose.waitFor("رنگ: مشکی")
            compose.waitFor("ملاحظات: بسته‌بندی جداگانه")
            compose.waitFor("کیف پول مردانه")
            compose.waitFor("تعداد: 20")
            compose.waitFor("انصراف و لغو این معامله", present = false)
        }
    }

    @Test
    fun anOffersPhotoOpensFullScreen() {
        // Signs in before the API call below, so that appApi() sends the proposal as this user.
        server.signIn("09120000005")
        val text = "text/plain".toMediaType()
        // Each form field is sent as a text/plain part, which is the shape sendProposal takes.
        val fields = mapOf("source" to "request", "request_id" to "5", "price" to "410000", "lead_time" to "12").mapValues { it.value.toRequestBody(text) }
        // The photo is a generated 64-byte body labelled image/png, sent in the images[] field.
        val photo = MultipartBody.Part.createFormData("images[]", "sample.png", ByteArray(64) { it.toByte() }.toRequestBody("image/png".toMediaType()))
        val id = runBlocking { appApi().sendProposal(fields, listOf(photo)).data!!.id }
        server.launchAt(compose, "09120000005", "offer_detail/$id").use {
            compose.waitFor(toman(410_000))
            // Photos are told apart from other clickable nodes by having neither text nor a
            // content description.
            val noLabel = SemanticsMatcher("a photo") {
                SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
            }
            // Waits for the photo, which appears only after the offer has loaded.
            compose.waitUntil(30_000) { compose.onAllNodes(hasClickAction() and noLabel).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasClickAction() and noLabel)[0].performClick()
            // The viewer's hint text shows that the full-screen view is open. Its absence below
            // shows that it closed.
            compose.waitFor("برای بزرگ\u200cنمایی دوبار ضربه بزنید")
            compose.tapDescribed("بستن")
            compose.waitFor("برای بزرگ\u200cنمایی دوبار ضربه بزنید", present = false)
        }
    }
}
