/*
 * Converts the add-product form values into multipart parts, uploads them with the chosen images
 * through the repository, then reloads the user's products. Success and failure each end in an
 * onResult call, and failures are also logged and shown in a long toast.
 */
package com.draretor.app

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun MarketplaceViewModel.runAddProduct(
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
    context: android.content.Context,
    imageUris: List<android.net.Uri>,
    onResult: (Boolean) -> Unit
) {
    try {
        // Title, minimum order and category id are non-null parameters, so their parts are always
        // present.
        val titleRequest = title.toRequestBody("text/plain".toMediaTypeOrNull())
        // Optional fields stay null instead of becoming empty bodies, so the repository receives
        // null for anything the caller left out. Price, unit and description are parts the endpoint
        // always takes, so a missing one goes as empty text.
        val priceRequest = (price ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        val unitRequest = (unit ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        val codeRequest = code?.toRequestBody("text/plain".toMediaTypeOrNull())
        val minOrderRequest = minOrder.toRequestBody("text/plain".toMediaTypeOrNull())
        val maxOrderRequest = maxOrder?.toRequestBody("text/plain".toMediaTypeOrNull())
        val stockRequest = stock?.toRequestBody("text/plain".toMediaTypeOrNull())
        val descRequest = (description ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        // The catalog id is sent as decimal text, so 42 becomes the body "42", and a null id sends
        // no part.
        val catalogIdRequest = catalogId?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull())
        val catIdRequest = categoryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Colors and sizes each go as one JSON array part: ["red","blue"] stays that array, an
        // empty list sends "[]", and null sends nothing.
        val colorsRequest = colors?.let { 
            Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) 
        }
        val sizesRequest = sizes?.let { 
            Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) 
        }
        
        val imageParts = MediaUtils.createImagesMultipart(context, imageUris, "images[]")
        
        draretorRepository.addProduct(
            title = titleRequest,
            price = priceRequest,
            unit = unitRequest,
            code = codeRequest,
            minOrder = minOrderRequest,
            maxOrder = maxOrderRequest,
            stock = stockRequest,
            description = descRequest,
            catalogId = catalogIdRequest,
            categoryId = catIdRequest,
            colors = colorsRequest,
            sizes = sizesRequest,
            images = imageParts
        )
        
        // onResult(true) is reached only after both the upload and this refresh return, and an
        // exception from either lands in the catch and reports false.
        refreshMyProducts()
        onResult(true)
    } catch (e: Exception) {
        // One readable message from NetworkErrorHandler feeds both the log and the toast, and the
        // log also keeps the stack trace.
        val errorMsg = com.draretor.app.util.NetworkErrorHandler.getErrorMessage(e)
        android.util.Log.e("DRARETOR_PRODUCT", "Failed to add product: $errorMsg", e)
        android.widget.Toast.makeText(context, "خطا در ثبت محصول: $errorMsg", android.widget.Toast.LENGTH_LONG).show()
        onResult(false)
    }
}
