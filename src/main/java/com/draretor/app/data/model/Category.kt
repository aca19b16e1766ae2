/*
 * Holds one category record read from JSON through Gson field names. Nested children and
 * occupations build a tree, linked by parentId and level. Two computed properties derive UI values
 * again on every read, with nothing cached: displayName takes the Persian name, then the plain
 * name, then a fixed placeholder, and iconVector picks a Compose icon by matching keywords against
 * that display name.
 */
package com.draretor.app.data.model

import M2.a
import R1.b_2
import androidx.annotation.Keep
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.gson.annotations.SerializedName
import r0.c_2

/**
 * Keep stops code shrinking from renaming or stripping the class, which Gson needs because it
 * binds JSON keys to fields by reflection; only id is required and every other field is nullable.
 */
@Keep
data class Category(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_fa") val nameFa: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("parent_id") val parentId: Long? = null,
    @SerializedName("status") val status: String? = "active",
    @SerializedName("sort_order") val sortOrder: Int? = 0,
    @SerializedName("level") val level: Int? = 1,
    @SerializedName("children") val children: List<Category>? = emptyList(),
    @SerializedName("occupations") val occupations: List<Occupation>? = emptyList()
) {
    // Helper to get display name
    val displayName: String
        get() = nameFa ?: name ?: "نامشخص"

    // Picks a category icon from keywords in the display name
    val iconVector: ImageVector
        get() {
            // Lowercasing changes only Latin letters; the Persian keywords have no case, so they
            // match exactly as written.
            val lowerName = displayName.lowercase()
            // Branches are tested from the top and the first hit wins, so a name holding keywords
            // from two rows gets the earlier row's icon; with no hit, the else icon is returned.
            return when {
                lowerName.contains("پوشاک") || lowerName.contains("نساجی") -> c_2.m()
                lowerName.contains("دیجیتال") || lowerName.contains("موبایل") || lowerName.contains("کامپیوتر") -> c_2.n()
                lowerName.contains("خانه") || lowerName.contains("مبلمان") -> C1.a.j()
                lowerName.contains("مصالح") || lowerName.contains("تأسیسات") || lowerName.contains("برق") -> Icons.Default.Construction
                lowerName.contains("خودرو") || lowerName.contains("حمل") -> a.p()
                lowerName.contains("غذایی") || lowerName.contains("کشاورزی") -> Icons.Default.Restaurant
                lowerName.contains("صنعت") || lowerName.contains("ابزار") -> Icons.Default.Build
                lowerName.contains("آرایشی") || lowerName.contains("پزشکی") -> a.q()
                lowerName.contains("طلا") || lowerName.contains("اسباب") -> c_2.m()
                lowerName.contains("خدمات") -> a.r()
                lowerName.contains("چاپ") || lowerName.contains("هنر") -> c_2.m()
                lowerName.contains("کسب") || lowerName.contains("تجارت") -> b_2.p()
                else -> a.m()
            }
        }
}
