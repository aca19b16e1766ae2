package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.ShoppingBag

/** Icons of the offer lists, by the material names the code gives them. */
object DraretorIcons {
    val ShoppingBag = Icons.Filled.ShoppingBag
    val LocalOffer = Icons.Filled.LocalOffer
}
