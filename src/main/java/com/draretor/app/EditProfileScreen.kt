/*
 * The edit-profile screen keeps each field of the signed-in user's profile in its own remembered
 * state and hands all of them to EditProfileScreenContent, which reads and writes them. The
 * province, city, category and photo callbacks change those states and close their sheets.
 * saveProfile validates the fields, builds a ProfileUpdateRequest with the fields that belong to
 * the user's role and calls updateProfileExplicitly. Its callback, onSaveResult, clears the busy
 * flag and, on success, fetches the user again and leaves the screen. The rerun and restart
 * functions compose the screen again with an explicit composer through runComposable.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.ProfileUpdateRequest
import com.draretor.app.ui.DraretorTopBar
import java.util.regex.Pattern

// ─── Edit my profile ──────────────────────────────────────────────────────────

/**
 * The form starts from the signed-in user's profile; EditProfileScreenContent is its body. Signed
 * out there is nothing to edit (the route sends a guest to login).
 */
@Composable
fun EditProfileScreen(navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel) {
    // With no current user the composable emits nothing, and none of the state below is created.
    val currentUser = authViewModel.currentUser ?: return
    val context = LocalContext.current
    // remember has no keys, so each field is seeded from currentUser only on first composition; a
    // later change to currentUser does not overwrite edits already made on screen.
    val fullName = remember { mutableStateOf(currentUser.fullName) }
    val businessName = remember { mutableStateOf(currentUser.businessName) }
    val provinceId = remember { mutableStateOf(currentUser.provinceId) }
    val cityId = remember { mutableStateOf(currentUser.cityId) }
    // The category id is narrowed with toInt() to fit an Int state; onCategorySelected narrows
    // Category.id the same way.
    val categoryId = remember { mutableIntStateOf(currentUser.categoryId.toInt()) }
    val subcategoryIds = remember { mutableStateOf(currentUser.subcategoryIds) }
    val bio = remember { mutableStateOf(currentUser.bio) }
    val aboutUs = remember { mutableStateOf(currentUser.description) }
    val productionCapacity = remember { mutableStateOf(currentUser.productionCapacity) }
    val minOrderQuantity = remember { mutableStateOf(currentUser.minOrderQuantity) }
    val leadTime = remember { mutableStateOf(currentUser.leadTime) }
    val workingHours = remember { mutableStateOf(currentUser.workingHours) }
    val brands = remember { mutableStateOf(currentUser.brands) }
    val shippingMethods = remember { mutableStateOf(currentUser.shippingMethods) }
    val profileImage = remember { mutableStateOf(currentUser.profileImage) }
    // Stays null until a photo is picked in this session; saveProfile passes it to
    // updateProfileExplicitly beside the request, while profileImage holds what the form displays.
    val selectedProfileUri = remember { mutableStateOf<Uri?>(null) }
    val showProvinceSheet = remember { mutableStateOf(false) }
    val showCitySheet = remember { mutableStateOf(false) }
    val showCategorySheet = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // launchProfilePhotoPicker starts this launcher with the image-only filter; its result goes to
    // onPhotoSelected.
    val profileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onPhotoSelected(selectedProfileUri, profileImage, uri)
    }
    // EditProfileScreenContent returns a function of the Scaffold's content padding, which is
    // applied here.
    Scaffold(topBar = { DraretorTopBar(title = "ویرایش پروفایل", onBack = { navigateBack(navController) }) }) { padding ->
        EditProfileScreenContent(
            marketplaceViewModel, authViewModel, profileLauncher, profileImage, currentUser, context, navController,
            fullName, businessName, provinceId, showProvinceSheet, cityId, showCitySheet, categoryId, showCategorySheet,
            bio, aboutUs, productionCapacity, minOrderQuantity, workingHours, brands, shippingMethods, isLoading,
            subcategoryIds, leadTime, selectedProfileUri
        )(padding)
    }
}

/** A picked photo shows at once and is uploaded with the save; a dismissed picker changes nothing. */
fun onPhotoSelected(selectedProfileUri: MutableState<Uri?>, profileImage: MutableState<String?>, uri: Uri?): Any {
    if (uri != null) {
        selectedProfileUri.value = uri
        // profileImage becomes the picked uri's string, so the ProfileUpdateRequest built in
        // saveProfile carries that string in its profile image field.
        profileImage.value = uri.toString()
    }
    return Unit
}

fun launchProfilePhotoPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any {
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

/** A new province clears the city, because the old city id belongs to another province. */
fun applySelection(provinceId: MutableState<Int>, cityId: MutableState<Int>, showProvinceSheet: MutableState<Boolean>, id: Int, name: String): Any {
    provinceId.value = id
    // Zero means nothing chosen, the value that validateProfile rejects and onCityCardClick
    // checks. For example, picking province 5 while city 12 is set leaves provinceId 5 and cityId
    // 0, and saving then shows the city message until a city is chosen.
    cityId.value = 0
    showProvinceSheet.value = false
    return Unit
}

fun updateSelection(cityId: MutableState<Int>, showCitySheet: MutableState<Boolean>, id: Int, name: String): Any {
    cityId.value = id
    showCitySheet.value = false
    return Unit
}

/** The city card opens its sheet only once a province is chosen. */
fun onCityCardClick(provinceId: MutableState<Int>, showCitySheet: MutableState<Boolean>): Any {
    // While provinceId is 0 the click has no effect.
    if (provinceId.value != 0) showCitySheet.value = true
    return Unit
}

fun onCategorySelected(
    categoryId: MutableIntState,
    subcategoryIds: MutableState<List<Int>>,
    showCategorySheet: MutableState<Boolean>,
    category: Category,
    subcategories: List<Long>,
    name: String?
): Any {
    categoryId.intValue = category.id.toInt()
    // The picked subcategories replace the previous list instead of being merged into it, each
    // narrowed to Int.
    subcategoryIds.value = subcategories.map { it.toInt() }
    showCategorySheet.value = false
    return Unit
}

/**
 * Three alternatives. A mobile number is 9 followed by nine digits, with an optional +98, 98 or 0
 * before it, as in 09121234567; this alternative has no word boundary, so it also matches inside a
 * longer run of digits. A landline is 0, then two or three digits, an optional dash or space, then
 * seven or eight digits. The third is any standalone run of 10 or 11 digits.
 */
private val phoneRegex = Pattern.compile("(?:\\+?98|0)?9\\d{9}|\\b0\\d{2,3}[- ]?\\d{7,8}\\b|\\b\\d{10,11}\\b")
/**
 * find() searches anywhere in the text, so a number inside a sentence counts, not only a field
 * that is a number alone.
 */
private fun containsPhoneNumber(input: String): Boolean = phoneRegex.matcher(input).find()

fun validateProfile(
    fullName: String,
    businessName: String,
    bio: String,
    aboutUs: String,
    brands: String,
    provinceId: Int,
    cityId: Int,
    categoryId: Int
): String? {
    // The rules are checked in order and only the first failure's message is returned. For
    // example, a blank business name together with province 0 reports only the business name. A
    // null result means the form is valid.
    return when {
        fullName.isBlank() -> "لطفاً نام و نام خانوادگی را وارد کنید"
        containsPhoneNumber(fullName) -> "درج شماره تماس در بخش نام مجاز نیست."
        businessName.isBlank() -> "لطفاً نام کسب و کار را وارد کنید"
        containsPhoneNumber(businessName) -> "درج شماره تماس در نام کسب و کار مجاز نیست."
        containsPhoneNumber(bio) -> "درج شماره تماس در بخش بیوگرافی کوتاه مجاز نیست."
        containsPhoneNumber(aboutUs) -> "درج شماره تماس در بخش درباره کسب\u200cوکار مجاز نیست."
        containsPhoneNumber(brands) -> "درج شماره تماس در بخش برندها مجاز نیست."
        provinceId == 0 -> "لطفاً استان محل فعالیت را انتخاب کنید"
        cityId == 0 -> "لطفاً شهر محل فعالیت را انتخاب کنید"
        categoryId == 0 -> "لطفاً دسته فعالیت خود را انتخاب کنید"
        else -> null
    }
}

/**
 * The save button. Validation failures return before isLoading is set, so the button never stays
 * busy after a rejected form.
 */
fun saveProfile(
    context: Context,
    currentUser: UserProfile,
    viewModel: AuthViewModel,
    fullName: MutableState<String>,
    businessName: MutableState<String>,
    bio: MutableState<String>,
    aboutUs: MutableState<String>,
    brands: MutableState<String>,
    provinceId: MutableState<Int>,
    cityId: MutableState<Int>,
    categoryId: MutableIntState,
    isLoading: MutableState<Boolean>,
    subcategoryIds: MutableState<List<Int>>,
    profileImage: MutableState<String?>,
    productionCapacity: MutableState<String>,
    minOrderQuantity: MutableState<String>,
    leadTime: MutableState<String>,
    workingHours: MutableState<String>,
    shippingMethods: MutableState<String>,
    selectedProfileUri: MutableState<Uri?>,
    navController: NavController
): Any {
    // Only the names, bio, about text, brands and the three ids are validated.
    val error = validateProfile(
        fullName.value, businessName.value, bio.value, aboutUs.value, brands.value,
        provinceId.value, cityId.value, categoryId.intValue
    )
    if (error != null) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        return Unit
    }

    isLoading.value = true
    // Any role other than PRODUCER is sent as "seller".
    val roleStr = if (currentUser.role == UserRole.PRODUCER) "producer" else "seller"

    // The arguments are positional. Capacity, minimum order and lead time are sent only for
    // PRODUCER, and working hours only for SELLER; otherwise each is null.
    viewModel.updateProfileExplicitly(
        context,
        ProfileUpdateRequest(
            businessName.value,
            fullName.value,
            roleStr,
            provinceId.value,
            cityId.value,
            categoryId.intValue,
            subcategoryIds.value,
            aboutUs.value,
            bio.value,
            profileImage.value,
            null,
            brands.value,
            if (currentUser.role == UserRole.PRODUCER) productionCapacity.value else null,
            if (currentUser.role == UserRole.PRODUCER) minOrderQuantity.value else null,
            if (currentUser.role == UserRole.PRODUCER) leadTime.value else null,
            if (currentUser.role == UserRole.SELLER) workingHours.value else null,
            shippingMethods.value
        ),
        selectedProfileUri.value
    ) { success -> onSaveResult(viewModel, context, navController, isLoading, success) }
    // Returns as soon as the update has started, with isLoading still true; the outcome comes
    // later through onSaveResult.
    return Unit
}

/**
 * isLoading is cleared on both paths. On success the user is fetched again before this screen is
 * popped.
 */
fun onSaveResult(viewModel: AuthViewModel, context: Context, navController: NavController, isLoading: MutableState<Boolean>, success: Boolean): Any {
    // Clearing the flag before branching frees the button on both outcomes.
    isLoading.value = false
    if (success) {
        viewModel.fetchCurrentUser()
        Toast.makeText(context, "تغییرات با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show()
        navController.popBackStack()
    } else {
        // On failure the screen and its edited state stay in place, so the user can correct the
        // fields and save again.
        Toast.makeText(context, "خطا در ذخیره تغییرات. لطفاً فیلدها را بررسی کنید.", Toast.LENGTH_LONG).show()
    }
    return Unit
}

// Recomposition bridges of EditProfileScreenLambda: the screen again with the given composer.

fun rerunEditProfileScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { EditProfileScreen(navController, authViewModel, marketplaceViewModel) }

/**
 * Same body as rerunEditProfileScreen: default and unused are ignored, and changed goes through
 * runComposable.
 */
fun restartEditProfileScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { EditProfileScreen(navController, authViewModel, marketplaceViewModel) }
