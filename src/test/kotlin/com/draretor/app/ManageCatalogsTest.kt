package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** J23: a producer's catalogs, from MainActivity on the manage_catalogs route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1400dp")
class ManageCatalogsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun createsACatalogOnlyWithAName() {
        server.launchAt(compose, "09120000001", Screen.ManageCatalogs.route).use {
            compose.onNodeWithContentDescription("افزودن کاتالوگ").performClick()
            compose.waitFor("نام کاتالوگ")
            val save = compose.onAllNodes(hasText("ثبت") and hasClickAction()).onLast()
            save.assertIsNotEnabled()
            compose.onAllNodes(hasText("توضیحات (اختیاری)")).onLast().performTextInput("کیف‌های چرم طبیعی")
            save.assertIsNotEnabled()
            compose.onAllNodes(hasText("نام کاتالوگ")).onLast().performTextInput("کیف چرمی")
            save.assertIsEnabled().performClick()
            compose.waitFor("نام کاتالوگ", present = false)
            compose.waitFor("کیف چرمی")
            compose.waitFor("0 محصول")
            val catalogs = runBlocking { appApi().getCatalogs(null).data!!.map { it.name to it.description } }
            assertEquals(listOf("کیف چرمی" to "کیف‌های چرم طبیعی"), catalogs)
        }
    }
}
