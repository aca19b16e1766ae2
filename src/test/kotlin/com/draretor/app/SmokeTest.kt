package com.draretor.app

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun serverAnswers() {
        val server = server.StandInServer.start(0)
        try {
            val ctx = ApplicationProvider.getApplicationContext<Context>()
            val url = ctx.getString(R.string.api_base_url)
            val client = okhttp3.OkHttpClient()
            val resp = client.newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/api/health").build()).execute()
            assertTrue(url.startsWith("http://127.0.0.1"))
            assertTrue(resp.body!!.string().contains("ok"))
        } finally { server.stop() }
    }
}
