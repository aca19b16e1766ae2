/*
 * Drives AuthViewModel against the server through AppModule's real OkHttp and Retrofit. The
 * repository and the auth API share one Retrofit and one TokenManager, so a token saved on sign-in
 * is visible to the test. One test requests a code, is refused with a wrong code, then signs in
 * with the issued one. The other shows that a stored token the server rejects is cleared when the
 * view model is built.
 */
package com.draretor.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in through AppModule's own OkHttp/Retrofit and AuthViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val serverRule = ServerRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tokenManager = TokenManager(context)
    private val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokenManager), AppModule.provideGson())

    /**
     * Each call builds a new view model over the shared Retrofit and TokenManager.
     */
    private fun authViewModel() = AuthViewModel(
        DraretorRepository(AppModule.provideDraretorApi(retrofit)),
        UserRepository(context),
        tokenManager,
        AppModule.provideAuthApi(retrofit)
    )

    @Test
    fun otpIsSentWrongCodeRefusedRightCodeSignsIn() {
        val vm = authViewModel()
        val mobile = "09351234567"
        var sent: String? = null
        vm.sendOtp(mobile) { sent = it }
        awaitMain { sent != null }
        // The callback receives the same code the server last issued for this number.
        assertEquals(serverRule.server.lastOtp(mobile), sent)

        // Picks a code that is sure to differ from the one issued.
        val wrong = if (sent == "11111") "22222" else "11111"
        // The callback throws if it is ever called, so a sign-in with this code would fail the
        // test.
        vm.verifyOtp(mobile, wrong, context) { throw AssertionError("a wrong code must not sign in") }
        awaitMain { vm.globalErrorMessage != null }
        assertEquals("کد تایید نامعتبر است", vm.globalErrorMessage)
        // The refusal leaves no token stored.
        assertNull(tokenManager.getToken())

        var isNewUser: Boolean? = null
        vm.verifyOtp(mobile, sent!!, context) { isNewUser = it }
        awaitMain { vm.isLoggedIn }
        // The number has no account before this test, so the callback reports a new user.
        assertEquals(true, isNewUser)
        assertNotNull(tokenManager.getToken())
        assertEquals(mobile, vm.currentUser?.phoneNumber)
    }

    @Test
    fun storedTokenTheServerRejectsIsCleared() {
        // Saved before construction: awaitMain below makes no call of its own, so building the
        // view model is what leads the token to be checked and cleared.
        tokenManager.saveToken("not-a-token-the-server-issued")
        val vm = authViewModel()
        awaitMain { tokenManager.getToken() == null }
        assertTrue(!vm.isLoggedIn)
    }
}
