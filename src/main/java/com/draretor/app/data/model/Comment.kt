/*
 * Plain holder for one comment, where user_name may be null.
 */
package com.draretor.app.data.model

data class Comment(
    val id: Long,
    val user_id: Long,
    val user_name: String?,
    val content: String,
    val created_at: String
)
