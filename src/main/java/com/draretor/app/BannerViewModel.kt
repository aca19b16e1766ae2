package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.AdPlan
import com.draretor.app.data.model.Banner
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BannerViewModel @Inject constructor(
    private val draretorRepository: DraretorRepository
) : ViewModel() {

    var adPlans = mutableStateListOf<AdPlan>()
    var myBanners = mutableStateListOf<Banner>()
    var isLoading by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)
    var pendingPaymentId by mutableStateOf<Long?>(null)

    /**
     * Remembers the banner to pay once the wallet is topped up, or forgets it (null). The JVM name
     * differs from the pendingPaymentId setter it would otherwise clash with.
     */
    @JvmName("changePendingPaymentId")
    fun setPendingPaymentId(bannerId: Long?) {
        pendingPaymentId = bannerId
    }

    fun checkAndAutoPay(onResult: (Boolean, String?) -> Unit) {
        // With nothing pending this returns without ever calling onResult.
        val id = pendingPaymentId ?: return
        payForBanner(id, onResult)
    }

    fun loadAdPlans() {
        viewModelScope.launch {
            isLoading = true
            try {
                val plans = draretorRepository.getAdPlans()
                // The list is cleared only after a successful fetch, so a failed fetch keeps the
                // old entries.
                adPlans.clear()
                adPlans.addAll(plans)
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    fun loadMyBanners() {
        viewModelScope.launch {
            isLoading = true
            try {
                val banners = draretorRepository.getMyBanners()
                myBanners.clear()
                myBanners.addAll(banners)
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    fun payForBanner(bannerId: Long, onResult: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            isLoading = true
            var refreshBanners = false
            try {
                // Check wallet balance before paying
                val wallet = draretorRepository.getWalletInfo()
                val balanceAny = wallet["balance"] ?: 0L
                // Balance may arrive as a number or a string. Numbers are truncated (12.9 becomes
                // 12); a string must be a whole number ("1500" gives 1500, "12.5" gives 0).
                val balance = when (balanceAny) {
                    is Number -> balanceAny.toLong()
                    else -> balanceAny.toString().toLongOrNull() ?: 0L
                }
                val banner = myBanners.find { it.id == bannerId }
                // A banner missing from myBanners gets price 0, so the balance check passes for
                // any non-negative balance.
                val price = banner?.plan?.price ?: 0L
                
                if (balance >= price) {
                    draretorRepository.payBanner(bannerId)
                    // Cleared after a successful payment so a later checkAndAutoPay does not pay
                    // the same banner again.
                    pendingPaymentId = null
                    // The list is refreshed once isLoading is reset, so onResult runs before the
                    // list refreshes.
                    refreshBanners = true
                    onResult(true, null)
                } else {
                    // Remember the banner so it can be paid once the wallet is topped up
                    pendingPaymentId = bannerId
                    // A fixed key, unlike the NetworkErrorHandler messages passed on other
                    // failures.
                    onResult(false, "INSUFFICIENT_BALANCE")
                }
            } catch (e: Exception) {
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            } finally {
                isLoading = false
                if (refreshBanners) loadMyBanners()
            }
        }
    }

    fun submitBannerRequest(
        context: Context,
        planId: Long,
        title: String?,
        linkUrl: String?,
        phone: String?,
        imageUri: Uri,
        onResult: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            isLoading = true
            var refreshBanners = false
            try {
                // Build the image part for upload
                val imagePart = MediaUtils.createImageMultipart(context, imageUri, "image")
                if (imagePart == null) {
                    onResult(false, "خطا در پردازش تصویر")
                    // The finally block still runs here, so isLoading is reset.
                    return@launch
                }
                
                draretorRepository.requestBanner(
                    planId.toString(),
                    title,
                    linkUrl,
                    phone,
                    imagePart
                )
                
                refreshBanners = true
                onResult(true, null)
            } catch (e: Exception) {
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            } finally {
                isLoading = false
                if (refreshBanners) loadMyBanners()
            }
        }
    }

    /**
     * The create form's submit: the campaign name goes out as the banner title and the destination
     * as its link. The request carries no button text, so ctaText is not sent. A failure is left
     * in error; onResult gets the outcome.
     */
    fun createBanner(
        context: Context,
        planId: Long,
        campaignName: String,
        ctaText: String,
        destinationUrl: String,
        imageUri: Uri,
        onResult: (Boolean, String?) -> Unit
    ) {
        submitBannerRequest(context, planId, campaignName.ifBlank { null }, destinationUrl.ifBlank { null }, null, imageUri) { success, message ->
            if (!success) error = message
            onResult(success, message)
        }
    }
}
