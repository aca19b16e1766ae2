/*
 * Holds one chosen product line with its quantity, price, optional color, size and note, plus an
 * observable list of attached file URIs.
 */
package com.draretor.app

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.draretor.app.data.model.Product

data class SelectedItem(
    val product: Product, 
    val quantity: Int, 
    val price: Long,
    val color: String? = null,
    val size: String? = null,
    val note: String? = null,
    val attachments: SnapshotStateList<Uri> = SnapshotStateList()
)
