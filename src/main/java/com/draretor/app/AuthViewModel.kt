/*
 * Holds the seller app's sign-in session, registration wizard, category cascade, profile edits,
 * review look-ups and support tickets as Compose state that screens read directly. Sign-in is two
 * steps: sendOtp asks the server for a code, and verifyOtp stores the returned token and launches
 * fetchCurrentUser, which fills currentUser and sets isLoggedIn. At start-up, a stored token
 * triggers the same profile load, and a 401 from that load clears the session. Every call runs in
 * viewModelScope and reports back through callbacks, isLoading and globalErrorMessage, which
 * several methods share.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.api.AuthApi
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.ProfileUpdateRequest
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import com.draretor.app.util.NumberUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Hilt supplies both repositories, the token store and the auth API; coroutines started in
 * viewModelScope are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val draretorRepository: DraretorRepository,
    private val userRepository: UserRepository,
    private val tokenManager: TokenManager,
    private val authApi: AuthApi
) : ViewModel() {
    /**
     * Becomes true only after a profile has loaded, in fetchCurrentUser or completeRegistration;
     * verifyOtp alone does not set it. Only logoutSilently sets it back to false.
     */
    var isLoggedIn by mutableStateOf(false)

    /** isLoggedIn as the route guards call it; the JVM name differs from the property's getter. */
    @JvmName("checkLoggedIn")
    fun isLoggedIn(): Boolean = isLoggedIn
    /**
     * fetchCurrentUser and completeRegistration also save this profile through userRepository;
     * updateProfileExplicitly only replaces it here.
     */
    var currentUser by mutableStateOf<UserProfile?>(null)
    /**
     * sendOtp and verifyOtp clear it when they start; the other methods only ever overwrite it
     * with a new message.
     */
    var globalErrorMessage by mutableStateOf<String?>(null)
    var isLoading by mutableStateOf(false)
    
    // Lists for Cascading selection
    val industries = mutableStateListOf<Category>()
    /**
     * Each level below industries is filled by getCategoryChildren with the id of the chosen item
     * one level up. The selected* fields are never written in this class.
     */
    val subcategories = mutableStateListOf<Category>()
    val activities = mutableStateListOf<Category>()
    val occupations = mutableStateListOf<Category>()

    var selectedIndustry by mutableStateOf<Category?>(null)
    var selectedSubcategory by mutableStateOf<Category?>(null)
    var selectedActivity by mutableStateOf<Category?>(null)
    var selectedOccupation by mutableStateOf<Category?>(null)

    // Registration State
    var registrationStep by mutableIntStateOf(0)
    /**
     * Screens fill this draft step by step, and completeRegistration sends it to the server as a
     * single profile update.
     */
    var tempUserProfile by mutableStateOf(UserProfile(fullName = ""))

    init {
        checkLoginStatus()
    }

    /**
     * With no stored token nothing is fetched, so the session stays signed out.
     */
    private fun checkLoginStatus() {
        if (tokenManager.getToken() != null) {
            fetchCurrentUser()
        }
    }

    fun fetchIndustries() {
        viewModelScope.launch {
            try {
                isLoading = true
                // Clearing before the request means a failed request leaves the list empty rather
                // than showing the previous parent's items.
                industries.clear()
                val response = draretorRepository.getCategories(1)
                industries.addAll(response)
            } catch (_: Exception) {
                // Unlike the other category fetches, this one shows a fixed message instead of the
                // text from NetworkErrorHandler.
                globalErrorMessage = "خطا در دریافت صنایع"
            } finally {
                isLoading = false
            }
        }
    }

    fun fetchSubcategories(parentId: Long) {
        viewModelScope.launch {
            try {
                isLoading = true
                subcategories.clear()
                val response = draretorRepository.getCategoryChildren(parentId)
                subcategories.addAll(response)
            } catch (e: Exception) {
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    fun fetchActivities(parentId: Long) {
        viewModelScope.launch {
            try {
                isLoading = true
                activities.clear()
                val response = draretorRepository.getCategoryChildren(parentId)
                activities.addAll(response)
            } catch (e: Exception) {
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    fun fetchOccupations(parentId: Long) {
        viewModelScope.launch {
            try {
                isLoading = true
                occupations.clear()
                val response = draretorRepository.getCategoryChildren(parentId)
                occupations.addAll(response)
            } catch (e: Exception) {
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * On success the callback receives test_otp from the response, which may be null. On failure
     * the callback is not called; the server's message, or a fixed fallback, goes to
     * globalErrorMessage.
     */
    fun sendOtp(mobile: String, onSent: (String?) -> Unit) {
        val normalizedMobile = normalizePhoneNumber(mobile)
        viewModelScope.launch {
            isLoading = true
            globalErrorMessage = null
            try {
                val response = authApi.sendOtp(mapOf("mobile" to normalizedMobile))
                if (response.status) {
                    onSent(response.data?.test_otp)
                } else {
                    globalErrorMessage = response.message ?: "خطا در ارسال پیامک"
                }
            } catch (e: Exception) {
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Always sends the role "seller". The callback runs only on success; on failure the same
     * message is set in globalErrorMessage and also shown as a long Toast.
     */
    fun verifyOtp(mobile: String, code: String, context: Context, onResult: (Boolean) -> Unit) {
        val normalizedMobile = normalizePhoneNumber(mobile)
        viewModelScope.launch {
            isLoading = true
            globalErrorMessage = null
            try {
                val response = authApi.verifyOtp(mapOf(
                    "mobile" to normalizedMobile,
                    "code" to code,
                    "role" to "seller"
                ))
                
                // Success needs both a true status and a token; a true status without a token is
                // handled as a wrong code.
                if (response.status && response.data?.token != null) {
                    tokenManager.saveToken(response.data.token)
                    fetchCurrentUser()
                    // fetchCurrentUser is only launched, not joined, so this callback runs before
                    // currentUser has been filled.
                    onResult(response.data.isNewUser)
                } else {
                    val errorMsg = response.message ?: "کد وارد شده صحیح نیست"
                    globalErrorMessage = errorMsg
                    Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                val errorMsg = NetworkErrorHandler.getErrorMessage(e)
                globalErrorMessage = errorMsg
                Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Does not touch isLoading or globalErrorMessage; any exception simply becomes false in the
     * callback.
     */
    fun submitVerification(
        nationalCode: String?,
        idCard: MultipartBody.Part?,
        license: MultipartBody.Part?,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.submitVerification(nationalCode, idCard, license)
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * No result is reported, and any exception is dropped.
     */
    fun updateDefaultAddress(address: String) {
        viewModelScope.launch {
            try {
                draretorRepository.updateDefaultAddress(address)
            } catch (_: Exception) {}
        }
    }

    /**
     * The default callback discards the result. The draft's profileImage string is parsed as a Uri
     * and sent as the "profile_image" part.
     */
    fun completeRegistration(context: Context, onResult: (Boolean) -> Unit = { completeRegistrationCallback(it) }) {
        viewModelScope.launch {
            isLoading = true
            try {
                val imageMultipart = tempUserProfile.profileImage?.let {
                    MediaUtils.createImageMultipart(context, Uri.parse(it), "profile_image")
                }

                // Any role other than PRODUCER is sent as "seller". For example, a PRODUCER sends
                // capacity, minimum order and lead time with null hours and shipping, and a SELLER
                // sends the reverse.
                val roleString = if (tempUserProfile.role == UserRole.PRODUCER) "producer" else "seller"

                val updatedUser = draretorRepository.updateProfile(
                    businessName = tempUserProfile.businessName,
                    name = tempUserProfile.fullName,
                    role = roleString,
                    provinceId = tempUserProfile.provinceId,
                    cityId = tempUserProfile.cityId,
                    categoryId = tempUserProfile.categoryId.toInt(),
                    subcategoryIds = tempUserProfile.subcategoryIds,
                    bio = tempUserProfile.bio,
                    description = tempUserProfile.description,
                    brands = tempUserProfile.brands,
                    productionCapacity = if (tempUserProfile.role == UserRole.PRODUCER) tempUserProfile.productionCapacity else null,
                    minOrderQuantity = if (tempUserProfile.role == UserRole.PRODUCER) tempUserProfile.minOrderQuantity else null,
                    leadTime = if (tempUserProfile.role == UserRole.PRODUCER) tempUserProfile.leadTime else null,
                    workingHours = if (tempUserProfile.role == UserRole.SELLER) tempUserProfile.workingHours else null,
                    shippingMethods = if (tempUserProfile.role == UserRole.SELLER) tempUserProfile.shippingMethods else null,
                    profileImage = imageMultipart,
                    null,
                    null,
                    null
                )
                
                // Only after the server accepts the update is the profile saved, made current and
                // the session marked as signed in.
                val domainUser = updatedUser.toUserProfile()
                userRepository.saveUser(domainUser)
                currentUser = domainUser
                isLoggedIn = true
                onResult(true)
            } catch (e: Exception) {
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
                onResult(false)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Returns the Job so refreshProfile can wait for it. A response with a false status or no data
     * leaves the state unchanged.
     */
    fun fetchCurrentUser(): Job =
        viewModelScope.launch {
            try {
                val response = authApi.getUser()
                if (response.status && response.data != null) {
                    val domainUser = response.data.toUserProfile()
                    userRepository.saveUser(domainUser)
                    currentUser = domainUser
                    isLoggedIn = true
                }
            } catch (e: Exception) {
                // A 401 means the server rejected the stored token, so the session is cleared;
                // every other error is ignored.
                if (e is retrofit2.HttpException && e.code() == 401) {
                    logoutSilently()
                }
            }
        }

    /**
     * Fetches the signed-in user again and returns only when the answer is in currentUser, so a
     * pull-to-refresh indicator stays up for the whole reload.
     */
    suspend fun refreshProfile() {
        fetchCurrentUser().join()
    }

    /**
     * Null request fields are replaced with defaults: empty names, role "seller", province, city
     * and category 0, and no subcategories. A failure reports false without setting
     * globalErrorMessage.
     */
    fun updateProfileExplicitly(context: Context, request: ProfileUpdateRequest, uri: Uri? = null, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            isLoading = true
            try {
                val imageMultipart = uri?.let {
                    MediaUtils.createImageMultipart(context, it, "profile_image")
                }

                val updatedUser = draretorRepository.updateProfile(
                    businessName = request.businessName ?: "",
                    name = request.name ?: "",
                    role = request.role ?: "seller",
                    provinceId = request.provinceId ?: 0,
                    cityId = request.cityId ?: 0,
                    categoryId = request.categoryId ?: 0,
                    subcategoryIds = request.subcategoryIds ?: emptyList(),
                    bio = request.bio,
                    description = request.description,
                    brands = request.brands,
                    productionCapacity = request.productionCapacity,
                    minOrderQuantity = request.minOrderQuantity,
                    leadTime = request.leadTime,
                    workingHours = request.workingHours,
                    shippingMethods = request.shippingMethods,
                    profileImage = imageMultipart,
                    null,
                    null,
                    null
                )
                // The new profile is not saved through userRepository here, unlike in
                // fetchCurrentUser.
                currentUser = updatedUser.toUserProfile()
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Clears the session inside a coroutine; logoutSilently already deletes the token before the
     * deletion that follows it.
     */
    fun logout(context: Context) {
        viewModelScope.launch {
            logoutSilently()
            tokenManager.deleteToken()
        }
    }

    /**
     * Clears the state synchronously, so observers see a signed-out session as soon as this
     * returns.
     */
    internal fun logoutSilently() {
        isLoggedIn = false
        currentUser = null
        tokenManager.deleteToken()
    }

    /**
     * Neither isLoading nor globalErrorMessage changes; only the callback learns the outcome.
     */
    fun upgradeSubscription(plan: String, onResult: (Boolean) -> Unit = { upgradeSubscriptionCallback(it) }) {
        viewModelScope.launch {
            try {
                draretorRepository.upgradeSubscription(plan)
                onResult(true)
            } catch (_: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * The registration card resets the wizard to its first step before opening it. The JVM name
     * differs from the registrationStep setter it would otherwise clash with.
     */
    @JvmName("changeRegistrationStep")
    fun setRegistrationStep(step: Int) {
        registrationStep = step
    }

    // Answers of hasReviewedProfile, keyed by (signed-in user id, profile id).
    private val reviewedProfiles = mutableStateMapOf<Pair<Long, Long>, Boolean>()
    /**
     * A plain set, not state. It stops each recomposition from starting a new look-up for a key
     * that is already being checked or has already been answered.
     */
    private val reviewChecksStarted = mutableSetOf<Pair<Long, Long>>()

    /**
     * Whether the signed-in user has already rated this profile. The first call for a profile
     * answers false and looks the profile's ratings up; the answer arrives as state, so the caller
     * is recomposed. Signed out, the answer is false.
     */
    fun hasReviewedProfile(profileId: Long): Boolean {
        val me = currentUser ?: return false
        val key = me.id to profileId
        // add returns true only the first time a key is seen, so at most one look-up per key runs
        // until a failure removes it.
        if (reviewChecksStarted.add(key)) {
            viewModelScope.launch {
                try {
                    // For example, with ratings from raters 5 and 7 and a signed-in id of 7, the
                    // answer stored for that key is true.
                    reviewedProfiles[key] = draretorRepository.getUserRatings(profileId).any { it.raterId == me.id }
                } catch (_: Exception) {
                    // A failed look-up is tried again on the next call.
                    reviewChecksStarted.remove(key)
                }
            }
        }
        // A key with no answer yet reads as null, which compares as false.
        return reviewedProfiles[key] == true
    }

    // Support tickets (TicketsScreen, TicketDetailScreen): the user's tickets and the one opened.
    val tickets = mutableStateListOf<DraretorTicket>()
    var openedTicket by mutableStateOf<DraretorTicket?>(null)

    /**
     * The list is replaced only after the fetch succeeds, so a failure keeps the tickets already
     * shown.
     */
    fun loadTickets(): Job = ticketCall {
        val list = draretorRepository.getTickets()
        tickets.clear()
        tickets.addAll(list)
    }

    /**
     * openedTicket keeps its previous value if the fetch fails.
     */
    fun loadTicket(id: Long): Job = ticketCall { openedTicket = draretorRepository.getTicketDetails(id) }

    /** Opens a ticket with its first message; the new ticket heads the list. */
    fun createTicket(subject: String, department: TicketDepartment, message: String, onResult: (Boolean) -> Unit): Job =
        ticketCall(onResult) { tickets.add(0, draretorRepository.createTicket(subject, department, message)) }

    /** Sends a reply, then loads the ticket again so the reply shows among its messages. */
    fun replyToTicket(id: Long, message: String, onResult: (Boolean) -> Unit): Job = ticketCall(onResult) {
        // If the reply fails, the reload is skipped and the callback gets false.
        draretorRepository.replyToTicket(id, message)
        openedTicket = draretorRepository.getTicketDetails(id)
    }

    /** Runs a ticket call; a failure reports false and shows its message through globalErrorMessage. */
    private fun ticketCall(onResult: (Boolean) -> Unit = {}, block: suspend () -> Unit): Job = viewModelScope.launch {
        try {
            // The callback runs only after the whole block finishes, so for a reply it waits for
            // the reload too.
            block()
            onResult(true)
        } catch (e: Exception) {
            globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            onResult(false)
        }
    }

    /**
     * Both sendOtp and verifyOtp send the number in the local form 09XXXXXXXXX: Persian or Arabic
     * digits become Latin, separators go, and a +98, 0098 or 98 prefix or a bare 9XXXXXXXXX gets
     * the leading 0. Anything else is sent as those digits, for the server to refuse.
     */
    private fun normalizePhoneNumber(mobile: String): String {
        // After NumberUtils.normalize, dots are removed as well. A 12-digit number starting with
        // 98 loses two digits and gains a 0, which leaves 11 digits.
        val digits = NumberUtils.normalize(mobile).replace(".", "")
        return when {
            // The four prefix characters become a single 0 with no length check, so 0098 followed
            // by ten digits gives eleven digits.
            digits.startsWith("0098") -> "0" + digits.drop(4)
            digits.startsWith("98") && digits.length == 12 -> "0" + digits.drop(2)
            digits.startsWith("9") && digits.length == 10 -> "0$digits"
            else -> digits
        }
    }

    /**
     * Both callbacks ignore their argument and return Unit as Any, so calling without a callback
     * discards the outcome.
     */
    companion object {
        // Default callbacks of upgradeSubscription and completeRegistration
        @JvmStatic fun upgradeSubscriptionCallback(success: Boolean): Any = Unit
        @JvmStatic fun completeRegistrationCallback(success: Boolean): Any = Unit
    }
}
