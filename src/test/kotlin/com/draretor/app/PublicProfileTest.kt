package com.draretor.app

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity: a seller (09120000002) opens a producer's public page from the directory,
 * sees its products and requests, follows it, marks it a favourite, rates it, reports it and opens
 * a chat with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PublicProfileTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000002")).around(compose)

    private val repository by lazy { appRepository() }

    @Test
    fun producersPageShowsItsGoodsAndIsFollowedFavouritedRatedAndReported() {
        compose.waitFor("برگزیدگان بازار")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("برگزیدگان بازار"))).onFirst().performClick()
        compose.click("کارگاه پوشاک کریمی")
        compose.waitFor("مانتو کتان تابستانی")
        compose.click("آگهی\u200cها")
        compose.waitFor("تولید مانتو زنانه در تیراژ بالا")

        compose.click("ثبت نظر")
        compose.waitFor("ثبت نظر و امتیاز")
        compose.onAllNodesWithText("☆").get(3).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("دوخت تمیز و تحویل به موقع")
        compose.click("ثبت نظر")
        compose.waitFor("ثبت نظر و امتیاز", present = false)
        compose.click("نظرات")
        compose.waitFor("دوخت تمیز و تحویل به موقع")
        assertEquals(4, runBlocking { repository.getUserRatings(3) }.first { it.raterId == 2L }.stars)

        compose.click("گزارش تخلف")
        compose.click("اطلاعات نادرست")
        compose.click("ثبت گزارش")
        compose.waitFor("ثبت گزارش", present = false)
        assertEquals("گزارش شما ثبت شد", ShadowToast.getTextOfLatestToast())

        compose.click("دنبال کردن")
        compose.waitFor("دنبال می\u200cکنید")
        // The page shows the follow at once; the server's answer may still be on its way.
        compose.waitUntil(30_000) { runBlocking { repository.getProfile(3).is_following } }

        // The top bar's heart: its only action on another user's page (the back arrow sits on the right).
        val heart = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { it.boundsInRoot.bottom <= 64f && it.boundsInRoot.right < 200f }
        compose.onAllNodes(hasClickAction()).filterToOne(androidx.compose.ui.test.SemanticsMatcher("heart") { it.id == heart.id }).performClick()
        compose.waitUntil(30_000) { runBlocking { repository.getProfile(3).is_favorite } }

        // The chat button opens a conversation with the producer, which the server now lists.
        compose.click("گفتگو")
        compose.waitFor("پیام...")
        compose.waitUntil(30_000) { runBlocking { repository.getChats() }.any { it.otherUserName == "کارگاه پوشاک کریمی" } }
    }
}
