package com.draretor.app

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.repository.DraretorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

// This file shows part 6 of 9 of the MarketplaceViewModel class. This part loads request
// proposals, offers and requests, and marks notifications and offers as read.
// Members used here that the other parts declare:
//   setCurrentRequestTab, setLoadingProposals, setProposalError, setSingleRequestDetails,
//   updateOfferInLists, updateRequestInAllLists, _unreadNotificationsCount,
//   requests, _requests, setLoadingRequests, setRequestError
@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {

    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    private val _offers = mutableStateListOf<DraretorOffer>()

    private val _notifications = mutableStateListOf<DraretorNotification>()

    fun loadRequestsForTab(
        tabIndex: Int,
        isInitial: Boolean,
        suppressLoading: Boolean
    ) {
        setCurrentRequestTab(tabIndex)
        viewModelScope.launch {
            // A first load is skipped when requests are already present. The tab index is still
            // recorded above, so it updates either way.
            if (isInitial && requests.isNotEmpty()) return@launch

            // The loading flag is set and cleared only when suppressLoading is true. The finally
            // block clears it on both success and failure.
            if (suppressLoading) setLoadingRequests(true)
            try {
                // Index 0 and any unknown index pass an empty status list. Tab 2 combines two
                // pending statuses.
                val fetchedRequests: List<DraretorRequest> = when (tabIndex) {
                    0 -> draretorRepository.getUserRequests(emptyList())
                    1 -> draretorRepository.getUserRequests(listOf(DraretorRequestStatus.OPEN))
                    2 -> draretorRepository.getUserRequests(listOf(DraretorRequestStatus.PENDING_APPROVAL, DraretorRequestStatus.PENDING_DELIVERY))
                    3 -> draretorRepository.getUserRequests(listOf(DraretorRequestStatus.COMPLETED))
                    4 -> draretorRepository.getUserRequests(listOf(DraretorRequestStatus.CANCELLED))
                    else -> draretorRepository.getUserRequests(emptyList())
                }
                // The list is replaced only after a successful fetch, so a failure leaves the
                // previous requests visible.
                _requests.clear()
                _requests.addAll(fetchedRequests)
            } catch (e: Exception) {
                setRequestError("خطا در بارگذاری اطلاعات")
            } finally {
                if (suppressLoading) setLoadingRequests(false)
            }
        }
    }

    fun loadRequestProposals(requestId: String) {
        viewModelScope.launch {
            // Cleared before fetching so another request's proposals are never shown. After a
            // failure the list stays empty.
            _requestProposals.clear()
            setLoadingProposals(true)
            try {
                val fetchedProposals: List<DraretorOffer> = draretorRepository.getRequestProposals(requestId)
                _requestProposals.addAll(fetchedProposals)
            } catch (e: Exception) {
                setProposalError("خطا در بارگذاری پیشنهادها")
            } finally {
                setLoadingProposals(false)
            }
        }
    }

    fun loadSingleOffer(offerId: String, onResult: (DraretorOffer?) -> Unit) {
        viewModelScope.launch {
            try {
                val detail: DraretorOffer = draretorRepository.getOfferDetails(offerId)
                // Cached lists are updated before the caller sees the result. Any failure reports
                // null instead.
                updateOfferInLists(detail)
                onResult(detail)
            } catch (_: Exception) {
                onResult(null)
            }
        }
    }

    fun loadSingleRequest(requestId: String, onResult: (DraretorRequest?) -> Unit) {
        viewModelScope.launch {
            try {
                val detail: DraretorRequest = draretorRepository.getRequestDetails(requestId)

                setSingleRequestDetails(detail)

                updateRequestInAllLists(detail)
                onResult(detail)
            } catch (_: Exception) {
                onResult(null)
            }
        }
    }

    fun markAllNotificationsAsRead() {
        val unreadItems = _notifications.filter { !it.isRead }
        if (unreadItems.isEmpty()) return

        // Snapshot kept for rollback. Restores match by id because the list may change while the
        // call runs.
        val originals = unreadItems.map { it.id to it }
        val oldUnreadCount = _unreadNotificationsCount

        unreadItems.forEach { notification ->
            val index = _notifications.indexOfFirst { it.id == notification.id }
            if (index != -1) {
                _notifications[index] = notification.withReadState(true)
            }
        }
        // Optimistic reset before the server call. The old count is restored if the call fails.
        _unreadNotificationsCount = 0

        viewModelScope.launch {
            try {
                draretorRepository.markAllNotificationsAsRead()
            } catch (e: Exception) {
                // Roll back the optimistic update
                originals.forEach { (id, orig) ->
                    val index = _notifications.indexOfFirst { it.id == id }
                    if (index != -1) _notifications[index] = orig
                }
                _unreadNotificationsCount = oldUnreadCount
            }
        }
    }

    fun markAllOffersAsRead() {
        val unread = _offers.filter { !it.isRead }
        if (unread.isEmpty()) return

        val originals = unread.map { it.id to it }
        unread.forEach { o ->
            val idx = _offers.indexOfFirst { it.id == o.id }
            if (idx != -1) _offers[idx] = o.copy(isRead = true)
        }
        viewModelScope.launch {
            try {
                draretorRepository.markAllOffersAsRead()
            } catch (_: Exception) {
                // Offers that were removed in the meantime are skipped. There is no counter to
                // restore here.
                originals.forEach { (id, orig) ->
                    val idx = _offers.indexOfFirst { it.id == id }
                    if (idx != -1) _offers[idx] = orig
                }
            }
        }
    }

    fun markNotificationAsRead(id: String) {
        val index = _notifications.indexOfFirst { it.id == id }
        // Unknown or already-read ids send no request and leave the counter unchanged.
        if (index == -1) return

        val notification = _notifications[index]
        if (notification.isRead) return

        _notifications[index] = notification.withReadState(true)
        val oldUnreadCount = _unreadNotificationsCount
        // Keeps the counter from going negative, e.g. 0 stays 0.
        _unreadNotificationsCount = (_unreadNotificationsCount - 1).coerceAtLeast(0)

        viewModelScope.launch {
            try {
                draretorRepository.markNotificationAsRead(id)
            } catch (e: Exception) {
                // Roll back the optimistic update
                val retryIndex = _notifications.indexOfFirst { it.id == id }
                // The count is restored only when the notification is still present.
                if (retryIndex != -1) {
                    _notifications[retryIndex] = notification
                    _unreadNotificationsCount = oldUnreadCount
                }
            }
        }
    }

}
