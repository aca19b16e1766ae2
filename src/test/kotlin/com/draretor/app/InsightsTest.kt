package com.draretor.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From MainActivity: a producer's business insights, the figures the server computes: two
 * other users visit the page, one request is open, and the one offer sent was accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class InsightsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The figure shown beside [title]. */
    private fun figure(title: String, value: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(value) and hasAnySibling(hasText(title))).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun insightsShowTheFiguresTheServerComputes() {
        for (visitor in listOf("09120000003", "09120000004")) server.call("GET", "profiles/1", server.tokenOf(visitor))
        server.call("GET", "profiles/1", server.tokenOf("09120000001"))
        server.launchAt(compose, "09120000001", Screen.BusinessInsights.route).use {
            figure("بازدید پروفایل", "2")
            figure("درخواست\u200cهای فعال", "1")
            figure("نرخ تبدیل", "100.0٪")
            figure("پیشنهادهای در انتظار", "0")
            figure("درآمد کل", "0 تومان")
        }
    }
}
