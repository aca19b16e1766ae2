package com.draretor.app

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.viewmodel.compose.viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The developer connection test, shown in MainActivity (no route reaches it): it reports the
 * name the server's health check answers with, and the error when the server is down.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionTestScreenTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun showTestScreen() = compose.runOnUiThread { compose.activity.setContent { TestScreen(viewModel()) } }

    @Test
    fun reportsTheServersHealth() {
        showTestScreen()
        compose.waitFor("ok")
    }

    @Test
    fun reportsAnUnreachableServer() {
        server.server.stop()
        showTestScreen()
        compose.waitFor("خطا در اتصال")
    }
}
