/*
 * Product holds a catalog item read from JSON with Gson, with defaults for fields that may be left
 * out. imageUrls derives image paths from images, and getSpecsMap turns the free-form specs JSON
 * into a flat string map.
 */
package com.draretor.app.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Product(
    val id: Long,
    val user_id: Long = 0L,
    val owner: ProductOwner? = null,
    val catalog_id: Long? = null,
    val category: CategoryInfo? = null,
    val title: String,
    val price: Long? = null,
    val unit: String? = null,
    val code: String? = null,
    @SerializedName("min_order") val min_order: Int = 1,
    @SerializedName("max_order") val max_order: Int? = null,
    val stock: Int? = null,
    val description: String? = null,
    val specs: JsonElement? = null,
    val colors: List<String>? = null,
    val sizes: List<String>? = null,
    val status: String = "pending",
    val is_available: Boolean = true,
    val owner_verified: Boolean = false,
    val images: List<ProductImage> = emptyList(),
    val main_image: String? = null,
    val comments_count: Int = 0,
    val comments: List<Comment> = emptyList(),
    val proposals: List<ProductProposal>? = emptyList(),
    val created_at: String? = null
) {
    /**
     * Rebuilt from images on every access, so it always follows that list's order.
     */
    val imageUrls: List<String>
        get() = images.map { it.path }

    // Flattens a JSON object of specs into strings; null when absent, empty or unreadable.
    fun getSpecsMap(): Map<String, String>? {
        return try {
            // Specs that are arrays or primitives count as absent.
            if (specs != null && specs.isJsonObject) {
                val map = mutableMapOf<String, String>()
                // For example, {"w":"2kg","d":{"x":3}} gives w→2kg (primitive unwrapped) and
                // d→{"x":3} as raw JSON text.
                specs.asJsonObject.entrySet().forEach { entry ->
                    map[entry.key] = if (entry.value.isJsonPrimitive) entry.value.asString else entry.value.toString()
                }
                if (map.isEmpty()) null else map
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure returns null rather than a partly filled map.
            null
        }
    }
}
