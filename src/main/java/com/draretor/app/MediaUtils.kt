/*
 * Turns content Uris into JPEG upload parts for multipart requests. createImagesMultipart calls
 * createImageMultipart for each Uri, which uses compressImage to decode, shrink and re-encode the
 * image, then wraps the bytes as an image/jpeg form part. Each failure along this path is logged
 * and turned into null rather than thrown, so callers just get fewer parts.
 */
package com.draretor.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

object MediaUtils {

    // Scales the image down to at most 1080px per side and encodes it as JPEG
    private fun compressImage(context: Context, uri: Uri): ByteArray? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // A null stream ends the attempt with null, the same as every other failure here.
            if (inputStream == null) {
                Log.e("DRARETOR_DEBUG", "COMPRESS_IMAGE: InputStream is null for $uri")
                return null
            }
            
            // Decode bitmap
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            
            // decodeStream returns null for data it cannot read as an image.
            if (originalBitmap == null) {
                Log.e("DRARETOR_DEBUG", "COMPRESS_IMAGE: Bitmap decoding failed for $uri")
                return null
            }
            
            val maxSize = 1080
            var width = originalBitmap.width
            var height = originalBitmap.height
            
            if (width > maxSize || height > maxSize) {
                // The ratio keeps proportions: 4000x3000 gives 1.333, so width becomes 1080 and
                // height 1080/1.333 = 810, while 3000x4000 gives 0.75, so height becomes 1080 and
                // width 810. A square image (ratio 1) takes the else branch and ends at 1080x1080.
                val ratio = width.toFloat() / height.toFloat()
                if (ratio > 1) {
                    width = maxSize
                    height = (maxSize / ratio).toInt()
                } else {
                    height = maxSize
                    width = (maxSize * ratio).toInt()
                }
            }
            
            // This also runs when no resizing is needed, and the same bitmap can then come back.
            val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
            
            // Compress to JPEG with 70% quality
            val outputStream = ByteArrayOutputStream()
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
            val byteArray = outputStream.toByteArray()
            
            outputStream.close()
            resizedBitmap.recycle()
            // When createScaledBitmap returned the source itself, the recycle above has already
            // freed it, so this check stops it being recycled twice.
            if (resizedBitmap != originalBitmap) originalBitmap.recycle()
            
            return byteArray
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "COMPRESS_IMAGE: Exception ${e.message}", e)
            return null
        }
    }
    
    /**
     * Compresses an image Uri and turns it into a MultipartBody.Part
     */
    fun createImageMultipart(context: Context, uri: Uri, name: String): MultipartBody.Part? {
        Log.d("DRARETOR_DEBUG", "CREATE_MULTIPART: Start for Uri=$uri")
        try {
            val byteArray = compressImage(context, uri)
            if (byteArray == null) {
                Log.e("DRARETOR_DEBUG", "CREATE_MULTIPART: Compression returned null")
                return null
            }
            Log.d("DRARETOR_DEBUG", "CREATE_MULTIPART: Compressed Size=${byteArray.size} bytes")
            
            // Validate data
            if (byteArray.size < 1024) {
                Log.e("DRARETOR_DEBUG", "CREATE_MULTIPART: Result too small")
                return null
            }
            
            val requestFile = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
            // name is the form field; the file name carries the current millisecond time.
            val part = MultipartBody.Part.createFormData(name, "image_${System.currentTimeMillis()}.jpg", requestFile)
            Log.d("DRARETOR_DEBUG", "CREATE_MULTIPART: Created Part successfully")
            return part
            
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "CREATE_MULTIPART: Exception ${e.message}", e)
            return null
        }
    }

    fun createImagesMultipart(context: Context, uris: List<Uri>, name: String): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()
        // Uris whose part comes back null are skipped, so the list can be shorter than uris but
        // keeps their order.
        uris.forEach { uri ->
            val part = createImageMultipart(context, uri, name)
            if (part != null) {
                parts.add(part)
            }
        }
        return parts
    }
}
