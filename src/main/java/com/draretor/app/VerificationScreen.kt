/*
 * Lets the signed-in user send identity documents, or shows what the server says about a past
 * request. VerificationScreen reads the user from AuthViewModel and picks one view: verified,
 * pending, rejected, or the form. The form keeps the national code and the two picked image URIs
 * in remembered state, and submitVerification turns them into multipart parts for AuthViewModel.
 * onSubmitFinished is called from that request's callback to clear the loading flag. The plain
 * top-level functions hold the bodies of the screen's callbacks, and the recompose functions run
 * each composable again with a given composer.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.theme.SuccessGreen
import com.draretor.app.ui.theme.WarningOrange

// ─── Identity and business verification ───────────────────────────────────────

/**
 * Shows the state the server holds for the signed-in user (verified, pending, rejected), or the
 * form: national code, ID-card image and business-licence image. The status is fetched again on
 * entry and after a submission.
 */
@Composable
fun VerificationScreen(navController: NavController, authViewModel: AuthViewModel) {
    val context = LocalContext.current
    // Read again on each recomposition; the when below chooses the view from this value alone.
    val user = authViewModel.currentUser
    // remember has no key, so the saved code only seeds the field on first composition; a later
    // user update does not overwrite what was typed.
    val nationalCode = remember { mutableStateOf(user?.nationalCode ?: "") }
    val idCardUri = remember { mutableStateOf<Uri?>(null) }
    val licenseUri = remember { mutableStateOf<Uri?>(null) }
    // Set true when a submission starts and false only in onSubmitFinished; the button shows
    // loading while it is true.
    val isSubmitting = remember { mutableStateOf(false) }
    // A rejected user may send new documents: the retry button brings the form back.
    val retrying = remember { mutableStateOf(false) }
    // A picked image goes to onIdCardUriPicked; a dismissed picker returns null and the earlier
    // image stays.
    val idCardPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onIdCardUriPicked(idCardUri, it) }
    val licensePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onLicenseUriPicked(licenseUri, it) }
    // The Unit key runs this once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { authViewModel.fetchCurrentUser() }
    Scaffold(topBar = { DraretorTopBar(title = "تایید هویت", onBack = { navigateBack(navController) }) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val status = user?.verificationStatus
            when {
                // With no user loaded the column stays empty until the fetch fills it.
                user == null -> {}
                // isVerified wins over any status string, so a verified user whose status is still
                // "rejected" sees the verified view.
                user.isVerified || status == "approved" -> VerifiedStateView()
                // Both pending strings show the same waiting view.
                status == "pending" || status == "viewed_pending" -> PendingStateView()
                // Once the retry button raises retrying, this branch no longer matches and the
                // form below is shown. Any other status, including null, also falls through to the
                // form.
                status == "rejected" && !retrying.value ->
                    RejectedStateView(user.rejectionReason ?: "") { raiseFlag(retrying) }
                else -> {
                    OutlinedTextField(
                        value = nationalCode.value,
                        onValueChange = { updateTextState(nationalCode, it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = VerificationScreenLambda1,
                        singleLine = true
                    )
                    // The ID card is required: the send button stays disabled until it is picked.
                    DocumentUploadCard("تصویر کارت ملی", "روی کارت ضربه بزنید تا تصویر را انتخاب کنید", idCardUri.value) {
                        launchIdCardPicker(idCardPicker)
                    }
                    // The licence is optional; if it is never picked, null is sent for its part.
                    DocumentUploadCard("تصویر جواز کسب", "اختیاری", licenseUri.value) { launchLicensePicker(licensePicker) }
                    // Enabled only when the code is not blank and an ID image exists. For example,
                    // a code of "   " keeps it disabled.
                    PrimaryButton(
                        "ارسال مدارک",
                        { submitVerification(nationalCode, idCardUri, licenseUri, context, authViewModel, isSubmitting, navController) },
                        Modifier.fillMaxWidth(),
                        enabled = nationalCode.value.isNotBlank() && idCardUri.value != null,
                        isLoading = isSubmitting.value
                    )
                }
            }
        }
    }
}

/**
 * Shared layout of the three status views: a 72 dp tinted icon, a bold title and centred muted
 * text, 48 dp below the top.
 */
@Composable
private fun StateView(icon: androidx.compose.ui.graphics.vector.ImageVector, color: androidx.compose.ui.graphics.Color, title: String, text: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(72.dp))
        Spacer(Modifier.height(16.dp))
        Text(title, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Spacer(Modifier.height(8.dp))
        Text(text, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
    }
}

@Composable
fun VerifiedStateView() {
    StateView(Icons.Filled.Verified, SuccessGreen, "تایید شده", "هویت و کسب و کار شما تایید شده است.")
}

@Composable
fun PendingStateView() {
    StateView(Icons.Filled.HourglassTop, WarningOrange, "در انتظار تایید مدیریت", "مدارک شما دریافت شد و در حال بررسی است.")
}

@Composable
fun RejectedStateView(reason: String, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A blank or missing reason is replaced with a fixed fallback text.
        StateView(Icons.Filled.Error, MaterialTheme.colorScheme.error, "مدارک تایید نشد", reason.ifBlank { "دلیلی ثبت نشده است." })
        Spacer(Modifier.height(24.dp))
        // onRetry comes from the screen and only raises the retrying flag.
        Button(onClick = onRetry, content = VerificationScreenLambda3)
    }
}

/** A document card: the picked image with a "change" badge, or a prompt to pick one. */
@Composable
private fun DocumentUploadCard(title: String, subtitle: String, uri: Uri?, onClick: () -> Unit) {
    Column {
        Text(title, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // The whole 160 dp box is clickable, so tapping either the image or the prompt opens the
        // picker again.
        Box(
            modifier = Modifier.fillMaxWidth().height(160.dp)
                .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // With an image, it is cropped to fill the box and a badge sits at the bottom end.
            // Without one, an icon and the subtitle are shown.
            if (uri != null) {
                AsyncImage(model = uri, contentDescription = title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                ) { VerificationScreenLambda2() }
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.AddAPhoto, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                }
            }
        }
    }
}

// Named bodies of the screen's lambdas, called by the lambda classes (ScreenThunk, ItemSelectLambda,
// ScreenEventDispatcher, StringEventDispatcher, ScreenActionInvoker, VerificationInvoker, ...).

fun navigateBack(navController: NavController): Any = navController.popBackStack()

/** A dismissed picker hands back null, which keeps the image picked before. */
fun onIdCardUriPicked(idCardUri: MutableState<Uri?>, uri: Uri?): Any {
    // Returns Unit as Any so the callback fits the lambda classes' signature.
    if (uri != null) idCardUri.value = uri
    return Unit
}

fun onLicenseUriPicked(licenseUri: MutableState<Uri?>, uri: Uri?): Any {
    if (uri != null) licenseUri.value = uri
    return Unit
}

/**
 * ImageOnly limits the system picker to images, so no video can reach the licence slot.
 */
fun launchLicensePicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>): Any {
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

/**
 * Sends the national code and the images (id_card, business_license). On success the user is
 * fetched again, so the status shown is the one the server now holds.
 */
fun submitVerification(
    nationalCode: MutableState<String>,
    idCardUri: MutableState<Uri?>,
    licenseUri: MutableState<Uri?>,
    context: Context,
    authViewModel: AuthViewModel,
    isSubmitting: MutableState<Boolean>,
    navController: NavController
): Any {
    // Raised before the parts are built. It is cleared only by onSubmitFinished inside the
    // callback below.
    isSubmitting.value = true
    // The part names id_card and business_license are what this request sends the files as; a null
    // URI gives a null part.
    val idCard = idCardUri.value?.let { MediaUtils.createImageMultipart(context, it, "id_card") }
    val license = licenseUri.value?.let { MediaUtils.createImageMultipart(context, it, "business_license") }
    // The code is trimmed before sending. For example, " 0012345678 " is sent as "0012345678".
    authViewModel.submitVerification(nationalCode.value.trim(), idCard, license) { success ->
        if (success) authViewModel.fetchCurrentUser()
        else Toast.makeText(context, "ارسال مدارک ناموفق بود. دوباره تلاش کنید.", Toast.LENGTH_LONG).show()
        // Runs after both outcomes, so the loading flag is cleared whether or not the request
        // worked.
        onSubmitFinished(navController, isSubmitting, success)
    }
    return Unit
}

/** After a successful submission the screen closes; the profile then shows the pending state. */
fun onSubmitFinished(navController: NavController, isSubmitting: MutableState<Boolean>, success: Boolean): Any {
    isSubmitting.value = false
    // On failure the screen stays open with the typed code and picked images kept, so the user can
    // send again.
    if (success) navController.popBackStack()
    return Unit
}

fun updateCurrentUser(authViewModel: AuthViewModel, user: UserProfile): Any {
    // Replaces the view model's user directly, without a request to the server.
    authViewModel.currentUser = user
    return Unit
}

// Recomposition bridges of the restart lambdas (AuthScreenLambda, ScreenBodyLambda,
// LabelledComposableLambda, ScreenContentLambda7): the composable again with the given composer.

fun recomposeVerificationScreen(navController: NavController, authViewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { VerificationScreen(navController, authViewModel) }

/**
 * Has the same body as recomposeVerificationScreen; only the name differs.
 */
fun recomposeVerificationScreenFromRoute(navController: NavController, authViewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { VerificationScreen(navController, authViewModel) }

/**
 * Each bridge runs its composable again through runComposable with the given composer and changed
 * flags. The last argument is ignored.
 */
fun recomposeVerifiedStateView(changed: Int, composer: Composer, unused: Int): Any = runComposable(composer, changed) { VerifiedStateView() }

fun recomposePendingStateView(changed: Int, composer: Composer, unused: Int): Any = runComposable(composer, changed) { PendingStateView() }

fun recomposeRejectedStateView(reason: String, onRetry: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RejectedStateView(reason, onRetry) }

fun recomposeDocumentUploadCard(title: String, subtitle: String, uri: Uri?, onClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { DocumentUploadCard(title, subtitle, uri, onClick) }
