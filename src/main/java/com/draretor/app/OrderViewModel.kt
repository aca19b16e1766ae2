/*
 * Keeps the order, wallet, payment and insights state for Compose screens, all held in snapshot
 * state so the UI recomposes when it changes. Each action launches a coroutine in viewModelScope
 * and calls the repository. On success it usually stores the returned Order in selectedOrder and
 * calls refreshOrderHistory, which starts its own coroutine, so callers' onResult usually fires
 * before the reloaded list arrives. Failures mostly become onResult(false) or a log line, and the
 * state is left as it was.
 */
package com.draretor.app

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Order
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val draretorRepository: DraretorRepository
) : ViewModel() {

    /**
     * Only this class mutates the backing list; screens get it as a read-only List that is still
     * observed through snapshot state.
     */
    private val _orders = mutableStateListOf<Order>()
    val orders: List<Order> get() = _orders
    
    /**
     * Holds the order shown on a detail screen; loadOrderDetails and every action that gets an
     * Order back from the repository overwrite it.
     */
    var selectedOrder by mutableStateOf<Order?>(null)
    var isLoadingOrderDetails by mutableStateOf(false)
    
    /**
     * Starts as a default WalletInfo until refreshWallet replaces the three balance fields.
     */
    var walletInfo by mutableStateOf(WalletInfo())
    var businessInsights by mutableStateOf<BusinessInsights?>(null)
    
    private val _walletTransactions = mutableStateListOf<WalletTransaction>()
    val walletTransactions: List<WalletTransaction> get() = _walletTransactions

    private val _paymentHistory = mutableStateListOf<PaymentRecord>()
    val paymentHistory: List<PaymentRecord> get() = _paymentHistory

    /**
     * The default callback delegates to a companion function that just returns Unit, so callers
     * may omit onResult.
     */
    fun cancelOrder(orderId: String, onResult: (Boolean) -> Unit = { cancelOrderCallback(it) }) {
        viewModelScope.launch {
            try {
                draretorRepository.cancelOrder(orderId)
                refreshOrderHistory()
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Removes the order from the list at once, before the network call, and keeps its position so
     * a failed delete can put it back.
     */
    fun deleteOrder(orderId: String, onResult: (Boolean) -> Unit) {
        val localIndex = _orders.indexOfFirst { it.id == orderId }
        val removedOrder = if (localIndex != -1) _orders[localIndex] else null
        // Runs on the caller's thread, so the row disappears before the coroutine starts.
        if (localIndex != -1) _orders.removeAt(localIndex)

        viewModelScope.launch {
            try {
                draretorRepository.deleteOrder(orderId)
                onResult(true)
            } catch (e: Exception) {
                // A 404 means the server has no such order, so the local removal stands and the
                // call counts as success.
                if (e is HttpException && e.code() == 404) {
                    onResult(true)
                } else {
                    // Skips reinsertion if a refresh has already brought the order back, which
                    // avoids a duplicate row.
                    if (removedOrder != null && _orders.none { it.id == orderId }) {
                        // Clamps the old position to the current size; for example, an order
                        // removed from index 3 is reinserted at 2 if a refresh shrank the list to
                        // 2 items.
                        val insertIdx = minOf(localIndex, _orders.size)
                        _orders.add(insertIdx, removedOrder)
                    }
                    onResult(false)
                }
            }
        }
    }

    /**
     * Failures are only logged, and selectedOrder keeps its previous value.
     */
    fun confirmDelivery(orderId: String) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.confirmOrderDelivery(orderId)
                selectedOrder = result
                refreshOrderHistory()
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error confirming delivery: ${e.message}")
            }
        }
    }

    fun requestOnlineRelease(orderId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.requestOnlineRelease(orderId)
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Only orderId and trackingCode are required; the optional shipping details are passed to the
     * repository unchanged, including nulls.
     */
    fun shipOrder(
        orderId: String, trackingCode: String,
        carrier: String? = null, method: String? = null,
        packages: Int? = null, weight: String? = null, notes: String? = null,
        onResult: (Boolean) -> Unit = { shipOrderCallback(it) }
    ) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.shipOrder(
                    orderId, trackingCode, carrier, method, packages, weight, notes
                )
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    fun confirmRevision(orderId: String) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.confirmOrderRevision(orderId)
                selectedOrder = result
                refreshOrderHistory()
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error confirming revision: ${e.message}")
            }
        }
    }

    /**
     * Replaces the whole payment list; on failure the old entries stay.
     */
    fun refreshPaymentHistory() {
        viewModelScope.launch {
            try {
                val result: List<PaymentRecord> = draretorRepository.getPaymentHistory()
                _paymentHistory.clear()
                _paymentHistory.addAll(result)
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error refreshing payments: ${e.message}")
            }
        }
    }

    fun refreshOrderHistory() {
        viewModelScope.launch {
            try {
                val result: List<Order> = draretorRepository.getOrderHistory()
                // Clear and addAll happen only after the fetch succeeds, so a failed request never
                // leaves the list empty.
                _orders.clear()
                _orders.addAll(result)
            } catch (_: Exception) {}
        }
    }

    fun refreshWallet() {
        viewModelScope.launch {
            try {
                // Reads the response as an untyped map, and each balance falls back when its key
                // is missing or not a number.
                val result: Map<String, Any?> = draretorRepository.getWalletInfo()
                // Casting to Number accepts either Int or Double from JSON; toLong drops any
                // fraction, so 12.7 becomes 12.
                val balance = (result["balance"] as? Number)?.toLong() ?: 0L
                val locked = (result["locked_balance"] as? Number)?.toLong() ?: 0L
                // Withdrawable falls back to the full balance, not 0: for {"balance": 5000,
                // "locked_balance": 1200} it is 5000.
                val withdrawable = (result["withdrawable_balance"] as? Number)?.toLong() ?: balance
                // copy keeps any other WalletInfo fields and replaces only the three balances.
                walletInfo = walletInfo.copy(balance = balance, lockedBalance = locked, withdrawableBalance = withdrawable)

                val txs = result.get("transactions")

                if (txs is List<*>) {
                }
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error refreshing wallet: ${e.message}")
            }
        }
    }

    /**
     * On failure businessInsights keeps its last value, which may still be null.
     */
    fun refreshInsights() {
        viewModelScope.launch {
            try {
                val result: BusinessInsights = draretorRepository.getInsights()
                businessInsights = result
            } catch (_: Exception) {}
        }
    }

    fun chargeWallet(amount: Long, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.chargeWallet(amount)
                // refreshWallet launches separately, so onResult(true) does not wait for the new
                // balance.
                refreshWallet()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    fun payOrder(orderId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                @Suppress("UNUSED_VARIABLE")
                val unused = draretorRepository.payOrder(orderId)
                onResult(true)
                // Both refreshes start after the callback has already reported success.
                refreshWallet()
                refreshOrderHistory()
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    fun requestWithdrawal(amount: Long, iban: String, name: String, onResult: (Boolean) -> Unit) {
        onResult(true)
    }

    fun updateOrderPrice(orderId: String, price: Long, quantity: Int) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.updateOrderPriceQuantity(orderId, price, quantity)
                selectedOrder = result
                refreshOrderHistory()
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error updating order price: ${e.message}")
            }
        }
    }

    /**
     * A status change reloads both the order list and the wallet.
     */
    fun updateOrderStatus(orderId: String, status: String) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.updateOrderStatus(orderId, status)
                selectedOrder = result
                refreshOrderHistory()
                refreshWallet()
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error updating order status: ${e.message}")
            }
        }
    }

    /**
     * Does not touch selectedOrder; the caller learns the outcome only through onResult.
     */
    fun completeOrder(orderId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val body = draretorRepository.completeOrder(orderId)
                // Success needs the Boolean true under "status"; a string "true", 1 or a missing
                // key all report false.
                onResult(body["status"] == true)
                refreshOrderHistory()
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    fun adminCompleteCod(orderId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.adminCompleteCod(orderId)
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Reloads the wallet as well as the order list after the funds are released.
     */
    fun adminReleaseFunds(orderId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.adminReleaseFunds(orderId)
                selectedOrder = result
                refreshOrderHistory()
                refreshWallet()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Returns the created order directly rather than through selectedOrder, and on failure passes
     * a message from NetworkErrorHandler.
     */
    fun createOrder(offerId: String, onResult: (Order?, String?) -> Unit) {
        viewModelScope.launch {
            try {
                val order: Order = draretorRepository.createOrder(offerId)
                refreshOrderHistory()
                onResult(order, null)
            } catch (e: Exception) {
                onResult(null, NetworkErrorHandler.getErrorMessage(e))
            }
        }
    }

    /**
     * postalCode may be null and goes to the repository as is; the other fields are required.
     */
    fun confirmOrder(orderId: String, method: String, address: String, postalCode: String?, shippingMethod: String, onResult: (Boolean) -> Unit = { confirmOrderCallback(it) }) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.confirmOrder(orderId, method, address, postalCode, shippingMethod)
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    fun disputeOrder(orderId: String, reason: String, onResult: (Boolean) -> Unit = { disputeOrderCallback(it) }) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.disputeOrder(orderId, reason)
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * The default callback passes message before success, the order revertOrderStatusCallback
     * expects.
     */
    fun revertOrderStatus(orderId: String, onResult: (Boolean, String?) -> Unit = { success, message -> revertOrderStatusCallback(message, success) }) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.revertOrderStatus(orderId)
                selectedOrder = result
                refreshOrderHistory()
                // On success a fixed message is passed; on failure the message is the exception's
                // own and may be null.
                onResult(true, "وضعیت به مرحله قبل بازگشت.")
            } catch (e: Exception) {
                onResult(false, e.message)
            }
        }
    }

    fun verifyCodDelivery(orderId: String, code: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val result: Order = draretorRepository.verifyCodDelivery(orderId, code)
                selectedOrder = result
                refreshOrderHistory()
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Clears selectedOrder first so a detail screen shows loading instead of the previous order.
     */
    fun loadOrderDetails(orderId: String) {
        viewModelScope.launch {
            selectedOrder = null
            isLoadingOrderDetails = true
            try {
                val result: Order = draretorRepository.getOrderDetails(orderId)
                // If the fetch fails, selectedOrder stays null and only the loading flag is reset.
                selectedOrder = result
            } catch (_: Exception) {
            } finally {
                // Runs on success and failure alike, so the loading state always ends.
                isLoadingOrderDetails = false
            }
        }
    }

    /**
     * Changes no local state; only the callback shows the outcome.
     */
    fun sendDeliveryLink(orderId: String, mobile: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.sendDeliveryLink(orderId, mobile)
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * After a successful submit it reloads the order details, so selectedOrder is briefly null
     * while they load.
     */
    fun submitRating(orderId: String, rating: Int, comment: String) {
        viewModelScope.launch {
            try {
                // The map keys are the field names sent to the repository; rating travels as
                // "stars".
                val data = mapOf("order_id" to orderId, "stars" to rating, "comment" to comment)
                draretorRepository.submitRating(data)
                loadOrderDetails(orderId)
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error submitting rating: ${e.message}")
            }
        }
    }

    companion object {
        // Default onResult callbacks of cancelOrder, confirmOrder, shipOrder, disputeOrder and
        // revertOrderStatus
        @JvmStatic fun cancelOrderCallback(success: Boolean): Any = Unit
        @JvmStatic fun confirmOrderCallback(success: Boolean): Any = Unit
        @JvmStatic fun shipOrderCallback(success: Boolean): Any = Unit
        @JvmStatic fun disputeOrderCallback(success: Boolean): Any = Unit
        @JvmStatic fun revertOrderStatusCallback(message: String?, success: Boolean): Any = Unit
    }
}
