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
fun awaitMain(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}

/**
 * Signs [mobile] in before MainActivity starts, as the login screen would: the app's own AuthApi
 * asks the server for a code and verifies the code the server issued, and the app's TokenManager
 * keeps the token, so the app starts signed in. Returns the token.
 */
fun ServerRule.signIn(mobile: String): String {
    val tokens = com.draretor.app.data.remote.TokenManager(ApplicationProvider.getApplicationContext())
    val di = com.draretor.app.di.AppModule
    val api = di.provideAuthApi(di.provideRetrofit(di.provideOkHttpClient(tokens), di.provideGson()))
    val token = kotlinx.coroutines.runBlocking {
        api.sendOtp(mapOf("mobile" to mobile))
        val code = checkNotNull(server.lastOtp(mobile)) { "the server issued no code for $mobile" }
        checkNotNull(api.verifyOtp(mapOf("mobile" to mobile, "code" to code, "role" to "seller")).data?.token)
    }
    tokens.saveToken(token)
    return token
}

/** The app's own DraretorRepository, over AppModule's OkHttp and Retrofit, with the token TokenManager holds. */
fun appRepository(): com.draretor.app.data.repository.DraretorRepository {
    val tokens = com.draretor.app.data.remote.TokenManager(ApplicationProvider.getApplicationContext())
    val di = com.draretor.app.di.AppModule
    return com.draretor.app.data.repository.DraretorRepository(di.provideDraretorApi(di.provideRetrofit(di.provideOkHttpClient(tokens), di.provideGson())))
}
