/*
 * Immutable product proposal record whose user name and description may be null.
 */
package com.draretor.app.data.model

data class ProductProposal(
    val id: Long,
    val user_name: String?,
    val quantity: Int,
    val status: String,
    val description: String?,
    val created_at: String
)
