/*
 * Runs sign-in and sign-up. LoginScreen collects a phone number and asks AuthViewModel to send a
 * one-time code, then verifies it. A new user goes to Registration and anyone else goes to Home,
 * with login popped from the stack. RegistrationScreen steps through
 * AuthViewModel.registrationStep from 0 to 5. Each answer is written into
 * AuthViewModel.tempUserProfile as a modified copy. validateStep gates Continue, and onNextClick
 * submits at step 5. Sheet and loading flags live in remembered MutableState and are passed down.
 * The render functions re-run each screen through runComposable with the composer and changed mask
 * they receive.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Factory
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import coil.compose.AsyncImage
import com.draretor.app.data.model.Category

// ─── Sign-in with a one-time code ─────────────────────────────────────────────

/**
 * The phone step sends a code; the code step verifies it. A new user goes on to registration, a
 * known one to Home, and login leaves the back stack either way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(navController: NavController, authViewModel: AuthViewModel) {
    // The context is used for the test-code toast in sendOtpRequest and is also handed to
    // verifyOtp.
    val context = LocalContext.current
    // Plain remember keeps these values across recompositions but not across activity recreation.
    // After a rotation, for example, the screen starts again at an empty phone step.
    val phone = remember { mutableStateOf("") }
    val otp = remember { mutableStateOf("") }
    val isOtpSent = remember { mutableStateOf(false) }
    // System back leaves the code step first, as the top bar's arrow does.
    BackHandler(enabled = isOtpSent.value) { LoginScreenNavIconLambda.handleBackPress(isOtpSent, navController) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LoginScreenTitleLambda(isOtpSent)() },
                navigationIcon = { LoginScreenNavIconLambda(navController, isOtpSent)() }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The flag that sendOtpRequest's callback raises swaps the phone form for the code
            // form. phone keeps its text, because verifyOtpCode still needs it.
            if (!isOtpSent.value) {
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = { updateTextState(phone, it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposableSingletonsAuthScreens.lambda2,
                    placeholder = ComposableSingletonsAuthScreens.lambda3,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
                // The button is disabled while the view model reports loading, which blocks a
                // second send while one request is pending.
                Button(
                    onClick = { sendOtpRequest(context, authViewModel, phone, isOtpSent) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !authViewModel.isLoading,
                    shape = RoundedCornerShape(16.dp)
                ) { ButtonContentSendCode(authViewModel.isLoading)(this) }
            } else {
                // NumberPassword asks the keyboard for a numeric keypad. No visual transformation
                // is set, so the typed code stays readable.
                OutlinedTextField(
                    value = otp.value,
                    onValueChange = { updateTextState(otp, it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposableSingletonsAuthScreens.lambda4,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
                // The click reads the current phone and otp values, so the number entered on the
                // first step is verified together with the code.
                Button(
                    onClick = { verifyOtpCode(authViewModel, context, phone, otp, navController) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !authViewModel.isLoading,
                    shape = RoundedCornerShape(16.dp)
                ) { ButtonContentVerifyLogin(authViewModel.isLoading)(this) }
                // Lowering the flag returns to the phone step without clearing otp, so a code
                // already typed reappears if the user goes forward again.
                TextButton(onClick = { lowerFlag(isOtpSent) }, content = ComposableSingletonsAuthScreens.lambda5)
            }
            // The view model's error message appears under whichever form is showing, and it is
            // hidden when the message is null.
            val error = authViewModel.globalErrorMessage
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
        }
    }
}

// The one-line bodies that the lambda classes of the sign-in and profile screens share: a text
// field's change, and a flag (sheet, picker, dialog, code step) raised or lowered.

fun updateTextState(state: MutableState<String>, value: String): Any {
    // Each helper writes one state and returns Unit typed as Any. Any composable reading that
    // state recomposes with the new value.
    state.value = value
    return Unit
}

fun raiseFlag(flag: MutableState<Boolean>): Any {
    flag.value = true
    return Unit
}

fun lowerFlag(flag: MutableState<Boolean>): Any {
    flag.value = false
    return Unit
}

/** Asks the server for a code; the code step opens once it is sent, with the test-mode code shown. */
fun sendOtpRequest(context: Context, authViewModel: AuthViewModel, phone: MutableState<String>, isOtpSent: MutableState<Boolean>): Any {
    // isOtpSent is raised inside the callback, so the code step opens only when sendOtp calls
    // back, not on the click itself. A non-null testOtp is shown in a long toast.
    authViewModel.sendOtp(phone.value) { testOtp ->
        isOtpSent.value = true
        if (testOtp != null) Toast.makeText(context, "کد تأیید: $testOtp", Toast.LENGTH_LONG).show()
    }
    return Unit
}

fun verifyOtpCode(
    authViewModel: AuthViewModel,
    context: Context,
    phone: MutableState<String>,
    otp: MutableState<String>,
    navController: NavController
): Any {
    // The isNewUser flag from the callback decides two things: whether the registration step is
    // reset to 0 first, and which screen comes next.
    authViewModel.verifyOtp(phone.value, otp.value, context) { isNewUser ->
        if (isNewUser) authViewModel.setRegistrationStep(0)
        navigateAfterAuth(navController, isNewUser)
    }
    return Unit
}

/** A new user (no business profile yet) registers; anyone else goes Home. */
fun navigateAfterAuth(navController: NavController, isNewUser: Boolean): Any {
    if (isNewUser) {
        navController.navigate(Screen.Registration.route) { registrationNavOptions(this) }
    } else {
        navController.navigate(Screen.Home.route) { homeNavOptions(this) }
    }
    return Unit
}

/** Home after sign-in replaces the whole stack, so Back leaves the app rather than reopening login. */
fun homeNavOptions(builder: NavOptionsBuilder): Any {
    // If Home is already on the stack, it and everything above it are popped before the new Home
    // entry is pushed. This leaves a single Home.
    builder.popUpTo(Screen.Home.route) { popUpInclusive(this) }
    return Unit
}

/** Registration replaces login on the stack. */
fun registrationNavOptions(builder: NavOptionsBuilder): Any {
    // Login and every entry above it are popped, so Back from Registration does not return to the
    // code step.
    builder.popUpTo(Screen.Login.route) { popUpInclusive(this) }
    return Unit
}

/** The pop-up of every navigation above: the destination popped to goes as well. */
fun popUpInclusive(builder: PopUpToBuilder): Any {
    // Setting inclusive makes the destination named in popUpTo itself be popped, not just the
    // entries above it.
    builder.inclusive = true
    return Unit
}

// ─── Registration ─────────────────────────────────────────────────────────────

/**
 * Steps 0 to 5 over AuthViewModel.tempUserProfile (RegistrationScreen2 is the body). The top bar's
 * arrow and system Back go one step back; from step 0 they leave the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationScreen(navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel) {
    // The context is needed by completeRegistration, which onNextClick calls at step 5.
    val context = LocalContext.current
    // The scroll state is created here and handed to RegistrationScreen2, so it persists across
    // step changes rather than being recreated for each step.
    val scrollState = rememberScrollState()
    // The three sheet flags and isLoading live here. RegistrationScreen2 and helpers such as
    // onCityFieldClick and onNextClick all read and write these same holders.
    val showProvinceSheet = remember { mutableStateOf(false) }
    val showCitySheet = remember { mutableStateOf(false) }
    val showCategorySheet = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // The handler is enabled only above step 0. At step 0 Back falls through to the NavController,
    // which matches the arrow's popBackStack.
    BackHandler(enabled = authViewModel.registrationStep > 0) { decrementRegistrationStep(authViewModel) }
    Scaffold(
        topBar = {
            Column {
                // The arrow mirrors the BackHandler: above step 0 it runs RegistrationActionLambda
                // with index 1, and otherwise it pops the whole screen.
                TopAppBar(
                    title = ComposableSingletonsAuthScreens.lambda6,
                    navigationIcon = {
                        IconButton(onClick = {
                            if (authViewModel.registrationStep > 0) RegistrationActionLambda(authViewModel, 1)()
                            else navController.popBackStack()
                        }, content = ComposableSingletonsAuthScreens.lambda7)
                    }
                )
                // The progress is given as a lambda, so the indicator reads the current step each
                // time it draws.
                LinearProgressIndicator(
                    progress = { registrationProgress(authViewModel) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    ) { padding ->
        RegistrationScreen2(
            scrollState, authViewModel, marketplaceViewModel, context, navController,
            showProvinceSheet, showCitySheet, showCategorySheet, isLoading
        )(padding)
    }
}

/**
 * Step 0 gives 1/6, about 0.17, and step 5 gives 6/6 = 1.0. The bar is therefore never empty, even
 * on the role choice.
 */
fun registrationProgress(authViewModel: AuthViewModel): Float = (authViewModel.registrationStep + 1) / 6f

fun decrementRegistrationStep(authViewModel: AuthViewModel): Any {
    // The guard keeps the step at 0 or above, even if this is called while step 0 is showing.
    if (authViewModel.registrationStep > 0) authViewModel.registrationStep -= 1
    return Unit
}

/** Step 0: the role decides the later steps' fields; choosing one moves on to step 1. */
fun selectProducerRole(authViewModel: AuthViewModel): Any = selectRole(authViewModel, UserRole.PRODUCER)

/**
 * This is the same as selectProducerRole except that it stores SELLER, which later makes step 4
 * ask for working hours and shipping methods.
 */
fun selectSellerRole(authViewModel: AuthViewModel): Any = selectRole(authViewModel, UserRole.SELLER)

private fun selectRole(authViewModel: AuthViewModel, role: UserRole): Any {
    // copy keeps every other draft field. The step is then set straight to 1, and validateStep is
    // not consulted for the role choice.
    authViewModel.tempUserProfile = authViewModel.tempUserProfile.copy(role = role)
    authViewModel.registrationStep = 1
    return Unit
}

/**
 * Whether the step's answers let "continue" go on: 1 names, 2 province and city, 3 a category,
 * 4 a description and the role's own field (lead time for producers, working hours for sellers).
 * Step 5 (images) is optional.
 */
fun validateStep(authViewModel: AuthViewModel): Boolean {
    // The profile is read once, so all checks below judge the same snapshot.
    val p = authViewModel.tempUserProfile
    return when (authViewModel.registrationStep) {
        // isNotBlank rejects whitespace, so a name of three spaces does not pass.
        1 -> p.fullName.isNotBlank() && p.businessName.isNotBlank()
        // Zero means not chosen. Because onProvinceSelected resets cityId to 0, choosing a new
        // province blocks step 2 until a city is picked again.
        2 -> p.provinceId != 0 && p.cityId != 0
        // categoryId is a Long, so it is compared with 0L.
        3 -> p.categoryId != 0L
        // Any role other than PRODUCER needs workingHours. Shipping methods and brands are never
        // required, and steps 0 and 5 fall to else and pass.
        4 -> p.description.isNotBlank() &&
            (if (p.role == UserRole.PRODUCER) p.leadTime.isNotBlank() else p.workingHours.isNotBlank())
        else -> true
    }
}

/** "Continue" moves to the next valid step; on step 5 it sends the profile. */
fun onNextClick(viewModel: AuthViewModel, context: Context, isLoading: MutableState<Boolean>, navController: NavController): Any {
    // For example, at step 4 with valid answers the step becomes 5. At step 5 the same button
    // sends the registration.
    if (viewModel.registrationStep < 5) {
        // Checked again because the step's data can change between composition and the click.
        if (validateStep(viewModel)) {
            viewModel.registrationStep = viewModel.registrationStep + 1
        }
    } else {
        // Set before the call so the button is disabled and shows a spinner, which blocks a
        // second submission while registration is running.
        isLoading.value = true
        // The callback clears loading and navigates only on success. Its Boolean says whether
        // completeRegistration succeeded.
        viewModel.completeRegistration(context) { success -> onRegistrationFinished(navController, isLoading, success) }
    }
    return Unit
}

fun onRegistrationFinished(navController: NavController, isLoading: MutableState<Boolean>, success: Boolean): Any {
    // Loading is cleared on both outcomes. A failure leaves the user on step 5 with the button
    // enabled again, so they can retry.
    isLoading.value = false
    if (success) {
        // Home is reached only on success, and the options below remove Registration from the
        // stack.
        navController.navigate(Screen.Home.route) { registrationDoneNavOptions(this) }
    }
    return Unit
}

/** Removes the registration screen from the back stack so Back from Home cannot reopen the finished form. */
fun registrationDoneNavOptions(builder: NavOptionsBuilder): Any {
    builder.popUpTo(Screen.Registration.route) { popUpInclusive(this) }
    return Unit
}

/** The city list depends on the chosen province, so the city sheet opens only after one. */
fun onCityFieldClick(authViewModel: AuthViewModel, showCitySheet: MutableState<Boolean>): Any {
    // With provinceId 0 the click does nothing. RegistrationStep2 also disables the city card in
    // that case.
    if (authViewModel.tempUserProfile.provinceId != 0) showCitySheet.value = true
    return Unit
}

/** Changing the province clears the previously chosen city. */
fun onProvinceSelected(authViewModel: AuthViewModel, showProvinceSheet: MutableState<Boolean>, id: Int, name: String): Any {
    authViewModel.tempUserProfile = authViewModel.tempUserProfile.copy(provinceId = id, cityId = 0)
    showProvinceSheet.value = false
    return Unit
}

fun onCitySelected(authViewModel: AuthViewModel, showCitySheet: MutableState<Boolean>, id: Int, name: String): Any {
    // Only cityId changes, and the province chosen before stays as it is.
    authViewModel.tempUserProfile = authViewModel.tempUserProfile.copy(cityId = id)
    showCitySheet.value = false
    return Unit
}

fun onCategorySelected(
    authViewModel: AuthViewModel,
    showCategorySheet: MutableState<Boolean>,
    category: Category,
    subcategoryIds: List<Long>,
    name: String?
): Any {
    // The category and its subcategory list are replaced together, so subcategories from an
    // earlier category never stay with a new one.
    authViewModel.tempUserProfile = authViewModel.tempUserProfile.copy(
        categoryId = category.id, subcategoryIds = subcategoryIds.map { it.toInt() }
    )
    // The sheet closes only after the draft is written, so the field shows the new category once
    // it is gone.
    showCategorySheet.value = false
    return Unit
}

// The field callbacks of AuthActionCallback: each writes one answer into the registration draft.

private fun updateDraft(authViewModel: AuthViewModel, change: UserProfile.() -> UserProfile): Any {
    // Each call replaces the draft with a changed copy. Fields that the change function does not
    // touch keep their values.
    authViewModel.tempUserProfile = authViewModel.tempUserProfile.change()
    return Unit
}

/**
 * Each update helper sets exactly one text field of the draft, with the typed value stored as
 * entered.
 */
fun updateFullName(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(fullName = value) }

fun updateBusinessName(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(businessName = value) }

fun updateDescription(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(description = value) }

fun updateBrands(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(brands = value) }

fun updateLeadTime(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(leadTime = value) }

fun updateWorkingHours(authViewModel: AuthViewModel, value: String): Any = updateDraft(authViewModel) { copy(workingHours = value) }

fun updateShippingMethods(authViewModel: AuthViewModel, value: String): Any =
    updateDraft(authViewModel) { copy(shippingMethods = value) }

// A dismissed picker hands back null, which leaves the draft as it was.

fun setProfileImage(authViewModel: AuthViewModel, uri: Uri?): Any =
    updateDraft(authViewModel) { if (uri == null) this else copy(profileImage = uri.toString()) }

/**
 * A null Uri from a dismissed picker leaves the draft as it was. Otherwise the Uri is stored as
 * its string form.
 */
fun setCoverImage(authViewModel: AuthViewModel, uri: Uri?): Any =
    updateDraft(authViewModel) { if (uri == null) this else copy(coverImage = uri.toString()) }

fun setIdCardImage(authViewModel: AuthViewModel, uri: Uri?): Any =
    updateDraft(authViewModel) { if (uri == null) this else copy(idCardImage = uri.toString()) }

fun setBusinessLicenseImage(authViewModel: AuthViewModel, uri: Uri?): Any =
    updateDraft(authViewModel) { if (uri == null) this else copy(businessLicenseImage = uri.toString()) }

// ScreenActionInvoker's registration pickers: each opens the image picker of its card.

private fun launchImagePicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any {
    // ImageOnly limits the system picker to images, so a video cannot be stored as a profile or
    // document image.
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

/**
 * These wrappers all open the same kind of picker. They differ only in which remembered launcher,
 * and so which result callback, they receive.
 */
fun launchProfileImagePicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any = launchImagePicker(launcher)

fun launchIdCardPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any = launchImagePicker(launcher)

fun launchBusinessLicensePicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any = launchImagePicker(launcher)

/** The cover image's picker. */
fun launchLocationPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any = launchImagePicker(launcher)

@Composable
fun RegistrationRoleSelection(viewModel: AuthViewModel) {
    // Each card passes its own index to RegistrationActionLambda. Choosing one sets the role and
    // moves on to step 1.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("نوع فعالیت خود را انتخاب کنید", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        RoleCard("تولیدکننده", "تولید کالا و پاسخ به درخواست‌های خرید", Icons.Filled.Factory, MaterialTheme.colorScheme.primary) {
            RegistrationActionLambda(viewModel, 2)()
        }
        RoleCard("فروشنده", "خرید عمده و ثبت درخواست خرید", Icons.Filled.Storefront, MaterialTheme.colorScheme.tertiary) {
            RegistrationActionLambda(viewModel, 3)()
        }
    }
}

@Composable
fun RoleCard(title: String, description: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    // The card's background is the role's colour at 8% alpha, while the icon uses the full colour,
    // so each role keeps its own tint.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.08f))
    ) {
        Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                icon,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(36.dp)
            )
            Spacer(Modifier.width(16.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                // The description is drawn at 60% alpha of onSurface to rank below the bold title.
                Text(description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }
        }
    }
}

@Composable
fun RegistrationStep1(viewModel: AuthViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The value is read from the draft on every composition, so the field shows whatever its
        // callback last wrote.
        OutlinedTextField(
            value = viewModel.tempUserProfile.fullName,
            onValueChange = { AuthActionCallback(viewModel, 7)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = ComposableSingletonsAuthScreens.lambda8,
            singleLine = true
        )
        OutlinedTextField(
            value = viewModel.tempUserProfile.businessName,
            onValueChange = { AuthActionCallback(viewModel, 8)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("نام کسب و کار") },
            singleLine = true
        )
    }
}

/** A field-like card that opens a picker sheet; the prompt shows until a value is picked. */
@Composable
private fun PickerField(label: String, value: String?, prompt: String, enabled: Boolean = true, onClick: () -> Unit) {
    // The label sits above a card rather than inside it, so this reads like a field even though it
    // opens a sheet.
    Column {
        Text(label, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Card(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
        ) {
            // When value is null, the prompt is shown instead.
            Text(value ?: prompt, modifier = Modifier.padding(16.dp))
        }
    }
}

@Composable
fun RegistrationStep2(viewModel: AuthViewModel, onProvinceClick: () -> Unit, onCityClick: () -> Unit) {
    val draft = viewModel.tempUserProfile
    // If no province in iranProvinces has the draft's id, province is null and both cards show
    // their prompts.
    val province = iranProvinces.firstOrNull { it.id == draft.provinceId }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PickerField("استان", province?.name, "انتخاب استان", onClick = onProvinceClick)
        // The city is looked up only among the chosen province's cities, and the card stays
        // disabled until a province is picked.
        PickerField("شهر", province?.cities?.firstOrNull { it.id == draft.cityId }?.name, "انتخاب شهر", draft.provinceId != 0, onCityClick)
    }
}

@Composable
fun RegistrationStep3(viewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel, onCategoryClick: () -> Unit) {
    // A categoryId of 0L counts as none and shows the prompt. Otherwise the name comes from
    // marketplaceViewModel.
    val categoryId = viewModel.tempUserProfile.categoryId
    PickerField(
        "دسته فعالیت",
        if (categoryId == 0L) null else marketplaceViewModel.getCategoryNameFromApi(categoryId.toInt()),
        "انتخاب دسته فعالیت",
        onClick = onCategoryClick
    )
}

@Composable
fun RegistrationStep4(viewModel: AuthViewModel) {
    val draft = viewModel.tempUserProfile
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            draft.description, { AuthActionCallback(viewModel, 2)(it) }, Modifier.fillMaxWidth(),
            label = ComposableSingletonsAuthScreens.lambda10, minLines = 3
        )
        // This branch matches validateStep's step 4: producers fill in lead time, and every other
        // role fills in working hours and shipping methods.
        if (draft.role == UserRole.PRODUCER) {
            OutlinedTextField(
                draft.leadTime, { AuthActionCallback(viewModel, 1)(it) }, Modifier.fillMaxWidth(),
                label = ComposableSingletonsAuthScreens.lambda11, singleLine = true
            )
        } else {
            OutlinedTextField(
                draft.workingHours, { AuthActionCallback(viewModel, 6)(it) }, Modifier.fillMaxWidth(),
                label = ComposableSingletonsAuthScreens.lambda12, singleLine = true
            )
            OutlinedTextField(
                draft.shippingMethods, { AuthActionCallback(viewModel, 3)(it) }, Modifier.fillMaxWidth(),
                label = ComposableSingletonsAuthScreens.lambda13, singleLine = true
            )
        }
        // Brands is shown for both roles and is optional.
        OutlinedTextField(
            draft.brands, { AuthActionCallback(viewModel, 9)(it) }, Modifier.fillMaxWidth(),
            label = ComposableSingletonsAuthScreens.lambda9, singleLine = true
        )
    }
}

/**
 * Each call registers its own launcher, and its result goes to AuthActionCallback with the given
 * index, which selects the image field to set.
 */
@Composable
private fun rememberImagePicker(viewModel: AuthViewModel, index: Int) =
    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> AuthActionCallback(viewModel, index)(uri) }

/** Step 5: the profile, cover, ID-card and licence images, each optional. */
@Composable
fun RegistrationStep5(viewModel: AuthViewModel) {
    val draft = viewModel.tempUserProfile
    // Four launchers are remembered, one per card. Each card's click opens only its own picker, so
    // a result cannot land in another card's field.
    val profilePicker = rememberImagePicker(viewModel, 5)
    val coverPicker = rememberImagePicker(viewModel, 0)
    val idCardPicker = rememberImagePicker(viewModel, 4)
    val licensePicker = rememberImagePicker(viewModel, 10)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DocumentUploadCard("تصویر پروفایل", "لوگو یا عکس شما", draft.profileImage) { launchProfileImagePicker(profilePicker) }
        DocumentUploadCard("تصویر کاور", "تصویر بالای پروفایل عمومی", draft.coverImage) { launchLocationPicker(coverPicker) }
        DocumentUploadCard("کارت ملی", "برای تایید هویت", draft.idCardImage) { launchIdCardPicker(idCardPicker) }
        DocumentUploadCard("جواز کسب", "برای تایید کسب و کار", draft.businessLicenseImage) { launchBusinessLicensePicker(licensePicker) }
    }
}

/** A card that shows the picked image, or a prompt to pick one. */
@Composable
fun DocumentUploadCard(title: String, subtitle: String, imageUri: String?, onClick: () -> Unit) {
    // clickable is applied before padding, so the whole bordered area, padding included, responds
    // to taps.
    Row(
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(56.dp).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Once a Uri string is stored, Coil's AsyncImage loads it in place of the add-photo
            // icon.
            if (imageUri != null) {
                AsyncImage(model = imageUri, contentDescription = title, modifier = Modifier.fillMaxSize())
            } else {
                Icon(Icons.Filled.AddAPhoto, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, fontWeight = FontWeight.Bold)
            // The subtitle gives way to a fixed "selected" text once an image is picked.
            Text(if (imageUri != null) "انتخاب شد" else subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        }
    }
}

/** A sheet listing provinces or cities; the search field narrows the list by name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationLocationSheet(
    title: String,
    items: List<Pair<Int, String>>,
    onDismiss: () -> Unit,
    onItemSelected: (Int, String) -> Unit
) {
    // The search text is remembered inside the sheet, so it lasts while the sheet stays in
    // composition.
    val search = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 18.sp)
                IconButton(onClick = onDismiss, content = ComposableSingletonsAuthScreens.lambda15)
            }
            OutlinedTextField(
                value = search.value,
                onValueChange = { updateTextState(search, it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = ComposableSingletonsAuthScreens.lambda14,
                singleLine = true
            )
            // The query is trimmed, so "  تهران " matches like "تهران". An empty query matches
            // every item, because any string contains "". Matching is case-sensitive.
            val filtered = items.filter { it.second.contains(search.value.trim()) }
            // The list has a fixed height of 400dp, so a long list scrolls inside the sheet
            // instead of growing it.
            LazyColumn(modifier = Modifier.fillMaxWidth().height(400.dp)) {
                populateLocationItems(filtered, onItemSelected, this)
            }
        }
    }
}

fun populateLocationItems(items: List<Pair<Int, String>>, onItemSelected: (Int, String) -> Unit, scope: LazyListScope): Any {
    // Rows are keyed by id, so they keep their identity as the filter changes. LazyColumn throws
    // if two items share the same id.
    scope.items(items, key = { it.first }) { (id, name) ->
        Text(
            name,
            modifier = Modifier.fillMaxWidth().clickable { onItemSelected(id, name) }.padding(vertical = 14.dp)
        )
    }
    return Unit
}

// Recomposition bridges of the restart lambdas (AuthScreenLambda, AuthScreenBinder,
// AuthenticatedScreenLambda, ScreenContentLambda3/7, MultiScreenContentLambda): the composable
// again with the given composer.

fun renderLoginScreen(navController: NavController, authViewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { LoginScreen(navController, authViewModel) }

/**
 * Like the other render functions, this re-runs its screen with the given composer and changed
 * mask. The last argument is not read.
 */
fun renderRegistrationScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { RegistrationScreen(navController, authViewModel, marketplaceViewModel) }

fun renderRegistrationRoleSelection(viewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationRoleSelection(viewModel) }

fun renderRegistrationStep1(viewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationStep1(viewModel) }

/** RegistrationStep2's bridge under its lowered name. */
fun f(viewModel: AuthViewModel, onProvinceClick: () -> Unit, onCityClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationStep2(viewModel, onProvinceClick, onCityClick) }

/** RegistrationStep3's bridge under its lowered name. */
fun r(viewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel, onCategoryClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationStep3(viewModel, marketplaceViewModel, onCategoryClick) }

fun renderRegistrationStep4(viewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationStep4(viewModel) }

fun renderRegistrationStep5(viewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RegistrationStep5(viewModel) }

/**
 * The colour arrives as a Long and is turned back into a Color from the same bits through toULong.
 */
fun renderRoleCard(title: String, description: String, icon: ImageVector, color: Long, onClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RoleCard(title, description, icon, Color(color.toULong()), onClick) }

fun renderDocumentUploadCard(title: String, subtitle: String, imageUri: String?, onClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { DocumentUploadCard(title, subtitle, imageUri, onClick) }

fun renderRegistrationLocationSheet(
    title: String,
    items: List<Pair<Int, String>>,
    onDismiss: () -> Unit,
    onItemSelected: (Int, String) -> Unit,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { RegistrationLocationSheet(title, items, onDismiss, onItemSelected) }
