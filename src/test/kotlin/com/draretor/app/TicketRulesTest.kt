package com.draretor.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    private fun authViewModel() = AuthViewModel(repository, UserRepository(context), tokenManager, AppModule.provideAuthApi(retrofit))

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
        val opened = serverRule.call("POST", "tickets", owner, """{"subject":"s","department":"general","message":"m"}""")
        val id = Regex("\"id\":(\\d+)").find(opened)!!.groupValues[1].toLong()

        val other = serverRule.signIn("09120000004")
        val vm = authViewModel()
        vm.loadTicket(id)
        awaitMain { vm.globalErrorMessage != null }
        assertEquals("تیکت یافت نشد", vm.globalErrorMessage)
        assertNull(vm.openedTicket)
        // Notification 4 is the seller's (seed): the other user can neither read nor delete it.
        assertEquals(true, serverRule.call("DELETE", "notifications/4", other).contains("اعلان یافت نشد"))
        assertEquals(true, serverRule.call("GET", "notifications", owner).contains("\"id\":\"4\""))
    }
}
