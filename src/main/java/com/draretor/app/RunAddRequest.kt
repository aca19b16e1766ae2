/*
 * Sends a new request with its images through the repository and, on success, puts the returned
 * request at the front of the in-memory list of the user's requests. Errors are not shown here,
 * and their readable message is passed back through onResult instead.
 */
package com.draretor.app

internal suspend fun MarketplaceViewModel.runAddRequest(
    context: android.content.Context,
    imageUris: List<android.net.Uri>,
    type: RequestType,
    title: String,
    description: String,
    subcategoryId: Int,
    categoryId: Int,
    provinceId: Int?,
    cityIds: List<Int>,
    budget: String?,
    wholesalePrice: String?,
    wholesaleMinOrder: String?,
    attributes: Map<String, Any>?,
    quantity: String?,
    timeFrame: String?,
    productNames: String?,
    specifications: String?,
    minOrder: String?,
    capacity: String?,
    canCustomProduce: Boolean,
    leadTime: String?,
    shipping: String?,
    isAllIran: Boolean,
    isPrivate: Boolean,
    recipientId: String?,
    requestType: String?,
    totalQuantity: Int?,
    minQuantityPerSupplier: Int?,
    allowSplitOrder: Boolean,
    onResult: (Boolean, String?) -> Unit,
) {
    try {
        val imageParts = MediaUtils.createImagesMultipart(context, imageUris, "images[]")
        // Only PRODUCER_REQUEST maps to "manufacturer", and every other RequestType is sent as
        // "seller".
        val senderType = if (type == RequestType.PRODUCER_REQUEST) "manufacturer" else "seller"

        // A positive subcategory wins: subcategoryId 12 with categoryId 5 sends 12 for both
        // fields, while subcategoryId 0 sends categoryId 5 and a null subcategory. Only the first
        // of cityIds goes as cityId, and an empty list sends null.
        val newReq = draretorRepository.createRequest(
            title = title,
            description = description,
            categoryId = if (subcategoryId > 0) subcategoryId else categoryId,
            subcategoryId = if (subcategoryId > 0) subcategoryId else null,
            stateId = provinceId,
            cityId = cityIds.firstOrNull(),
            budget = budget,
            wholesalePrice = wholesalePrice,
            wholesaleMinOrder = wholesaleMinOrder,
            attributes = attributes,
            quantity = quantity,
            timeFrame = timeFrame,
            senderType = senderType,
            productNames = productNames,
            specifications = specifications,
            minOrder = minOrder,
            capacity = capacity,
            canCustomProduce = canCustomProduce,
            leadTime = leadTime,
            shipping = shipping,
            isAllIran = isAllIran,
            isPrivate = isPrivate,
            recipientId = recipientId,
            requestType = requestType,
            totalQuantity = totalQuantity,
            minQuantityPerSupplier = minQuantityPerSupplier,
            allowSplitOrder = allowSplitOrder,
            images = imageParts
        )
        
        // Inserting at index 0 keeps the newest request first without reloading the list, and it
        // happens only when createRequest returned without throwing.
        _myRequests.add(0, newReq)
        onResult(true, null)
    } catch (e: Exception) {
        val errorMsg = com.draretor.app.util.NetworkErrorHandler.getErrorMessage(e)
        onResult(false, errorMsg)
    }
}
