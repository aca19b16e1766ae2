/*
 * Page of notifications where every field is nullable, defaulting to an empty list, page 1 and
 * total 0.
 */
package com.draretor.app.data.model

import com.draretor.app.DraretorNotification

data class NotificationPaginationResponse(
    val data: List<DraretorNotification>? = emptyList(),
    val current_page: Int? = 1,
    val last_page: Int? = 1,
    val total: Int? = 0
)
