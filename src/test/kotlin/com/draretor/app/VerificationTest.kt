/*
 * Runs the verification screen against the server for a user who sends an ID-card photo and a
 * national code. No real picker runs: the tap's started activity is answered through Robolectric's
 * shadow with a file made here. The first code is refused, and the server keeps the user
 * unverified. The second code is accepted, after which the server holds pending, that code and an
 * image, and a fresh launch of the screen shows the awaiting-approval text.
 */
package com.draretor.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

/** A user sends the national code and the ID-card image; the status shown is the server's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class VerificationTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule, so it is up before any screen launches and is still up while
     * it closes.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    /** A photo the gallery would hand back: a noisy picture, so its JPEG is a real upload. */
    private fun photo(): Uri {
        // A fixed seed gives the same pixels on every run, so the upload is the same each time.
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // Each pixel gets a random colour with its alpha byte forced to 0xFF, giving opaque noise
        // that compresses poorly and so makes a file of real size.
        for (x in 0 until 300) for (y in 0 until 200) bitmap.setPixel(x, y, random.nextInt() or (0xFF shl 24))
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "id-card.png")
        // The quality value of 100 has no effect for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun theDocumentsAreUploadedAndTheServersPendingStatusIsShown() {
        server.signIn("09120000004")
        steps.launch("verification").use { scenario ->
            steps.click("روی کارت ضربه بزنید تا تصویر را انتخاب کنید")
            scenario.onActivity { activity ->
                val request = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo()))
            }
            steps.waitFor("تغییر")

            steps.type("کد ملی", "0012345678")
            steps.click("ارسال مدارک")
            // The refusal shows only as a toast, so the wait polls ShadowToast rather than the
            // screen, and the server must still hold unverified.
            steps.waitUntil("the refusal's toast") { ShadowToast.getTextOfLatestToast() == "ارسال مدارک ناموفق بود. دوباره تلاش کنید." }
            assertEquals("unverified", steps.serverUser().verificationStatus)

            steps.type("کد ملی", "0012345679")
            steps.click("ارسال مدارک")
            // The national-code field disappearing is what marks the accepted upload.
            steps.waitFor("کد ملی", present = false)
        }
        val user = steps.serverUser()
        assertEquals("pending" to "0012345679", user.verificationStatus to user.nationalCode)
        assertNotNull(user.idCardImage)

        // A new launch has to read the status again, so the awaiting-approval text shows the
        // server's pending rather than state left from the upload.
        steps.launch("verification").use { steps.waitFor("در انتظار تایید مدیریت") }
    }
}
