package com.draretor.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Starts the stand-in server on the port of the app's api_base_url setting for one test. */
class ServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        val url = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.api_base_url)
        server = StandInServer.start(java.net.URI(url).port)
    }

    override fun after() = server.stop()
}

/** Runs the main looper until [done] holds: ViewModel work resumes there after each network call. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}
