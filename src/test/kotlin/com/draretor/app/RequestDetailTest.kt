/*
 * Checks the request-detail screen for a request created before the app starts. beforeLaunch runs
 * ahead of the base rule's sign-in: it signs in user 1, posts a request with two generated photos
 * through the repository, and has the server approve it. Approval puts the request on home. The
 * rule then signs in the test's own user, and the test taps the request and waits for each detail
 * text and both images.
 */
package com.draretor.app

import androidx.compose.ui.test.onAllNodesWithContentDescription
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From MainActivity: a request opened from the home feed shows its details, its images and its owner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class RequestDetailTest : RequestJobTest("09120000004") {
    /** The producer of seed user 1 posts an announcement with two photos, and it is approved. */
    override fun beforeLaunch() {
        // The repository uses whichever token is stored, so this sign-in makes createRequest act
        // as user 1.
        server.signIn("09120000001")
        // Builds two "images[]" parts, p1.jpg and p2.jpg, each a new random JPEG from photo().
        val images = (1..2).map { MultipartBody.Part.createFormData("images[]", "p$it.jpg", photo().toRequestBody("image/jpeg".toMediaType())) }
        val created = runBlocking {
            repository.createRequest(
                "تولید کوله‌پشتی مدرسه", "کوله‌پشتی برزنتی با دوخت دوبل", 1, 103, 1, 1, "180000", null, null, null,
                "200", null, "manufacturer", null, null, null, null, null, "۱۵ روز", null, false, false, null, "normal",
                null, null, null, images
            )
        }
        // The test stops here unless the server reports the request approved.
        assertEquals(true, server.server.approveRequest(created.id))
    }

    @Test
    fun aRequestShowsItsDetailsImagesAndOwner() {
        click("تولید کوله‌پشتی مدرسه")
        waitFor("مشخصات معامله")
        waitFor("کوله‌پشتی برزنتی با دوخت دوبل")
        waitFor("قیمت واحد تولیدی")
        // The price sent as "180000" is shown with thousands grouped.
        waitFor("180,000 تومان")
        waitFor("تهران - تهران")
        waitFor("تولیدی کیف رضایی")
        waitFor("ثبت درخواست خرید")
        // Exactly two image nodes must appear, one for each uploaded photo.
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("تصویر درخواست").fetchSemanticsNodes().size == 2 }
    }
}
