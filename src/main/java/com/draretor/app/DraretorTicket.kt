/*
 * Describes one support ticket; Gson maps created_at and updated_at, and messages default to an
 * empty list.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DraretorTicket(
    val id: Long,
    val subject: String,
    val department: TicketDepartment,
    val priority: TicketPriority,
    val status: TicketStatus,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("updated_at") val updatedAt: Date,
    val messages: List<TicketMessage> = emptyList()
)
