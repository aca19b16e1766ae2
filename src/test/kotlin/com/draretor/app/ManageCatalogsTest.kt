/*
 * Starts signed in as a producer at MyProducts through server.launchAt, creates a catalog in its
 * dialog and reads it back through appApi, then returns to MyProducts, adds a product with the
 * shared wizard steps (tapDescribed, galleryPicksAPhoto, tapEnabled, fillAndPublish) choosing that
 * catalog, and checks on the server that the catalog holds it. One scenario runs both halves, so
 * the catalog made first is the one the wizard offers.
 */
package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From My products a producer opens the catalogs, creates one (its save stays off without a
 * name), and puts a new product in it through the wizard's catalog chip; the catalog then counts it.
 * (At 400dp a dialog holding a text field never settles under Robolectric, hence the wider screen.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1400dp")
class ManageCatalogsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun createsACatalogAndPutsANewProductInIt() {
        server.launchAt(compose, "09120000001", Screen.MyProducts.route).use { scenario ->
            compose.click("مشاهده همه")
            compose.tapDescribed("افزودن کاتالوگ")
            compose.waitFor("نام کاتالوگ")
            // The interaction looks the node up again on each assertion, so save reflects the
            // button's state after each input.
            val save = compose.onAllNodes(hasText("ثبت") and hasClickAction()).onLast()
            save.assertIsNotEnabled()
            compose.onAllNodes(hasText("توضیحات (اختیاری)")).onLast().performTextInput("کیف‌های چرم طبیعی")
            // A description alone leaves save off; only the name turns it on.
            save.assertIsNotEnabled()
            compose.onAllNodes(hasText("نام کاتالوگ")).onLast().performTextInput("کیف چرمی")
            save.assertIsEnabled().performClick()
            // The dialog counts as closed once its name field's text is gone.
            compose.waitFor("نام کاتالوگ", present = false)
            compose.waitFor("0 محصول")
            val catalogs = runBlocking { appApi().getCatalogs(null).data!!.map { it.name to it.description } }
            assertEquals(listOf("کیف چرمی" to "کیف‌های چرم طبیعی"), catalogs)

            // Popping the back stack leaves the catalog list and returns to My products.
            scenario.onActivity { it.navController()!!.popBackStack() }
            compose.tapDescribed("افزودن محصول")
            compose.click("گالری")
            scenario.galleryPicksAPhoto()
            compose.tapEnabled("تأیید و ادامه")
            compose.fillAndPublish("کیف اداری", "900000", "2", "50", "20", catalog = "کیف چرمی")
            compose.click("مشاهده همه")
            compose.waitFor("1 محصول")
            // single() also fails if the server holds any catalog besides this one.
            val inCatalog = runBlocking { appApi().getCatalogs(null).data!!.single().products.map { it.title } }
            assertEquals(listOf("کیف اداری"), inCatalog)
        }
    }
}
