package com.draretor.app

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Category
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.data.repository.CategoryRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {

    private var _apiCategories: MutableState<List<Category>> = mutableStateOf(emptyList())
    private val _manufacturerRequests: SnapshotStateList<DraretorRequest> = mutableStateListOf()
    private val _sellerRequests: SnapshotStateList<DraretorRequest> = mutableStateListOf()
    private val _offers = mutableStateListOf<DraretorOffer>()
    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    private val _favoriteRequests: SnapshotStateList<DraretorRequest> = mutableStateListOf()
    private val _myRequests: SnapshotStateList<DraretorRequest> = mutableStateListOf()
    private val _notifications = mutableStateListOf<DraretorNotification>()
    private var _unreadNotificationsCount by mutableIntStateOf(0)
    private var selectedItems = mutableStateListOf<SelectedItem>()
    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    private suspend fun refreshCategoriesTask() {
        try {
            categoryRepository.refreshCategories()
            // Reads only the first emission after the refresh. On failure the current categories
            // stay and the message goes to setRequestError.
            val categories = categoryRepository.getCategories().first()
            _apiCategories.value = categories
        } catch (e: Exception) {
            val msg = NetworkErrorHandler.getErrorMessage(e)
            setRequestError(msg)
        }
    }

    private suspend fun refreshNotificationsTask() {
        try {
            // The count is fetched before the list. If getNotifications throws, the new count is
            // kept beside the previous notifications.
            _unreadNotificationsCount = draretorRepository.getUnreadNotificationsCount()
            val response = draretorRepository.getNotifications()
            _notifications.clear()
            // Null data leaves the list empty rather than keeping the old items.
            response.data?.let { _notifications.addAll(it) }
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error refreshing notifications: ${e.message}")
        }
    }

    fun addItemAttachment(productId: Long, uri: Uri) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        // An unknown productId is ignored, and a URI already attached is not added twice.
        if (index != -1 && !selectedItems[index].attachments.contains(uri)) {
            selectedItems[index].attachments.add(uri)
        }
    }

    private fun updateRequestInAllLists(request: DraretorRequest) {
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == request.id }
            // Only the first matching id in each list is replaced. _favoriteRequests is not
            // updated.
            if (index != -1) {
                list[index] = request
            }
        }
    }

    private fun updateRequestInLists(requestId: String, isFavorite: Boolean) {
        // Actualizar solicitud en todas las listas
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == requestId }
            if (index != -1) {
                val r = list[index]
                // Replacing the element with a copy, rather than mutating it, lets the snapshot
                // list report the change.
                list[index] = r.copy(isFavorite = isFavorite)
            }
        }

        // Unfavoriting removes the request from _favoriteRequests, but favoriting never adds it
        // here.
        if (!isFavorite) {
            _favoriteRequests.removeIf { it.id == requestId }
        }
    }

    private fun updateRequestInLocalLists(request: DraretorRequest) {
        // Función helper para actualizar solicitud en todas las listas
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == request.id }
            if (index != -1) {
                list[index] = request
            }
        }
    }

    fun acceptProposal(offerId: String, onResult: (Boolean) -> Unit) {
        // Offers are looked up across all three sources, so this covers proposals that appear only
        // in the grouped map.
        val all = (_offers + _requestProposals + _groupedOffers.values.flatten())
        val localOffer = all.find { it.id == offerId }

        // 1. Actualización optimista instantánea
        localOffer?.let {
            updateOfferInLists(it.copy(status = "accepted"))
        }

        viewModelScope.launch {
            try {
                // 2. Llamada a la API
                val updatedOffer = draretorRepository.acceptProposal(offerId)

                // 3. Confirmación desde el servidor (datos frescos)
                updateOfferInLists(updatedOffer)

                onResult(true)
            } catch (e: Exception) {
                // 4. Revertir si hay error
                localOffer?.let { updateOfferInLists(it) }
                // Restores the copy captured before the optimistic change. If the offer was never
                // in any local list, nothing was changed and nothing is restored.
                onResult(false)
            }
        }
    }

    fun addComment(productId: Long, content: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.addComment(productId, content)

                // Recargar los detalles del producto desde el backend
                loadProductDetails(productId)

                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }
}
