package com.draretor.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules under tickets and notifications (AuthViewModel's ticket calls against the server): a
 * form the server refuses reports its message, and another user's ticket or notification is unknown.
 */
@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {
    @get:Rule val serverRule = ServerRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tokenManager = TokenManager(context)
    private val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokenManager), AppModule.provideGson())
    private val repository = DraretorRepository(AppModule.provideDraretorApi(retrofit))

    /** The signed-in user's AuthViewModel, once its own start (the profile fetch) has written its state. */
    private fun authViewModel() = AuthViewModel(repository, UserRepository(context), tokenManager, AppModule.provideAuthApi(retrofit))
        .also { vm -> awaitMain { vm.isLoggedIn } }

    /**
     * State written outside a composition hands its apply notice to the main looper: run it before
     * the test ends, or the notice is dropped and later tests' Compose never gets idle.
     */
    @After fun applyWrites() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRefusedFormReportsTheServersMessage() {
        serverRule.signIn("09120000002")
        val vm = authViewModel()
        var ok: Boolean? = null
        vm.createTicket(" ", TicketDepartment.TECHNICAL, "متن") { ok = it }
        awaitMain { ok != null }
        assertEquals(false, ok)
        assertEquals("موضوع تیکت را وارد کنید", vm.globalErrorMessage)
        assertEquals(0, vm.tickets.size)
    }

    @Test
    fun anotherUsersTicketAndNotificationAreUnknown() {
        val owner = serverRule.signIn("09120000002")
        val id = serverRule.call("POST", "tickets", owner, """{"subject":"s","department":"general","message":"m"}""")["data"].asJsonObject["id"].asLong

        val other = serverRule.signIn("09120000004")
        val vm = authViewModel()
        vm.loadTicket(id)
        awaitMain { vm.globalErrorMessage != null }
        assertEquals("تیکت یافت نشد", vm.globalErrorMessage)
        assertNull(vm.openedTicket)
        // Notification 4 is the seller's (seed): the other user can neither read nor delete it.
        assertEquals(404, serverRule.call("DELETE", "notifications/4", other)["http"].asInt)
        assertEquals(true, serverRule.call("GET", "notifications", owner).toString().contains("\"id\":\"4\""))
    }
}
