/*
 * Drives the add-product wizard from MainActivity with shared steps such as tapDescribed,
 * fillAndPublish, cameraTakesAPhoto and galleryPicksAPhoto. After each publish the test waits for
 * the new title on the list. It then reads the products back through appApi and compares every
 * stored field, and finally edits one product and checks what the edit kept.
 */
package com.draretor.app

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A producer adds two products through the wizard from My products, one photo from the camera
 * and one from the gallery, and then edits one; the camera and the gallery answer as a device's
 * would (the camera writes the photo to the FileProvider file it was given).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class AddProductTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule, so it starts before the compose rule and the activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun addsTwoProductsWithPhotosAndEditsOne() {
        // The camera permission is granted first, so the camera path does not stop at a runtime
        // permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        server.launchAt(compose, "09120000001", Screen.MyProducts.route).use { scenario ->
            compose.waitFor("کیف پول مردانه")
            compose.tapDescribed("افزودن محصول")
            compose.click("دوربین")
            // Answers the camera launch that the click above started, so it has to come after that
            // click.
            scenario.cameraTakesAPhoto()
            compose.tapEnabled("تأیید و ادامه")
            // The last three values land as min_order, max_order and stock, as the expected rows
            // below show (5, 200 and 60 here).
            compose.fillAndPublish("کیف کمری چرمی", "450000", "5", "200", "60")
            compose.waitFor("کیف کمری چرمی")

            compose.tapDescribed("افزودن محصول")
            compose.click("گالری")
            scenario.galleryPicksAPhoto()
            compose.tapEnabled("تأیید و ادامه")
            compose.fillAndPublish("جاکارتی چرمی", "120000", "10", "500", "300")
            compose.waitFor("جاکارتی چرمی")

            // Only the two new titles are kept, because the producer already owns other products,
            // such as the one waited for first.
            val added = runBlocking { appApi().getMyProducts().data!! }.filter { it.title in listOf("کیف کمری چرمی", "جاکارتی چرمی") }
            // The expected rows list the product added later first. Unit and colors are not among
            // the values the test passes in, yet they must come back as shown, and each product
            // must hold one image.
            assertEquals(
                listOf(
                    listOf("جاکارتی چرمی", 120000L, "عدد", 10, 500, 300, 1, listOf("مشکی")),
                    listOf("کیف کمری چرمی", 450000L, "عدد", 5, 200, 60, 1, listOf("مشکی")),
                ),
                added.map { listOf(it.title, it.price, it.unit, it.min_order, it.max_order, it.stock, it.images.size, it.colors) },
            )

            // The first of the card's buttons opens the product for editing.
            compose.cardButtons("کیف کمری چرمی").onFirst().performClick()
            compose.tapEnabled("تأیید و ادامه")
            compose.waitFor("عنوان محصول *")
            compose.typeInto("قیمت به تومان", "480000")
            // The two steps pass through the rest of the wizard unchanged, up to the final
            // confirm.
            compose.tapEnabled("مرحله بعد")
            compose.tapEnabled("مرحله بعد")
            compose.tapEnabled("تایید نهایی")
            compose.tapEnabled("بروزرسانی محصول")
            // The list shows the new price grouped with commas.
            compose.waitFor("480,000 تومان")
            val edited = runBlocking { appApi().getMyProducts().data!!.single { it.title == "کیف کمری چرمی" } }
            // The price changes while min_order and the single image stay, so the edit does not
            // reset the other fields or drop the photo.
            assertEquals("480000 5 1", "${edited.price} ${edited.min_order} ${edited.images.size}")
        }
    }
}
