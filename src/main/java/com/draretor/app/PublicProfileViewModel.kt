/*
 * Holds the Compose state behind the public profile screens: the profile on show, the seller and
 * manufacturer lists, that profile's catalogs and reviews, and a cart of selected products. Each
 * action launches a coroutine in viewModelScope that calls DraretorRepository and writes the
 * answer back into these state holders, which the screens read. loadProfile is the hub: it fills
 * selectedProfile, seeds the quick edit fields and starts the catalog and review loads, and
 * several actions call it again to refresh. Follow and favorite toggles flip the shown profile at
 * once and then settle it from the server's reply. The screen must assign both launchers before
 * any avatar picking or capture.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.Review
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.data.repository.OrderItemDto
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Hilt supplies the repositories. All screen state lives in Compose snapshot holders, so every
 * write from the coroutines below makes the reading screens recompose.
 */
@HiltViewModel
class PublicProfileViewModel @Inject constructor(
    private val repository: DraretorRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Most actions on the shown profile (follow, favorite, order, report, delete, save) return
     * without doing anything while this is null.
     */
    var selectedProfile by mutableStateOf<PublicProfile?>(null)
    
    /**
     * These lists are refilled in place with clear and addAll, never reassigned, so a screen
     * holding the same SnapshotStateList sees the new contents.
     */
    var sellers = mutableStateListOf<PublicProfile>()
    var manufacturers = mutableStateListOf<PublicProfile>()
    var catalogs = mutableStateListOf<Catalog>()
    var reviews = mutableStateListOf<Review>()
    
    /**
     * Shared by the list loads, loadProfile, the order, the rating and the avatar upload. Each
     * sets it true on start and false in its finally block.
     */
    var isLoading by mutableStateOf(false)
    /**
     * Only loadProfile clears this before it starts; every other action only ever sets it.
     */
    var error by mutableStateOf<String?>(null)
    
    /**
     * Filled from the "mobile" key of the reply. It becomes null when the key is absent or the
     * request throws.
     */
    var authorizedMobile by mutableStateOf<String?>(null)
    var isCheckingContact by mutableStateOf(false)

    /**
     * Each product appears at most once, because toggleProductSelection removes an entry with the
     * same product id instead of adding a second one.
     */
    var selectedItems = mutableStateListOf<SelectedItem>()

    /**
     * The finally block resets isCheckingContact on both success and failure, so the screen's
     * check indicator cannot stay on.
     */
    fun checkAuthorizedContact(userId: Long) {
        viewModelScope.launch {
            isCheckingContact = true
            try {
                val response = repository.getAuthorizedContact(userId)
                authorizedMobile = response["mobile"]
            } catch (e: Exception) {
                // Ignore error
                authorizedMobile = null
            } finally {
                isCheckingContact = false
            }
        }
    }

    /**
     * Both totals are recomputed on every read from selectedItems. The quantity is widened to Long
     * before multiplying, so totalPrice is Long arithmetic. For example, items 3 × 1500 and 2 ×
     * 200 give totalItems 5 and totalPrice 4900.
     */
    val totalItems: Int get() = selectedItems.sumOf { it.quantity }
    val totalPrice: Long get() = selectedItems.sumOf { it.price * it.quantity.toLong() }

    /**
     * clear runs only after the request returns, so a failed request leaves the earlier sellers on
     * show and sets error.
     */
    fun loadSellers() {
        viewModelScope.launch {
            isLoading = true
            try {
                val list = repository.getSellers()
                sellers.clear()
                sellers.addAll(list)
            } catch (e: Exception) {
                error = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u0641\u0631\u0648\u0634\u0646\u062f\u06af\u0627\u0646"
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Works like loadSellers but fills manufacturers, with its own error message.
     */
    fun loadManufacturers() {
        viewModelScope.launch {
            isLoading = true
            try {
                val list = repository.getManufacturers()
                manufacturers.clear()
                manufacturers.addAll(list)
            } catch (e: Exception) {
                error = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u06af\u0627\u0646"
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * loadCatalogs and loadReviews launch their own coroutines, so isLoading drops as soon as the
     * profile itself arrives. The catalogs and reviews come in later, and their failures never
     * reach error.
     */
    fun loadProfile(id: Long) {
        viewModelScope.launch {
            isLoading = true
            error = null
            try {
                selectedProfile = repository.getProfile(id)
                // The safe call makes both values empty strings when the profile or the field is
                // null.
                adminName.value = selectedProfile?.name.orEmpty()
                adminUsername.value = selectedProfile?.draretor_id.orEmpty()
                loadCatalogs(id)
                loadReviews(id)
            } catch (e: Exception) {
                error = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"
            } finally {
                isLoading = false
            }
        }
    }
    
    /**
     * The list is replaced only after a successful request. A failure leaves whatever reviews were
     * there before.
     */
    fun loadReviews(userId: Long) {
        viewModelScope.launch {
            try {
                val ratings = repository.getUserRatings(userId)
                reviews.clear()
                reviews.addAll(ratings)
            } catch (e: Exception) {
                // Silent failure
            }
        }
    }

    /**
     * Like loadReviews, it replaces catalogs only on success.
     */
    fun loadCatalogs(userId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.getCatalogs(userId)
                catalogs.clear()
                catalogs.addAll(result)
            } catch (e: Exception) {
                // Silent failure
            }
        }
    }

    /**
     * Optimistic update: the old state and count are kept for rollback, and the flipped ones are
     * shown at once. Following with 10 followers shows unfollowed with 9, and not following with 0
     * shows followed with 1. coerceAtLeast keeps an unfollow at 0 from going negative.
     */
    fun toggleFollow(authViewModel: AuthViewModel? = null) {
        val profile = selectedProfile ?: return
        val isCurrentlyFollowing = profile.is_following
        val oldCount = profile.followers_count

        // Optimistic UI update
        val newCount = if (isCurrentlyFollowing) (oldCount - 1).coerceAtLeast(0) else oldCount + 1
        selectedProfile = profile.copy(is_following = !isCurrentlyFollowing, followers_count = newCount)

        viewModelScope.launch {
            try {
                val result = repository.toggleFollow(profile.id)
                // The reply may name the flag is_following or is_followed and carry it as a
                // Boolean, the number 1, or the strings "true", "1" or "success". Any other string
                // means false. A missing or other-typed flag keeps the optimistic flipped state.
                val actualNewState = when (val flag = result["is_following"] ?: result["is_followed"]) {
                    is Boolean -> flag
                    is Number -> flag.toInt() == 1
                    is String -> flag == "true" || flag == "1" || flag == "success"
                    else -> !isCurrentlyFollowing
                }
                // The server's count is used when it is numeric. Otherwise the optimistic newCount
                // stays.
                val actualCount = (result["followers_count"] as? Number)?.toInt() ?: newCount
                // Copies from the current selectedProfile rather than the captured one, so the
                // reply patches whatever is on show now. The passed AuthViewModel, when given,
                // then refetches the signed-in user.
                selectedProfile = selectedProfile?.copy(is_following = actualNewState, followers_count = actualCount)
                authViewModel?.fetchCurrentUser()
            } catch (e: Exception) {
                // Remove optimistic update on error
                selectedProfile = selectedProfile?.copy(is_following = isCurrentlyFollowing, followers_count = oldCount)
            }
        }
    }

    /**
     * Same optimistic pattern as toggleFollow, applied to is_favorite through
     * toggleFavoriteBusiness, with the reply key is_favorite or is_favorited.
     */
    fun toggleFavorite() {
        val profile = selectedProfile ?: return
        val currentFav = profile.is_favorite

        // Optimistic UI update
        selectedProfile = profile.copy(is_favorite = !currentFav)
        
        viewModelScope.launch {
            try {
                val result = repository.toggleFavoriteBusiness(profile.id)
                val actualNewState = when (val flag = result["is_favorite"] ?: result["is_favorited"]) {
                    is Boolean -> flag
                    is Number -> flag.toInt() == 1
                    is String -> flag == "true" || flag == "1" || flag == "success"
                    else -> !currentFav
                }
                selectedProfile = selectedProfile?.copy(is_favorite = actualNewState)
            } catch (e: Exception) {
                // Remove optimistic update on error
                selectedProfile = selectedProfile?.copy(is_favorite = currentFav)
            }
        }
    }

    /**
     * A newly selected product starts at its min_order, raised to 1 if lower: min_order 0 gives 1,
     * and 12 gives 12. A null price is stored as 0, so that item adds nothing to totalPrice.
     */
    fun toggleProductSelection(product: Product) {
        val existing = selectedItems.find { it.product.id == product.id }
        if (existing != null) {
            selectedItems.remove(existing)
        } else {
            selectedItems.add(
                SelectedItem(
                    product = product,
                    quantity = product.min_order.coerceAtLeast(1),
                    price = product.price ?: 0L
                )
            )
        }
    }

    /**
     * Writes a copy back through the index, so the state list records a change. An unknown id is
     * ignored, and the quantity is stored as given.
     */
    fun updateItemQuantity(productId: Long, quantity: Int) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            val item = selectedItems[index]
            selectedItems[index] = item.copy(quantity = quantity)
        }
    }

    /**
     * Sends the selected items as an order to the shown profile's id. The selection is cleared
     * only after success, so a failed order keeps the cart and sets error through
     * NetworkErrorHandler.
     */
    fun submitLegacyOrder(
        description: String,
        cityId: Int?,
        deliveryDate: String?,
        paymentTerms: String?
    ) {
        val profile = selectedProfile ?: return
        // The DTO list is built before the coroutine starts, so edits made to the cart during the
        // request do not change what is sent.
        val items = selectedItems.map { 
            OrderItemDto(
                it.product.id,
                it.quantity,
                it.color,
                it.size
            )
        }
        
        viewModelScope.launch {
            isLoading = true
            try {
                repository.submitOrder(
                    profile.id,
                    items,
                    description,
                    cityId,
                    deliveryDate,
                    paymentTerms
                )
                selectedItems.clear()
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }
    
    /**
     * The body carries order_id and proposal_id only when they are non-blank; rated_id, stars and
     * comment are always included. onComplete runs only after the rating is accepted.
     */
    fun submitRating(orderId: String?, proposalId: String?, ratedId: Long, stars: Int, comment: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            isLoading = true
            try {
                val body = mutableMapOf<String, Any>()
                if (!orderId.isNullOrBlank()) {
                    body["order_id"] = orderId
                }
                if (!proposalId.isNullOrBlank()) {
                    body["proposal_id"] = proposalId
                }
                body["rated_id"] = ratedId
                body["stars"] = stars
                body["comment"] = comment
                repository.submitRating(body)
                // loadProfile starts its own coroutine, so onComplete runs before the refresh
                // finishes. The refresh also makes ratedId the profile on show.
                loadProfile(ratedId) // Refresh profile and reviews
                onComplete()
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Reports the shown profile as type "user", with its id as a string. onComplete runs only on
     * success; a failure neither sets error nor calls it.
     */
    fun submitReport(reason: String, description: String, onComplete: () -> Unit) {
        val profile = selectedProfile ?: return
        viewModelScope.launch {
            try {
                repository.submitReport(
                    profile.id.toString(),
                    "user",
                    reason,
                    description
                )
                onComplete()
            } catch (e: Exception) {
                // Ignore error
            }
        }
    }

    /**
     * The shown avatar changes only when the reply carries an "avatar" string. Otherwise, or when
     * no profile is selected, selectedProfile stays as it was.
     */
    fun updateProfileImage(imagePart: MultipartBody.Part) {
        viewModelScope.launch {
            isLoading = true
            try {
                val result = repository.updateAvatar(imagePart)
                val newAvatar = result["avatar"] as? String
                if (newAvatar != null) {
                    selectedProfile = selectedProfile?.copy(avatar = newAvatar)
                }
            } catch (e: Exception) {
                error = "\u062e\u0637\u0627 \u062f\u0631 \u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631"
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * The product disappears from the shown profile at once. The local removal is not reverted in
     * catch; the reload that follows either outcome brings the list back in line with the server.
     */
    fun deleteProduct(productId: Long) {
        val profile = selectedProfile ?: return
        val updatedProducts = profile.products.filterNot { it.id == productId }
        selectedProfile = profile.copy(products = updatedProducts)
        
        viewModelScope.launch {
            try {
                repository.deleteProduct(productId)
                loadProfile(profile.id)
            } catch (e: Exception) {
                // Refresh even on failure
                loadProfile(profile.id)
            }
        }
    }

    // The quick edit dialog of the profile header edits these directly; loadProfile fills them in.
    val adminName = mutableStateOf("")
    val adminUsername = mutableStateOf("")
    /**
     * True only while saveUserProfile's request runs. It is kept apart from isLoading, so a save
     * does not touch the screen-wide flag.
     */
    val isSavingProfile = mutableStateOf(false)

    /**
     * The shown profile's role in the upper-case form the profile screens compare with ("ADMIN").
     */
    val adminRole: String? get() = selectedProfile?.role?.uppercase()

    /**
     * Sends the dialog's name through profile/update with the profile's other values. The username
     * is the server-given draretor_id and is not sent; category and subcategories, which a public
     * profile does not carry, go out as 0 and [] as in AuthViewModel.updateProfileExplicitly. A
     * success closes the dialog through onSaved; a failure sets error and keeps it open.
     */
    fun saveUserProfile(onSaved: () -> Unit) {
        val profile = selectedProfile ?: return
        viewModelScope.launch {
            isSavingProfile.value = true
            try {
                // A missing brand name goes out as "", and a missing province or city as id 0.
                // Every other value is taken unchanged from the profile on show.
                repository.updateProfile(
                    businessName = profile.brand_name ?: "",
                    name = adminName.value,
                    role = profile.role,
                    provinceId = profile.province?.id ?: 0,
                    cityId = profile.city?.id ?: 0,
                    categoryId = 0,
                    subcategoryIds = emptyList(),
                    bio = profile.bio,
                    description = profile.about_us,
                    brands = profile.brands,
                    productionCapacity = profile.production_capacity,
                    minOrderQuantity = profile.min_order_quantity,
                    leadTime = profile.response_time,
                    workingHours = profile.working_hours,
                    shippingMethods = profile.shipping_methods,
                    profileImage = null,
                    null,
                    null,
                    null
                )
                // Only the name is patched locally, since every other value sent came from this
                // same profile; no refetch is needed.
                selectedProfile = selectedProfile?.copy(name = adminName.value)
                onSaved()
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isSavingProfile.value = false
            }
        }
    }

    /**
     * The like on a profile header: marks the business as a favorite, or takes the mark back.
     * The profile on show follows the server's answer; then the signed-in user is fetched again
     * and onDone runs. A failure sets error.
     */
    fun toggleLike(profileId: Long, authViewModel: AuthViewModel?, onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                val result = repository.toggleFavoriteBusiness(profileId)
                val flag = result["is_favorite"] ?: result["is_favorited"]
                // The shown profile changes only when its id matches, so a like for another id
                // leaves it alone. Unlike toggleFavorite, nothing changes before the reply, and an
                // unreadable flag flips the current value.
                selectedProfile?.takeIf { it.id == profileId }?.let {
                    val newState = when (flag) {
                        is Boolean -> flag
                        is Number -> flag.toInt() == 1
                        is String -> flag == "true" || flag == "1" || flag == "success"
                        else -> !it.is_favorite
                    }
                    selectedProfile = it.copy(is_favorite = newState)
                }
                authViewModel?.fetchCurrentUser()
                onDone()
            } catch (e: Exception) {
                error = NetworkErrorHandler.getErrorMessage(e)
            }
        }
    }

    /**
     * The avatar pickers. A ViewModel cannot register for activity results, so the profile screen
     * registers them (PickVisualMedia and TakePicture) and sets them here; a picked or captured
     * image goes to updateProfileImage.
     */
    lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    /** The file the last takePicture asked the camera to write. */
    var capturedPhotoUri by mutableStateOf<Uri?>(null)
        private set

    /**
     * Opens the camera on a new file in cacheDir/product_images, shared through the app's
     * FileProvider, as the add-product screen does.
     */
    fun takePicture(context: Context, marketplaceViewModel: MarketplaceViewModel) {
        // mkdirs does nothing when the directory already exists. createTempFile adds a unique part
        // to the name, so one capture never overwrites another.
        val directory = File(context.cacheDir, "product_images").apply { mkdirs() }
        val file = File.createTempFile("product_", ".jpg", directory)
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority belongs
        // to a provider configured for the app and covering the cache directory.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // The URI is stored before launching, because the TakePicture result only reports success
        // as a Boolean. The screen reads the file's location from capturedPhotoUri.
        capturedPhotoUri = uri
        cameraLauncher.launch(uri)
    }
}
