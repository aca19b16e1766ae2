/*
 * Builds image parts, sends the product update, reloads the user's products and then reports
 * success through onResult; any exception in these steps reports false.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri

internal suspend fun MarketplaceViewModel.updateProductCoroutine(
    context: Context,
    imageUris: List<Uri>,
    id: Long,
    title: String,
    price: String?,
    unit: String?,
    code: String?,
    minOrder: String,
    maxOrder: String?,
    stock: String?,
    description: String?,
    catalogId: Long?,
    categoryId: Int,
    colors: List<String>?,
    sizes: List<String>?,
    specs: Map<String, String>?,
    onResult: (Boolean) -> Unit
) {
    try {
        // Images that fail compression are dropped, so the update can go out with fewer images
        // than imageUris.
        val imageParts = MediaUtils.createImagesMultipart(context, imageUris, "images[]")
        draretorRepository.updateProduct(
            id,
            title,
            price,
            unit,
            code,
            minOrder,
            maxOrder,
            stock,
            description,
            catalogId,
            categoryId,
            colors,
            sizes,
            specs,
            imageParts
        )
        // An exception here reports false even though updateProduct has already returned.
        refreshMyProducts()
        onResult(true)
    } catch (e: Exception) {
        onResult(false)
    }
}
