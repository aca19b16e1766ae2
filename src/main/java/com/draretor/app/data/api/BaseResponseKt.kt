/*
 * Returns data only if isSuccess holds and data is non-null; otherwise it throws with message or a
 * fixed fallback text.
 */
@file:JvmName("BaseResponseKt")

package com.draretor.app.data.api

fun <T> BaseResponse<T>.getOrThrow(): T {
    if (!isSuccess() || data == null) {
        throw Exception(message ?: "خطا در دریافت اطلاعات")
    }
    return data
}
