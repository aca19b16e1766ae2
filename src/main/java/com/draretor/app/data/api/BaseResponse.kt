package com.draretor.app.data.api

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status") val rawStatus: Any? = null,
    val message: String? = null,
    val data: T? = null
) {
    /**
     * Has no backing field, so Gson reads and writes only rawStatus.
     */
    val status: Boolean
        get() = isSuccess()

    // The server may send status as a boolean, a string or a number; without one, the presence of data decides.
    fun isSuccess(): Boolean {
        return when (rawStatus) {
            is Boolean -> rawStatus
            is String -> rawStatus.contains("success", ignoreCase = true) || rawStatus == "1" || rawStatus == "true"
            is Number -> rawStatus.toInt() == 1
            else -> data != null
        }
    }
}
