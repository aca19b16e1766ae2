/*
 * Manages the user's banner ads on one screen: a list of their banners with status and a pay
 * button, or a form to request a new banner with an image, a plan and three texts. AdBannerScreen
 * switches between the form and the list using a remembered boolean, and loads plans and banners
 * from BannerViewModel when it enters composition. It passes every back-stack change to
 * autoPayEffect. Submit and pay results come back through view-model callbacks into
 * onBannerSubmitResult and onPaymentResult, and an "INSUFFICIENT_BALANCE" message opens a dialog
 * that leads to the wallet. The top-level functions below the composables do the same work as the
 * inline callbacks but take MutableState holders, so they can change screen state from outside
 * composition.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import coil.compose.AsyncImage
import com.draretor.app.data.model.AdPlan
import com.draretor.app.data.model.Banner
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.PrimaryButton

/**
 * Uses plain viewModel() for both view models by default, so the caller's scope decides which
 * instances are shared. When marketplaceViewModel is null, no payment path refreshes home data,
 * and autoPayEffect also receives null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdBannerScreen(
    navController: NavController,
    viewModel: BannerViewModel = viewModel(),
    authViewModel: AuthViewModel = viewModel(),
    marketplaceViewModel: MarketplaceViewModel? = null
) {
    val context = LocalContext.current
    // The MutableState objects are kept as named holders, not only as delegates, because
    // onBannerSubmitResult and onPayForBanner get the holder itself and set it later from
    // asynchronous callbacks.
    val createFormState = remember { mutableStateOf(false) }
    var showCreateForm by createFormState
    val paymentDialogState = remember { mutableStateOf(false) }
    var showPaymentDialog by paymentDialogState

    // With the Unit key, this runs once each time the screen enters composition, not on every
    // recomposition; plans are requested before the user's banners.
    LaunchedEffect(Unit) {
        viewModel.loadAdPlans()
        viewModel.loadMyBanners()
    }

    // The State object itself is passed on, so autoPayEffect can read the current entry when it
    // runs instead of a value captured at composition.
    val currentBackStackEntryState = navController.currentBackStackEntryAsState()
    val currentBackStackEntry by currentBackStackEntryState

    // Refresh the banner list whenever navigation returns to this screen, and pay a banner left
    // pending for a wallet top-up (AutoPayEffect).
    LaunchedEffect(currentBackStackEntry) {
        autoPayEffect(viewModel, currentBackStackEntryState, context, marketplaceViewModel)
    }

    // Both dismiss paths (tapping outside and the "not now" button) clear the pending payment id.
    // The confirm button only closes the dialog and navigates to "wallet", so the pending id
    // survives the trip.
    if (showPaymentDialog) {
        AlertDialog(
            onDismissRequest = {
                showPaymentDialog = false
                viewModel.setPendingPaymentId(null)
            },
            confirmButton = {
                TextButton(onClick = {
                    showPaymentDialog = false
                    navController.navigate("wallet")
                }) {
                    Text("افزایش موجودی (واریز)")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPaymentDialog = false
                    viewModel.setPendingPaymentId(null)
                }) {
                    Text("فعلاً نه")
                }
            },
            title = { Text("بودجه ناکافی") },
            text = { Text("تبلیغ خریداری شده، اما موجودی کیف پول شما برای فعال‌سازی کافی نیست.") }
        )
    }

    // The back arrow first closes the form and only pops the back stack when the list is showing;
    // the add action is hidden while the form is open, so the form cannot be opened twice.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("تبلیغات بنری") },
                navigationIcon = {
                    IconButton(onClick = {
                        if (showCreateForm) {
                            showCreateForm = false
                        } else {
                            navController.popBackStack()
                        }
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (!showCreateForm) {
                        IconButton(onClick = { showCreateForm = true }) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            )
        }
    ) { padding ->
        val plans = viewModel.adPlans
        val banners = viewModel.myBanners
        val isLoading = viewModel.isLoading

        // The Scaffold's inner padding is applied here, so neither the form nor the list draws
        // under the top bar.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (showCreateForm) {
                // The form stays open until createBanner reports success, so its remembered inputs
                // survive a failed request; a reopened form starts empty.
                CreateBannerForm(
                    plans = plans,
                    onCancel = { showCreateForm = false },
                    onSubmit = { planId, campaignName, ctaText, destinationUrl, imageUri ->
                        viewModel.createBanner(context, planId, campaignName, ctaText, destinationUrl, imageUri) { success, message ->
                            onBannerSubmitResult(context, createFormState, success, message)
                        }
                    },
                    isProcessing = isLoading
                )
            } else {
                // Pays from the wallet; on an insufficient balance the view model keeps the banner
                // pending and the dialog offers a top-up.
                BannerList(
                    banners = banners,
                    onPay = { banner -> onPayForBanner(viewModel, context, marketplaceViewModel, paymentDialogState, banner.id) },
                    isLoading = isLoading
                )
            }
        }
    }
}

/** The payment dialog's dismiss: it closes and the banner is no longer kept pending for a top-up. */
fun dismissPaymentDialog(viewModel: BannerViewModel, showPaymentDialog: MutableState<Boolean>): Any {
    showPaymentDialog.value = false
    viewModel.setPendingPaymentId(null)
    return Unit
}

/** The payment dialog's "فعلاً نه" button, the same dismiss (BannerSupplier). */
fun handleBannerSheetAction(viewModel: BannerViewModel, showPaymentDialog: MutableState<Boolean>): Any =
    dismissPaymentDialog(viewModel, showPaymentDialog)

@Composable
fun BannerList(
    banners: List<Banner>,
    onPay: (Banner) -> Unit,
    isLoading: Boolean
) {
    // An empty list shows the empty state only once loading has finished; while the first load
    // runs, an empty LazyColumn is shown, so the message does not flash before data arrives.
    if (banners.isEmpty() && !isLoading) {
        EmptyState(
            "تبلیغی ثبت نکرده‌اید. با ثبت بنر تبلیغاتی، کسب‌وکار خود را در صفحه اصلی نویا به هزاران کاربر معرفی کنید.",
            Icons.Default.Info
        )
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so list items are identified by position; a reordered list reuses
            // item state by index.
            items(banners) { banner ->
                BannerItemCard(banner, onPay)
            }
        }
    }
}

/**
 * All inputs live in remember blocks inside the form, so they are lost when the form leaves
 * composition. Only the destination URL is keyed: a new initialDestinationUrl resets that field
 * and discards the user's edits, while the other fields keep their values. A change to plans
 * leaves selectedPlanId as it was, even when that id is no longer in the list.
 */
@Composable
fun CreateBannerForm(
    plans: List<AdPlan>,
    initialDestinationUrl: String = "",
    onCancel: () -> Unit,
    onSubmit: (Long, String, String, String, Uri) -> Unit,
    isProcessing: Boolean
) {
    val selectedPlanId = remember { mutableStateOf<Long?>(null) }
    val campaignNameInput = remember { mutableStateOf("") }
    val ctaTextInput = remember { mutableStateOf("") }
    val destinationUrlInput = remember(initialDestinationUrl) { mutableStateOf(initialDestinationUrl) }
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val showHelpDialog = remember { mutableStateOf(false) }

    // GetContent hands back null when the user backs out of the picker, so a cancelled second pick
    // clears the image chosen earlier and disables the submit button again.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        selectedImageUri.value = uri
    }

    if (showHelpDialog.value) {
        AlertDialog(
            onDismissRequest = { showHelpDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showHelpDialog.value = false }) {
                    Text("متوجه شدم")
                }
            },
            title = { Text("راهنما") },
            text = {
                Text("برای نمایش تبلیغات در سطح کشور، تصویر نمونه‌ای از بنر تبلیغاتی خود را که در بخش منوی اصلی نویا نمایش داده خواهد شد، آپلود نمایید.")
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "ثبت درخواست تبلیغات",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            "تصویر بنر خود را آپلود کرده و تعرفه مورد نظر را انتخاب کنید.",
            color = Color.Gray,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The whole 180dp box is the tap target for the picker. The picked image is cropped to
        // fill it, so parts of an image with a different aspect ratio are cut off in the preview.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable { imagePickerLauncher.launch("image/*") },
            contentAlignment = Alignment.Center
        ) {
            // The local content Uri is passed straight to Coil's AsyncImage as its model; nothing
            // is uploaded here.
            if (selectedImageUri.value != null) {
                AsyncImage(
                    model = selectedImageUri.value,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(48.dp))
                    Text("انتخاب تصویر بنر (۲۲۰ در ۱۲۰ توصیه می‌شود)")
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // None of the three text fields is checked: empty or blank campaign name, button text and
        // URL are submitted as they are, and only the plan and the image are required.
        OutlinedTextField(
            value = campaignNameInput.value,
            onValueChange = { campaignNameInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("نام کمپین") },
            shape = RoundedCornerShape(12.dp)
        )

        Spacer(modifier = Modifier.height(12.dp))

        OutlinedTextField(
            value = ctaTextInput.value,
            onValueChange = { ctaTextInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("متن دکمه") },
            placeholder = { Text("مثلاً: خرید کنید") },
            trailingIcon = {
                IconButton(onClick = { showHelpDialog.value = true }) {
                    Icon(Icons.Default.Info, contentDescription = null)
                }
            },
            shape = RoundedCornerShape(12.dp)
        )

        Spacer(modifier = Modifier.height(12.dp))

        OutlinedTextField(
            value = destinationUrlInput.value,
            onValueChange = { destinationUrlInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("آدرس مقصد") },
            placeholder = { Text("https://") },
            leadingIcon = { Icon(Icons.Default.Share, contentDescription = null) },
            shape = RoundedCornerShape(12.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            "انتخاب تعرفه نمایش:",
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Plans are laid out eagerly inside the scrolling Column rather than lazily. Clicks on the
        // card and on its radio button both set the same single id, so at most one plan is
        // selected at a time. With two plans, ids 3 and 7, tapping 7 after 3 leaves only 7
        // highlighted.
        plans.forEach { plan ->
            val isSelected = selectedPlanId.value == plan.id

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { selectedPlanId.value = plan.id },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surface
                    }
                ),
                border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = isSelected,
                        onClick = { selectedPlanId.value = plan.id }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(plan.name, fontWeight = FontWeight.Bold)
                }
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The final boolean is true only with a plan, an image and no request in flight. The click
        // handler checks both nulls again, so a click that slips through with missing input does
        // nothing.
        PrimaryButton(
            "ثبت و ارسال درخواست",
            {
                val uri = selectedImageUri.value
                if (uri != null) {
                    val planId = selectedPlanId.value
                    if (planId != null) {
                        onSubmit(planId, campaignNameInput.value, ctaTextInput.value, destinationUrlInput.value, uri)
                    }
                }
            },
            Modifier.fillMaxWidth(),
            selectedPlanId.value != null && selectedImageUri.value != null && !isProcessing
        )

        // Cancel only calls onCancel; the parent removes the form, and its remembered inputs are
        // dropped along with it.
        TextButton(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("انصراف")
        }

        Spacer(modifier = Modifier.height(40.dp))
    }
}

// The form's callbacks and recomposition bridge, as the Java lambda classes call them.

/** A plan card's click: this plan's id replaces any earlier choice. */
fun selectPlan(plan: AdPlan, selectedPlanId: MutableState<Long?>): Any {
    // The value is a plain overwrite, so reselecting the same plan has no visible effect.
    selectedPlanId.value = plan.id
    return Unit
}

/** The plan card's radio button, the same selection (AdPlanAction). */
fun selectAdPlan(plan: AdPlan, selectedPlanId: MutableState<Long?>): Any = selectPlan(plan, selectedPlanId)

/** The submit button: hands the form's values on once a plan and an image are chosen. */
fun submitBannerRequest(
    onSubmit: (Long, String, String, String, Uri) -> Unit, selectedPlanId: MutableState<Long?>,
    campaignNameInput: MutableState<String>, ctaTextInput: MutableState<String>,
    destinationUrlInput: MutableState<String>, selectedImageUri: MutableState<Uri?>,
): Any {
    // Both values are read once before the check, and the callback sees the same pair that was
    // tested. When the image or the plan is missing, nothing is sent and no message is shown.
    val uri = selectedImageUri.value
    val planId = selectedPlanId.value
    if (uri != null && planId != null) {
        onSubmit(planId, campaignNameInput.value, ctaTextInput.value, destinationUrlInput.value, uri)
    }
    return Unit
}

/** CreateBannerForm's recomposition bridge; $default bit 1 stands for an empty initial URL. */
fun renderBannerForm(
    plans: List<AdPlan>, initialDestinationUrl: String?, onCancel: () -> Unit,
    onSubmit: (Long, String, String, String, Uri) -> Unit, isProcessing: Boolean,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    CreateBannerForm(plans, initialDestinationUrl.takeIf { default and 2 == 0 } ?: "", onCancel, onSubmit, isProcessing)
}

@Composable
fun BannerItemCard(
    banner: Banner,
    onPay: (Banner) -> Unit
) {
    // Shows the status label and, only for status "approved", a pay button; every other status,
    // including null, gets no action on the card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                getStatusText(banner.status),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = getStatusColor(banner.status)
            )

            if (banner.status == "approved") {
                Spacer(modifier = Modifier.height(8.dp))

                PrimaryButton(
                    "پرداخت",
                    { onPay(banner) },
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/** BannerItemCard's recomposition bridge (ScreenStateLambda2, see runComposable). */
fun renderBannerItemCard(banner: Banner, onPay: (Banner) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BannerItemCard(banner, onPay) }

/** A banner card's pay button (BannerCardAction): the payment goes by the banner's id. */
fun payForBanner(onPay: (Long) -> Unit, banner: Banner): Any {
    // The callback takes the id only, unlike BannerList's onPay, which receives the whole Banner.
    onPay(banner.id)
    return Unit
}

/** An expired banner's renew button, paid the same way. */
fun payForBannerAlt(onPay: (Long) -> Unit, banner: Banner): Any = payForBanner(onPay, banner)

/**
 * Matches exact lowercase strings, so "Active" or any unknown value, and also null, falls to the
 * "unknown" label. "approved" maps to approved-awaiting-payment, the one status for which
 * BannerItemCard shows the pay button.
 */
fun getStatusText(status: String?): String {
    return when (status) {
        "active" -> "فعال"
        "expired" -> "منقضی شده"
        "pending" -> "در انتظار تایید مدیر"
        "rejected" -> "رد شده"
        "paid" -> "پرداخت شده"
        "approved" -> "تایید شده (در انتظار پرداخت)"
        else -> "نامشخص"
    }
}

/**
 * A 6dp circle in the primary colour next to 13sp text, centred vertically in one row.
 */
@Composable
fun BulletPoint(
    text: String
) {
    Row(
        modifier = Modifier.padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text,
            fontSize = 13.sp
        )
    }
}

/** BulletPoint's recomposition bridge (TextIntScreenLambda, see runComposable). */
fun renderBulletPoint(text: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BulletPoint(text) }

/** The ad banners destination: the banner screen with its own BannerViewModel. */
@Composable
fun AdBannersManagementScreen(navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel) {
    // hiltViewModel scopes the BannerViewModel to the current navigation back-stack entry,
    // replacing the screen's default viewModel().
    AdBannerScreen(navController = navController, viewModel = hiltViewModel(), authViewModel = authViewModel, marketplaceViewModel = marketplaceViewModel)
}

// Callbacks of the banner screen's Java lambda classes, under their plain names.

fun onPayForBanner(viewModel: BannerViewModel, context: Context, marketplaceViewModel: MarketplaceViewModel?, showPaymentDialog: MutableState<Boolean>, bannerId: Long): Any {
    // The payment result arrives later through the view model's callback; this function returns at
    // once, before any outcome is known.
    viewModel.payForBanner(bannerId) { success, message -> onPaymentResult(context, marketplaceViewModel, showPaymentDialog, success, message) }
    return Unit
}

/** A paid banner refreshes the home banners; an insufficient balance opens the top-up dialog. */
fun onPaymentResult(context: Context, marketplaceViewModel: MarketplaceViewModel?, showPaymentDialog: MutableState<Boolean>, success: Boolean, message: String?): Any {
    // Outcomes are checked in order. success=true shows a short toast and refreshes home data when
    // a marketplace view model is present. success=false with "INSUFFICIENT_BALANCE" opens the
    // dialog and shows no toast. Any other failure shows a long toast, which reads "null" after
    // the prefix when message is null.
    when {
        success -> {
            Toast.makeText(context, "پرداخت با موفقیت انجام شد.", Toast.LENGTH_SHORT).show()
            marketplaceViewModel?.refreshHomeData()
        }
        message == "INSUFFICIENT_BALANCE" -> showPaymentDialog.value = true
        else -> Toast.makeText(context, "خطا در پرداخت: $message", Toast.LENGTH_LONG).show()
    }
    return Unit
}

/** The banner request's outcome: the form closes once the request is registered. */
fun onBannerSubmitResult(context: Context, showCreateForm: MutableState<Boolean>, success: Boolean, message: String?): Any {
    // A failure leaves the form open with the user's inputs, and a null message shows as "null" in
    // the error toast.
    if (success) {
        showCreateForm.value = false
        Toast.makeText(context, "درخواست شما ثبت شد. مدیریت جهت هماهنگی با شما تماس می‌گیرد.", Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(context, "خطا در ثبت درخواست: $message", Toast.LENGTH_LONG).show()
    }
    return Unit
}

/** The automatic payment's outcome, as AutoPayEffect reports it. */
fun autoPayResult(context: Context, marketplaceViewModel: MarketplaceViewModel?, success: Boolean, message: String?): Any {
    // Unlike onPaymentResult, an insufficient balance here shows nothing and opens no dialog; any
    // other failure shows the message, or a generic automatic-payment error when the message is
    // null.
    if (success) {
        Toast.makeText(context, "پرداخت خودکار با موفقیت انجام شد.", Toast.LENGTH_SHORT).show()
        marketplaceViewModel?.refreshHomeData()
    } else if (message != "INSUFFICIENT_BALANCE") {
        Toast.makeText(context, message ?: "خطا در پرداخت خودکار", Toast.LENGTH_LONG).show()
    }
    return Unit
}

/** The top-up dialog's confirm: the dialog closes and the wallet opens, the banner still pending. */
fun openWalletFromDialog(showPaymentDialog: MutableState<Boolean>, navController: NavHostController): Any {
    // Unlike dismissPaymentDialog, the pending payment id is left in place, so the banner can
    // still be paid once the user is back from the wallet.
    showPaymentDialog.value = false
    navController.navigate(Screen.Wallet.route)
    return Unit
}

/** The banner list's cards, as BannerList lays them out. */
fun addBannerItems(banners: List<Banner>, onPay: (Banner) -> Unit, scope: LazyListScope): Any {
    // Builds the same items as BannerList's LazyColumn, again with no item keys, so identity
    // follows position.
    scope.items(banners) { banner -> BannerItemCard(banner, onPay) }
    return Unit
}

// The form's field and image setters, as the Java callbacks call them.

fun updateFirstField(field: MutableState<String>, value: String): Any {
    // This and the next two setters are identical: each overwrites its field with the raw input,
    // with no trimming or length limit.
    field.value = value
    return Unit
}

fun updateSecondField(field: MutableState<String>, value: String): Any {
    field.value = value
    return Unit
}

fun updateThirdField(field: MutableState<String>, value: String): Any {
    field.value = value
    return Unit
}

fun storeSelectedImageUri(selectedImageUri: MutableState<Uri?>, uri: Uri?): Any {
    // A null Uri from a cancelled pick clears the stored image, and the submit button turns off
    // again.
    selectedImageUri.value = uri
    return Unit
}

/** The form's image box: the system picker for any image (its result goes to storeSelectedImageUri). */
fun launchImagePicker(imagePickerLauncher: ManagedActivityResultLauncher<String, Uri?>): Any {
    imagePickerLauncher.launch("image/*")
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun renderAdBannerScreen(
    navController: NavHostController, viewModel: BannerViewModel, authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { AdBannerScreen(navController, viewModel, authViewModel, marketplaceViewModel) }

fun renderBannerList(banners: List<Banner>, onPay: (Banner) -> Unit, isLoading: Boolean, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BannerList(banners, onPay, isLoading) }

/** The JVM name of the screen's composable singletons, as the fragments call it. */
typealias `ComposableSingletons$AdBannerScreenKt` = ComposableSingletonsAdBannerScreenKt
