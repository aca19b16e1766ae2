package com.draretor.app

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Product
import com.draretor.app.data.repository.DraretorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {

    // ==========================================
    // 1. OFERTAS / NOTIFICACIONES
    // ==========================================
    private val _offers = mutableStateListOf<DraretorOffer>()

    private val _myProducts =
        mutableStateListOf<Product>()                   // Mis anuncios creados

    // Peticiones marcadas como favoritas
    private val _favoriteRequests = mutableStateListOf<DraretorRequest>()

    // ==========================================
    // 4. LÓGICA DE NEGOCIO (UI ACTIONS)
    // ==========================================

    /**
     * Marca una oferta como leída, primero en local y luego en el servidor.
     */
    fun markOfferAsRead(offerId: String) {
        // 1. Encontrar la oferta en la lista local
        val index = _offers.indexOfFirst { it.id == offerId }
        // 2. Solo llamar al servidor si no estaba ya leída
        if (index != -1 && !_offers[index].isRead) {
            // The pre-update copy is kept so the catch can put the offer back exactly as it was if
            // the server call fails.
            val original = _offers[index]
            // 3. Actualizar localmente para que se oculte el círculo rojo
            _offers[index] = _offers[index].copy(isRead = true)
            viewModelScope.launch {
                try {
                    // 4. Avisar al Backend para que lo marque como visto
                    draretorRepository.markOfferAsRead(offerId)
                } catch (e: Exception) {
                    // 5. Si falla, revertimos para que no quede el "visto" falso
                    val indexToFix = _offers.indexOfFirst { it.id == offerId }
                    // The index is looked up again because the list may have changed while the
                    // request was suspended. If the offer is gone, nothing is restored.
                    if (indexToFix != -1) {
                        _offers[indexToFix] = original
                    }
                }
            }
        }
    }

    /** Prepara la edición de una petición existente */
    // Fíjate que recibe DraretorRequest, no Product
    fun prepareEditRequest(request: DraretorRequest) {
        isEditingRequest = true
        requestToEdit = request
    }

    /** Prepara una nueva petición privada a partir de un anuncio */
    fun prepareRequestFromProduct(product: Product) {
        preFilledRequestData = product
        // This resets edit mode so the form creates a new request. If the product has no owner,
        // the recipient becomes null.
        isEditingRequest = false
        privateRequestRecipient = product.owner?.toUserProfile() // Convertimos el owner al formato de UserProfile
    }


    fun proposePrice(
        offerId: String,
        newPrice: Double,
        note: String?,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Llamada real al Repository
                draretorRepository.proposePrice(offerId, newPrice, note)
                onResult(true)
            } catch (e: Exception) {
                // Any exception reports false without saying why.
                onResult(false)
            }
        }
    }

    // ==========================================
    // 5. CARGA DE DATOS (IMPLEMENTACIÓN)
    // ==========================================

    fun refreshCategories() { viewModelScope.launch { refreshCategoriesTask() } }

    fun refreshMyProducts() {
        viewModelScope.launch {
            try {
                val mine = draretorRepository.getMyProducts()
                // The list is cleared only after the fetch returns, so a failed fetch never leaves
                // it empty.
                _myProducts.clear()
                _myProducts.addAll(mine)
            } catch (e: Exception) {
                // Si falla, se conserva la lista actual
            }
        }
    }

    fun refreshFavorites() {
        viewModelScope.launch {
            try {
                val favs = draretorRepository.getFavoriteRequests()
                _favoriteRequests.clear()
                _favoriteRequests.addAll(favs)
            } catch (e: Exception) {
                // Si falla, se conserva la lista actual
            }
        }
    }

    fun refreshNotifications() { viewModelScope.launch { refreshNotificationsTask() } }

    fun refreshFavoritesAndFollows(locationId: Long?) {
        viewModelScope.launch {
            refreshFavoritesAndFollowsTask(locationId)
        }
    }

    fun refreshHomeData() {
        viewModelScope.launch {
            // No repetir la recarga si ya hay una en marcha
            if (isRefreshingHome) return@launch

            isRefreshingHome = true

            try {
                // Usamos join() para que el Job no termine hasta que TODO esté listo
                val jobs = listOf(
                    launch { refreshCategoriesTask() },
                    launch { refreshMyProductsTask() },
                    launch { refreshOffers()},
                    launch { refreshNotificationsTask() }
                )
                // The flag stays set until all four loads have finished, not just until they have
                // started.
                jobs.forEach { it.join() }
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error refreshing home: ${e.message}")
            } finally {
                // Breve retardo antes de terminar la recarga
                delay(500L)
                // The flag is cleared only after the extra 500 ms, so refresh calls made in that
                // window are ignored.
                isRefreshingHome = false
            }
        }
    }

}
