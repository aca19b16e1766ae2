/*
 * Holds one occupation as Gson reads it, with declared defaults for allowed role, active flag and
 * sort order. It also picks a display icon by searching the title for three keyword groups. If no
 * group matches, it falls back to a vector drawn here and kept in a shared field for reuse.
 */
package com.draretor.app.data.model

import H.b_2
import O.*
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import h0.W_2
import h0.u_2
import n0.e_2
import androidx.compose.ui.graphics.vector.ImageVector
/**
 * Stops code shrinking from stripping or renaming the class, so Gson can still match fields by
 * reflection.
 */
@Keep
data class Occupation(
    @SerializedName("id") val id: Long,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("allowed_role") val allowedRole: String = "both",
    @SerializedName("is_active") val isActive: Boolean = true,
    @SerializedName("sort_order") val sortOrder: Int = 0
) {
    /**
     * Computed on each read, not stored, and it lowercases the title for every check, so a title
     * that matches nothing runs all nine checks before reaching the default.
     */
    val iconVector: ImageVector
        get() = when {
            // Branches are tried in order and the first group with any matching keyword wins, so a
            // title holding keywords from both this and the next group gets this group's icon.
            title.lowercase().contains("تولید") || title.lowercase().contains("کارخانه") || title.lowercase().contains("ساز") -> U1.a.l()
            title.lowercase().contains("فروش") || title.lowercase().contains("عمده") || title.lowercase().contains("مغازه") -> R1.b_2.p()
            title.lowercase().contains("تعمیر") || title.lowercase().contains("خدمات") || title.lowercase().contains("نصاب") -> M2.a.r()
            // Default Work Icon, built once and cached
            else -> b_2.f ?: run {
                val builder = e_2("Filled.Work", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = W_2(u_2.b)
                val path = X0_2(2)
                path.i(20.0f, 6.0f)
                path.f(-4.0f)
                path.g(16.0f, 4.0f)
                path.c(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                path.f(-4.0f)
                path.c(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
                path.n(2.0f)
                path.g(4.0f, 6.0f)
                path.c(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                path.g(2.0f, 19.0f)
                path.c(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.f(16.0f)
                path.c(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                path.g(22.0f, 8.0f)
                path.c(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                path.a()
                path.i(14.0f, 6.0f)
                path.f(-4.0f)
                path.g(10.0f, 4.0f)
                path.f(4.0f)
                path.n(2.0f)
                path.a()
                e_2.a(builder, path.d, 0, fill)
                val icon = builder.b()
                // Because the result is stored before it is returned, every later default-branch
                // read from any Occupation gets this same instance.
                b_2.f = icon
                icon
            }
        }
}
