/*
 * Publishes a one-photo product as the producer through appApi, then opens it in MainActivity as a
 * buyer and works the detail screen's favourite, report, rating and photo-zoom actions. appApi
 * signs its calls with whichever token TokenManager holds. The producer's sign-in must therefore
 * come first, and launchAt then switches that token to the buyer. Favourites and ratings are
 * confirmed on the server through that buyer token.
 */
package com.draretor.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A buyer opens a producer's product from MainActivity (product_detail route), favourites,
 * reports and rates it, and opens its image in the zoom viewer; the server then holds all three.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1500dp")
class ProductDetailTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The producer publishes a product with one photo through the app's API. */
    private fun productWithAPhoto(): Long {
        // Stores the producer's token so that appApi posts the product as the producer.
        server.signIn("09120000001")
        val text = "text/plain".toMediaType()
        // A 64-byte image part holding the bytes 0 to 63, sent under the images[] field.
        val photo = MultipartBody.Part.createFormData("images[]", "bag.png", ByteArray(64) { it.toByte() }.toRequestBody("image/png".toMediaType()))
        return runBlocking {
            // The fields are passed by position, with null for the optional ones. The !! fails the
            // test if the answer carries no data.
            appApi().addProduct(
                "کیف چرم دست‌دوز".toRequestBody(text), "800000".toRequestBody(text), "عدد".toRequestBody(text), null,
                "10".toRequestBody(text), null, "40".toRequestBody(text), "چرم گاوی".toRequestBody(text), null, null,
                """["مشکی"]""".toRequestBody("application/json".toMediaType()), null, listOf(photo),
            ).data!!.id
        }
    }

    /**
     * Matches nodes with neither text nor a content description, which is how the unlabelled photo
     * is singled out.
     */
    private val noLabel = SemanticsMatcher("has no text or description") {
        it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    @Test
    fun aBuyerFavouritesReportsAndRatesAProductAndZoomsItsPhoto() {
        val id = productWithAPhoto()
        server.launchAt(compose, "09120000002", "product_detail/$id").use {
            compose.waitFor("کیف چرم دست‌دوز")
            compose.waitFor("10 عدد")
            compose.waitFor("مشکی")

            compose.tapDescribed("علاقه‌مندی")
            // Polls the buyer's favourites on the server until the new product is among them.
            compose.waitUntil(30_000) { runBlocking { appApi().getFavoriteProducts().data!!.any { it.id == id } } }

            compose.tapDescribed("گزارش تخلف")
            compose.click("اطلاعات نادرست")
            compose.click("ثبت گزارش")
            compose.waitFor("ثبت گزارش", present = false)

            val rating = compose.cardButtons("ثبت تجربه خرید و امتیاز")
            // Index 3 among the rating card's clickable nodes, in their order on the card, is the
            // fourth star, as the stored 4 below confirms.
            rating[3].performClick()
            compose.click("کیفیت عالی")
            compose.click("ثبت نظر نهایی")
            compose.waitFor("★★★★")
            assertEquals("امتیاز شما ثبت شد.", ShadowToast.getTextOfLatestToast())
            // single() also asserts that exactly one rating exists for the product.
            val review = runBlocking { appApi().getProductRatings(id).data!!.single() }
            assertEquals(4 to "کیفیت عالی", review.stars to review.comment)

            // Among the unlabelled clickable nodes, the first one wider than 200 px is taken as
            // the photo, which skips any smaller unlabelled targets.
            val photo = compose.onAllNodes(hasClickAction() and noLabel).fetchSemanticsNodes().first { it.size.width > 200 }
            // Matching on the semantics id clicks exactly the node found above.
            compose.onNode(SemanticsMatcher("the photo") { it.id == photo.id }).performClick()
            compose.waitFor("برای بزرگ\u200cنمایی دوبار ضربه بزنید")
            compose.tapDescribed("بستن")
            compose.waitFor("برای بزرگ\u200cنمایی دوبار ضربه بزنید", present = false)
            // Closing the viewer returns to the product's detail screen.
            assertTrue(compose.shows("کیف چرم دست‌دوز"))
        }
    }
}
