/*
 * Turns a caught network failure into a Persian message for the user. Timeouts and other I/O
 * failures get fixed texts. HTTP errors prefer the server's JSON "message" field and fall back to
 * a table keyed by status code. Any other throwable reports its own localized message.
 */
package com.draretor.app.util

import com.google.gson.JsonParser
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * مدیریت خطاهای شبکه و پیام‌های فارسی.
 */
object NetworkErrorHandler {

    /**
     * ترجمه خطاهای شبکه به پیام‌های فارسی.
     */
    fun getErrorMessage(e: Throwable): String {
        // Branch order matters: SocketTimeoutException is an IOException, so checking IOException
        // first would hide the timeout text.
        return when (e) {
            is SocketTimeoutException -> {
                "زمان درخواست به پایان رسید. لطفاً اینترنت خود را بررسی کنید."
            }
            is IOException -> {
                "خطا در اتصال به شبکه. لطفاً از فعال بودن اینترنت خود مطمئن شوید."
            }
            is HttpException -> {
                var message = "نشست شما منقضی شده است. لطفاً دوباره وارد شوید." // Default for 401
                try {
                    val errorBody = e.response()?.errorBody()?.string()
                    // Any failure while parsing drops to the catch block, which uses the same
                    // status-code table. This covers non-JSON text, a JSON array, or a "message"
                    // that is not a string.
                    val json = JsonParser.parseString(errorBody).asJsonObject
                    val apiMessage = json.get("message")?.asString
                    if (apiMessage != null) {
                        message = apiMessage
                    } else {
                        // Fallback to generic codes if message is missing
                        message = when (e.code()) {
                            401 -> "نشست شما منقضی شده است. لطفاً دوباره وارد شوید."
                            422 -> "اطلاعات وارد شده نامعتبر است."
                            500 -> "خطای سرور. لطفاً بعداً تلاش کنید."
                            403 -> "شما دسترسی لازم برای این عملیات را ندارید."
                            404 -> "مورد یافت نشد."
                            else -> "خطای نامشخص در ارتباط با سرور (${e.code()})"
                        }
                    }
                } catch (ex: Exception) {
                    // Fallback if body parsing fails
                     message = when (e.code()) {
                            401 -> "نشست شما منقضی شده است. لطفاً دوباره وارد شوید."
                            422 -> "اطلاعات وارد شده نامعتبر است."
                            500 -> "خطای سرور. لطفاً بعداً تلاش کنید."
                            403 -> "شما دسترسی لازم برای این عملیات را ندارید."
                            404 -> "مورد یافت نشد."
                            else -> "خطای نامشخص در ارتباط با سرور (${e.code()})"
                        }
                }
                message
            }
            else -> "خطایی رخ داده است: ${e.localizedMessage ?: "نامشخص"}"
        }
    }
}
