/*
 * Checks BaseResponse's success rule, getOrThrow's failures and the text NetworkErrorHandler picks
 * for each kind of failure, all without a network.
 */
package com.draretor.app.data

import com.draretor.app.data.api.BaseResponse
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.util.NetworkErrorHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

/** The rules every repository call rests on: what counts as success, and the text shown for a failure. */
class ResponseRulesTest {
    @Test
    fun statusMayBeABooleanAStringOrANumberAndWithoutOneDataDecides() {
        // The text Success, the text 1 and the number 1.0 count as success; 0.0 and the text error
        // do not.
        assertTrue(BaseResponse(rawStatus = "Success", data = 1).isSuccess())
        assertTrue(BaseResponse(rawStatus = "1", data = 1).isSuccess())
        assertTrue(BaseResponse(rawStatus = 1.0, data = 1).isSuccess())
        assertFalse(BaseResponse(rawStatus = 0.0, data = 1).isSuccess())
        assertFalse(BaseResponse(rawStatus = "error", data = 1).isSuccess())
        // With no status at all, the presence of data decides.
        assertTrue(BaseResponse(data = 1).isSuccess())
        assertFalse(BaseResponse<Int>().isSuccess())
    }

    @Test
    fun getOrThrowRefusesAFailureOrAMissingData() {
        assertEquals(7, BaseResponse(rawStatus = true, data = 7).getOrThrow())
        // A false status throws with the server's message as the exception text.
        assertEquals("رد شد", runCatching { BaseResponse(rawStatus = false, message = "رد شد", data = 7).getOrThrow() }.exceptionOrNull()?.message)
        // A true status with no data still throws, with the generic receive-error text.
        assertEquals("خطا در دریافت اطلاعات", runCatching { BaseResponse<Int>(rawStatus = true).getOrThrow() }.exceptionOrNull()?.message)
    }

    /**
     * Builds the HttpException that Retrofit raises for an unsuccessful reply, carrying the given
     * body, which need not be JSON.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun failuresShowTheServersMessageElseATextForTheirKind() {
        // A message in the error body wins. Without one, a 422 falls back to the invalid-input
        // text, a 500 with an HTML body to the server-error text, and a timeout, which has no
        // response, to the check-your-internet text.
        assertEquals("کد تایید نامعتبر است", NetworkErrorHandler.getErrorMessage(http(422, """{"status":false,"message":"کد تایید نامعتبر است"}""")))
        assertEquals("اطلاعات وارد شده نامعتبر است.", NetworkErrorHandler.getErrorMessage(http(422, """{"status":false}""")))
        assertEquals("خطای سرور. لطفاً بعداً تلاش کنید.", NetworkErrorHandler.getErrorMessage(http(500, "<html>")))
        assertEquals("زمان درخواست به پایان رسید. لطفاً اینترنت خود را بررسی کنید.", NetworkErrorHandler.getErrorMessage(SocketTimeoutException()))
    }
}
