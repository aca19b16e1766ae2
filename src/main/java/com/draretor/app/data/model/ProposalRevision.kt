/*
 * Describes one revision of a proposal, mapped by Gson from snake_case JSON keys such as
 * proposal_id and created_at.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The empty-list default for items applies when the class is built in Kotlin code.
 */
data class ProposalRevision(
    val id: String,
    @SerializedName("proposal_id") val proposalId: String,
    @SerializedName("proposer_id") val proposerId: Long,
    val status: String,
    val note: String?,
    @SerializedName("created_at") val createdAt: Date,
    val items: List<ProposalItemRevision> = emptyList(),
)
