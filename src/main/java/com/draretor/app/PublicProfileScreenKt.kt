/*
 * Draws a business's public page and handles each action on it. PublicProfileScreen keeps the
 * remembered dialog flags, the product being managed and the camera URI, and registers the
 * gallery, camera and permission launchers. It reloads the profile whenever the page resumes.
 * PublicProfileGrid lays the page out in a three-column grid whose selected tab is saved per
 * profile id. Clicks reach the top-level helpers below, which write that shared state or call the
 * view models; a new avatar goes from dialog to permission, then camera or gallery, then
 * onUriPicked, which uploads it.
 */
@file:JvmName("PublicProfileScreenKt")

package com.draretor.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.GridOn
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.Review
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.RequestCard
import com.draretor.app.ui.StatItem
import com.draretor.app.util.NumberUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This is a getter, so each use reads the Java-named singleton object afresh. Its lambda_ members
 * fill the titles, labels, icons and button contents of the dialogs and header.
 */
private val singletons get() = `ComposableSingletons$PublicProfileScreenKt`

/**
 * A business's public page: the top bar (fragment 7), the proposal button (fragment 8) and the grid
 * (header, bio, tabs, then the chosen tab's items), with the dialogs the page opens. The signed-in
 * user owns the page when its id is [userId]. The profile is loaded each time the page resumes.
 */
@Composable
fun PublicProfileScreen(
    userId: Long,
    navController: NavHostController,
    viewModel: PublicProfileViewModel = hiltViewModel(),
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    chatViewModel: ChatViewModel = hiltViewModel(),
) {
    // Captured during composition for the toasts, the camera file, the avatar upload and the
    // dialer. All of these run later from callbacks.
    val context = LocalContext.current
    // Read from the view model on each composition. While it is null, the grid shows a spinner or
    // a not-found state instead of the page.
    val profile = viewModel.selectedProfile
    val isLoggedIn = authViewModel.isLoggedIn
    // Ownership needs both a login and an id match. A guest is never the owner, and a null
    // currentUser yields a null id, which never equals userId.
    val isOwner = isLoggedIn && authViewModel.currentUser?.id == userId
    // Cleared by the dialog's dismiss and by both of its choices. Each choice lowers it before
    // launching the system UI.
    val showImageSourceDialog = remember { mutableStateOf(false) }
    val showProposalGuide = remember { mutableStateOf(false) }
    // Non-null while ManageProductDialog is open for that product. Dismissing, editing and
    // deleting all set it back to null.
    val productToManage = remember { mutableStateOf<Product?>(null) }
    // Holds the file URI given to the camera from launch until the result. TakePicture's result is
    // only a Boolean saying whether the photo was saved, so the URI has to be kept here.
    val cameraUri = remember { mutableStateOf<Uri?>(null) }

    // A cancelled pick returns null and changes nothing; a picked image is uploaded at once.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onUriPicked(context, viewModel, uri)
    }
    // TakePicture reports only whether it saved, so the handler gets that flag and must read the
    // file's URI back from cameraUri.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        PublicProfileProductAction(context, viewModel, cameraUri).invoke(saved)
    }
    // A grant goes straight on to the camera through onPermissionResult; a refusal ends there with
    // a toast.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(cameraLauncher, context, cameraUri, granted)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and userId, so showing another id removes this observer and
    // adds a new one. Adding an observer to a lifecycle that is already resumed replays ON_RESUME
    // to it. As a result the first load also starts here, and each later return to the page loads
    // again.
    DisposableEffect(lifecycleOwner, userId) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.loadProfile(userId)
                // isLoggedIn and isOwner keep the values captured when the effect was created.
                // They are not keys, so here they change only when the owner or userId does. The
                // contact check runs for signed-in visitors, not for the owner or for guests.
                if (isLoggedIn && !isOwner) viewModel.checkAuthorizedContact(userId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        PublicProfileScreenOnDispose1(lifecycleOwner, observer)
    }

    Scaffold(
        topBar = {
            PublicProfileScreenKtPublicProfileScreen7(profile, navController, isOwner, isLoggedIn, viewModel)
                .invoke(currentComposer, 0)
        },
        floatingActionButton = {
            PublicProfileScreenKtPublicProfileScreen8(marketplaceViewModel, isLoggedIn, navController).invoke(currentComposer, 0)
        },
    ) { padding ->
        PublicProfileGrid(
            padding, viewModel, profile, isOwner, isLoggedIn, authViewModel, navController, chatViewModel, context,
            marketplaceViewModel, showImageSourceDialog, showProposalGuide, productToManage,
        )
    }

    // launchPicker and onPickImageClick lower the flag before launching, so the dialog is gone by
    // the time the camera or picker returns.
    if (showImageSourceDialog.value) {
        ImageSourceDialog(
            onDismiss = { showImageSourceDialog.value = false },
            onCamera = { launchPicker(context, permissionLauncher, cameraLauncher, cameraUri, showImageSourceDialog) },
            onGallery = { onPickImageClick(galleryLauncher, showImageSourceDialog) },
        )
    }
    // The two onProductClick overloads differ by their first argument: the NavController one opens
    // the editor and the PublicProfileViewModel one deletes. Both clear productToManage, which
    // removes this dialog.
    productToManage.value?.let { product ->
        ManageProductDialog(
            product,
            onDismiss = { productToManage.value = null },
            onEdit = { onProductClick(navController, productToManage, it) },
            onDelete = { onProductClick(viewModel, context, productToManage, it) },
        )
    }
    if (showProposalGuide.value) {
        // Dismissing and the confirm button both just lower the flag; the guide has no other
        // effect.
        AlertDialog(
            onDismissRequest = { hideProposalGuide(showProposalGuide) },
            properties = wideDialog,
            modifier = Modifier.fillMaxWidth(0.9f),
            title = { singletons.lambda_1.invoke(currentComposer, 0) },
            text = { Text("محصولات مورد نظر خود را با لمس هر محصول انتخاب کنید؛ سپس با دکمه «ثبت پیشنهاد» تعداد و قیمت هر کالا را تکمیل و پیشنهاد را برای تولیدکننده ارسال کنید.") },
            confirmButton = { TextButton(onClick = { hideProposalGuide(showProposalGuide) }) { Text("متوجه شدم") } },
        )
    }
}

/**
 * The page under the top bar (PublicProfileScreen's content, $9): a spinner while the first load
 * runs, a not-found state without a profile, else the grid. Products share three columns; every
 * other item spans the row.
 */
@Composable
private fun PublicProfileGrid(
    padding: PaddingValues,
    viewModel: PublicProfileViewModel,
    profile: PublicProfile?,
    isOwner: Boolean,
    isLoggedIn: Boolean,
    authViewModel: AuthViewModel,
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    showImageSourceDialog: MutableState<Boolean>,
    showProposalGuide: MutableState<Boolean>,
    productToManage: MutableState<Product?>,
) {
    // The early return keeps the grid, and with it the saved tab, out of composition until a
    // profile exists. When the view model has error text, that text is shown instead of the
    // fallback message.
    if (profile == null) {
        Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
            if (viewModel.isLoading) CircularProgressIndicator()
            else EmptyState(viewModel.error ?: "کسب\u200cوکار مورد نظر یافت نشد.", Icons.Outlined.PersonOff)
        }
        return
    }
    // Sellers publish requests rather than products, so their page opens on the requests tab.
    var tab by rememberSaveable(profile.id) { mutableIntStateOf(if (profile.role.equals("seller", true)) 1 else 0) }
    // Three fixed columns. Products are the only items that don't span maxLineSpan, so they alone
    // sit three to a row. The header, bio, tabs, empty states, requests, reviews and about section
    // each fill a whole row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(padding).fillMaxSize(),
        contentPadding = PaddingValues(bottom = 88.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The span helpers return the GridItemSpan as Any, so each result is cast back here; all
        // of them give maxLineSpan.
        item(span = { headerSpan(this) as GridItemSpan }) {
            PublicProfileScreenKtPublicProfileScreen9_1_1_2(
                profile, isOwner, isLoggedIn, viewModel, authViewModel, navController, chatViewModel, context,
                marketplaceViewModel, showImageSourceDialog, showProposalGuide,
            ).invoke(this, currentComposer, 0)
        }
        item(span = { infoSpan(this) as GridItemSpan }) {
            PublicProfileScreenKtPublicProfileScreen9_1_1_4(profile).invoke(this, currentComposer, 0)
        }
        // The tab row spans the grid, and each tab takes an equal share of the width through
        // weight(1f).
        item(span = { tabsSpan(this) as GridItemSpan }) {
            Row(Modifier.fillMaxWidth()) {
                // A tab's index is its position in profileTabs, and the when below reads that
                // index. Reordering the list therefore changes which content each tab shows.
                profileTabs.forEachIndexed { index, (title, icon) ->
                    ProfileTabItem(title, icon, tab == index, { tab = index }, Modifier.weight(1f))
                }
            }
        }
        // 0 shows products, 1 requests and 2 reviews; 3 and any other value fall to the about
        // section.
        when (tab) {
            0 -> if (profile.products.isEmpty()) {
                // An empty product list gives one full-row placeholder instead of tiles.
                item(span = { emptySpan(this) as GridItemSpan }) { singletons.lambda_4.invoke(this, currentComposer, 0) }
            } else {
                // Built once per grid composition and shared by all product items; each item
                // passes its own index to it.
                val content = ProductGridItemContent(profile.products, marketplaceViewModel, isOwner, isLoggedIn, navController, productToManage)
                // Keys are product ids. The lazy grid rejects a key that repeats, so ids in
                // products must be unique.
                items(profile.products.size, key = { profile.products[it].id }) { index -> content.invoke(this, index) }
            }
            1 -> {
                item(span = { emptySpan(this) as GridItemSpan }) { PublicProfileHeaderItem(profile).invoke(this) }
                // Requests of both lists, the full list first; an id seen before is skipped.
                val requests = (profile.allRequests + profile.recentRequests).distinctBy { it.id }
                // Merging before de-duplicating keeps the keys unique. Example: allRequests [1, 2]
                // and recentRequests [2, 3] give [1, 2, 2, 3], then [1, 2, 3], with request 2
                // taken from allRequests.
                items(requests, key = { it.id }, span = { requestItemSpan(this, it) as GridItemSpan }) { request ->
                    Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
                        // Each card gets its own click object, built with this request and the
                        // controller.
                        RequestCard(request, PublicProfileScreenKtPublicProfileScreen9_1_1_10_1_1_1(navController, request))
                    }
                }
            }
            // Reviews come from viewModel.reviews, not from the profile object.
            2 -> if (viewModel.reviews.isEmpty()) {
                item(span = { emptySpan(this) as GridItemSpan }) { EmptyState("هنوز نظری ثبت نشده است.") }
            } else {
                // Each review fills the row through a GridItemSpan(maxLineSpan) written in place,
                // and is keyed by its id.
                items(viewModel.reviews, key = { it.id }, span = { GridItemSpan(maxLineSpan) }) { ReviewItem(it) }
            }
            else -> item(span = { emptySpan(this) as GridItemSpan }) { ProfileAboutSection(profile) }
        }
    }
}

// The dialogs take 90% of the width rather than the platform's default dialog width.
private val wideDialog = DialogProperties(usePlatformDefaultWidth = false)

/**
 * Title and icon pairs, destructured by the tab row. Their order fixes the tab numbers, and the
 * role test that picks the opening tab ignores case.
 */
private val profileTabs = listOf(
    "محصولات" to Icons.Outlined.GridOn,
    "آگهی\u200cها" to Icons.Outlined.Campaign,
    "نظرات" to Icons.Outlined.StarOutline,
    "درباره" to Icons.Outlined.Info,
)

// Spans of the grid's full-row items ($9); Java reads them as boxed GridItemSpan values.
fun headerSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

fun infoSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

fun tabsSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

fun emptySpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

@Suppress("UNUSED_PARAMETER")
fun requestItemSpan(scope: LazyGridItemSpanScope, request: DraretorRequest): Any = GridItemSpan(scope.maxLineSpan)

/**
 * The page's header ($9$1$1$2 draws it): avatar, counters, name with the verified badge, place and
 * rating, then the visitor's actions (follow, chat, proposal, rate, report, call). The followers and
 * following counters open their lists. Called from lowered code, with its composer.
 */
fun InstagramProfileHeader(
    profile: PublicProfile,
    isOwner: Boolean,
    isLoggedIn: Boolean,
    viewModel: PublicProfileViewModel,
    authViewModel: AuthViewModel,
    navController: NavHostController,
    onImageClick: () -> Unit,
    onChatClick: () -> Unit,
    onProposalClick: () -> Unit,
    composer: Composer,
    changed: Int,
): Any = runComposable(composer, changed) {
    // Captured for the dialer and for the toasts shown from the submit callbacks.
    val context = LocalContext.current
    // Both dialog flags live in this header's composition. They reset when the header item leaves
    // the grid's composition, for example after scrolling far enough off screen.
    var showRating by remember { mutableStateOf(false) }
    var showReport by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The avatar is tried first, then the logo. With both null the model is null and only
            // the surfaceVariant circle shows; tapping it runs onImageClick.
            AsyncImage(
                model = profile.avatar ?: profile.logo,
                contentDescription = null,
                modifier = Modifier.size(84.dp).clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onImageClick),
                contentScale = ContentScale.Crop,
            )
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceEvenly) {
                StatItem(profile.products_count.toString(), "محصول")
                // The counter routes carry this profile's id as the userId argument.
                Box(Modifier.clickable { navController.navigate("my_followers?userId=${profile.id}") }) {
                    StatItem(profile.followers_count.toString(), "دنبال\u200cکننده")
                }
                Box(Modifier.clickable { navController.navigate("followed_producers?userId=${profile.id}") }) {
                    StatItem(profile.following_count.toString(), "دنبال\u200cشده")
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(profile.businessName, fontWeight = FontWeight.Bold, fontSize = 17.sp)
            if (profile.is_verified) {
                Spacer(Modifier.width(4.dp))
                singletons.lambda_15.invoke(this, currentComposer, 0)
            }
        }
        // Nulls are dropped before joining, so missing parts leave no stray separator, and with
        // all three null the line is left out. Example: name A, no province and city C give A · C.
        val place = listOfNotNull(profile.name, profile.province?.name, profile.city?.name).joinToString(" · ")
        if (place.isNotEmpty()) Text(place, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        // rating and ratings_count are printed exactly as the profile holds them, without
        // rounding.
        Text("★ ${profile.rating} (${profile.ratings_count} نظر)", fontSize = 13.sp)
        // This is the visitor block; the owner sees none of the follow, chat, proposal, rating,
        // report or call actions.
        if (!isOwner) {
            Spacer(Modifier.height(12.dp))
            // Remembered on its four inputs, so one action object is reused across recompositions
            // until one of them changes.
            val follow = remember(isLoggedIn, viewModel, authViewModel, navController) {
                PublicProfileActionLambda(isLoggedIn, viewModel, authViewModel, navController, 0)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label reads profile.is_following, so it changes only when a new profile
                // value arrives.
                Button(onClick = { follow.invoke() }) { Text(if (profile.is_following) "دنبال می\u200cکنید" else "دنبال کردن") }
                OutlinedButton(onClick = onChatClick) { Text("گفتگو") }
                OutlinedButton(onClick = onProposalClick) { Text("ثبت پیشنهاد") }
            }
            Row {
                // Guests are sent to the login route instead of opening the dialog, and the report
                // button follows the same rule.
                TextButton(onClick = { if (isLoggedIn) showRating = true else navController.navigate(Screen.Login.route) }) { Text("ثبت نظر") }
                TextButton(onClick = { if (isLoggedIn) showReport = true else navController.navigate(Screen.Login.route) }) { Text("گزارش تخلف") }
                // The call button appears only while the view model holds an authorizedMobile, and
                // it shows that number.
                viewModel.authorizedMobile?.let { mobile ->
                    TextButton(onClick = { openDialer(context, mobile) }) { Text("تماس: $mobile") }
                }
            }
        }
    }
    // The dialog closes and the toast shows only inside submitRating's callback, not on the click
    // itself. The comment arrives already trimmed by onSubmitClick, and the rating is tied to
    // profile.id.
    if (showRating) {
        RatingDialog(
            onDismiss = { showRating = false },
            onSubmit = { stars, comment ->
                viewModel.submitRating(null, null, profile.id, stars, comment) {
                    showRating = false
                    Toast.makeText(context, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show()
                }
            },
        )
    }
    // Works like the rating dialog: ReportDialog's reason and description go to submitReport, and
    // the dialog closes only when its callback runs.
    if (showReport) {
        ReportDialog(
            onDismiss = { showReport = false },
            onSubmit = { reason, description ->
                viewModel.submitReport(reason, description) {
                    showReport = false
                    Toast.makeText(context, "گزارش شما ثبت شد", Toast.LENGTH_SHORT).show()
                }
            },
        )
    }
}

/** The business's bio and about text under the header ($9$1$1$4 draws it); nothing without either. */
fun InstagramBioSection(profile: PublicProfile, composer: Composer, changed: Int): Any = runComposable(composer, changed) {
    // Blank entries are dropped, an about_us equal to the bio appears once, and the rest are
    // joined one per line. Example: bio A and about_us A give A; a blank bio and about_us B give
    // B; both null give nothing.
    val text = listOfNotNull(profile.bio, profile.about_us).filter { it.isNotBlank() }.distinct()
    if (text.isNotEmpty()) {
        Text(text.joinToString("\n"), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), fontSize = 14.sp)
    }
}

/** A product in the grid: a square image with its title; selected products show a tinted frame. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InstagramProductTile(product: Product, isSelected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // Kept square by aspectRatio(1f). The frame is this tinted background showing around the
    // image, which is inset by 6dp only when selected. A tap and a long press go to separate
    // callbacks.
    Box(
        Modifier.aspectRatio(1f)
            .background(if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f) else MaterialTheme.colorScheme.surfaceVariant)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        // main_image is used first, else the first of imageUrls. An empty list gives null, and
        // then only the background shows.
        AsyncImage(
            model = product.main_image ?: product.imageUrls.firstOrNull(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(if (isSelected) 6.dp else 0.dp),
            contentScale = ContentScale.Crop,
        )
        // The title sits on a half-dark strip across the tile's bottom, cut to one line with an
        // ellipsis.
        Text(
            product.title,
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.Black.copy(alpha = 0.45f)).padding(4.dp),
            color = Color.White,
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The about tab: the business's details, one row each. */
@Composable
fun ProfileAboutSection(profile: PublicProfile) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Text values show only when they are non-null and not blank. The two counts become
        // strings first, so they are never blank and show even at 0.
        listOf(
            "ظرفیت تولید" to profile.production_capacity,
            "حداقل سفارش" to profile.min_order_quantity,
            "زمان تحویل" to profile.response_time,
            "ساعات کاری" to profile.working_hours,
            "برندها" to profile.brands,
            "روش\u200cهای ارسال" to profile.shipping_methods,
            "معاملات موفق" to profile.completed_orders_count.toString(),
            "درخواست\u200cهای فعال" to profile.active_requests_count.toString(),
        ).forEach { (label, value) -> if (!value.isNullOrBlank()) ProfileInfoRow(label, value) }
    }
}

/** One tab of the page: its icon over its title, in the primary colour while selected. */
@Composable
fun ProfileTabItem(title: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unselected tabs use the surface text colour at half alpha; a selected tab uses the primary
    // colour and a bold title.
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
    Column(modifier.clickable(onClick = onClick).padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = color)
        Text(title, color = color, fontSize = 12.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}

/** A label and its value on one line. */
@Composable
fun ProfileInfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
        Text(value, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/** A rating the business received: rater, stars, comment and date. */
@Composable
fun ReviewItem(review: Review) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(review.raterName ?: "کاربر", Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // Clamped to 0..5, so the star string stays within five and repeat never gets a
            // negative count, which it rejects. Example: 7 gives five stars, and -1 gives none.
            Text("★".repeat(review.stars.coerceIn(0, 5)), color = Color(0xFFFFA000))
        }
        if (review.isVerifiedDeal) Text("معامله تایید شده", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary)
        if (!review.comment.isNullOrBlank()) Text(review.comment, fontSize = 13.sp)
    }
}

/** Chooses the new avatar's source: the camera or the gallery. */
@Composable
fun ImageSourceDialog(onDismiss: () -> Unit, onCamera: () -> Unit, onGallery: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = wideDialog,
        modifier = Modifier.fillMaxWidth(0.9f),
        title = { singletons.lambda_10.invoke(currentComposer, 0) },
        text = {
            Column {
                // ImageSourceDialog only forwards the click. The screen's onCamera is what closes
                // the dialog and launches the camera path.
                TextButton(onClick = onCamera, Modifier.fillMaxWidth()) {
                    singletons.lambda_12.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    singletons.lambda_11.invoke(currentComposer, 0)
                }
                TextButton(onClick = onGallery, Modifier.fillMaxWidth()) {
                    singletons.lambda_14.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    singletons.lambda_13.invoke(currentComposer, 0)
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss, content = { singletons.lambda_9.invoke(this, currentComposer, 0) }) },
    )
}

/** The owner's choices for one of their products: edit it, or delete it after a confirmation. */
@Composable
fun ManageProductDialog(product: Product, onDismiss: () -> Unit, onEdit: (Product) -> Unit, onDelete: (Product) -> Unit) {
    // Starts false when the dialog enters composition. The screen drops the dialog whenever
    // productToManage clears.
    val confirmDelete = remember { mutableStateOf(false) }
    // While set, the confirmation replaces the menu. The return below keeps the menu from being
    // composed at the same time.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { dismissDeleteConfirm(confirmDelete) },
            properties = wideDialog,
            modifier = Modifier.fillMaxWidth(0.9f),
            title = { singletons.lambda_18.invoke(currentComposer, 0) },
            text = { Text("«${product.title}» برای همیشه حذف شود؟") },
            confirmButton = {
                TextButton(
                    onClick = { invokeDeleteAction(onDelete, product, confirmDelete) },
                    content = { singletons.lambda_16.invoke(this, currentComposer, 0) },
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { dismissDeleteConfirm(confirmDelete) },
                    content = { singletons.lambda_17.invoke(this, currentComposer, 0) },
                )
            },
        )
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = wideDialog,
        modifier = Modifier.fillMaxWidth(0.9f),
        title = { singletons.lambda_20.invoke(currentComposer, 0) },
        text = {
            Column {
                // Edit hands the product to onEdit and leaves closing the dialog to that callback.
                // The screen's callback closes it by clearing productToManage.
                TextButton(onClick = { onEditClick(onEdit, product) }, Modifier.fillMaxWidth()) {
                    singletons.lambda_22.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    singletons.lambda_21.invoke(currentComposer, 0)
                }
                TextButton(onClick = { openDeleteConfirm(confirmDelete) }, Modifier.fillMaxWidth()) {
                    singletons.lambda_24.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    singletons.lambda_23.invoke(currentComposer, 0)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss, content = { singletons.lambda_19.invoke(this, currentComposer, 0) })
        },
    )
}

/** Rates the business: one to five stars and an optional comment; onSubmit gets both. */
@Composable
fun RatingDialog(onDismiss: () -> Unit, onSubmit: (Int, String) -> Unit) {
    // 0 means no star has been chosen yet, and it keeps the submit button disabled.
    val stars = remember { mutableStateOf(0) }
    val comment = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = wideDialog,
        modifier = Modifier.fillMaxWidth(0.9f),
        title = { singletons.lambda_7.invoke(currentComposer, 0) },
        text = {
            Column {
                Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
                    // Tapping star n sets the rating to n, and stars 1..n are drawn filled.
                    // Example: rating 3 shows three filled and two empty. Once a star is chosen
                    // there is no way back to 0.
                    for (star in 1..5) {
                        IconButton(onClick = { selectRating(star, stars) }) {
                            Text(if (star <= stars.value) "★" else "☆", fontSize = 28.sp, color = Color(0xFFFFA000))
                        }
                    }
                }
                OutlinedTextField(
                    value = comment.value,
                    onValueChange = { setReviewComment(comment, it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { singletons.lambda_8.invoke(currentComposer, 0) },
                    minLines = 2,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        },
        confirmButton = {
            Button(
                onClick = { onSubmitClick(onSubmit, stars, comment) },
                enabled = stars.value > 0,
                content = { singletons.lambda_5.invoke(this, currentComposer, 0) },
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = { singletons.lambda_6.invoke(this, currentComposer, 0) })
        },
    )
}

/**
 * The proposal to the business for the selected products: each product's quantity and note, and
 * one description for the producer; onSubmit gets that description.
 */
@Composable
fun MultiProductProposalDialog(
    viewModel: PublicProfileViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    val description = remember { mutableStateOf("") }
    // Submitting needs at least one selected item and no load running in PublicProfileViewModel.
    // The description is trimmed before onSubmit gets it.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = wideDialog,
        modifier = Modifier.fillMaxWidth(0.9f),
        title = { singletons.lambda_27.invoke(currentComposer, 0) },
        text = {
            Column {
                // Capped at 320dp, so a long selection scrolls inside the dialog instead of
                // pushing the total and description out.
                LazyColumn(Modifier.heightIn(max = 320.dp)) { populateSelectedItems(marketplaceViewModel, this) }
                // The total is recomputed from selectedItems on each composition, as the sum of
                // price times quantity. Example: 1000 × 2 and 500 × 3 give 3500 before formatting.
                Text("جمع: ${NumberUtils.formatPrice(marketplaceViewModel.selectedItems.sumOf { it.price * it.quantity })}", fontWeight = FontWeight.Bold)
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { updateDescription(description, it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { singletons.lambda_28.invoke(currentComposer, 0) },
                    placeholder = { singletons.lambda_29.invoke(currentComposer, 0) },
                    minLines = 2,
                )
            }
        },
        confirmButton = {
            Button(
                onClick = { invokeSubmitAction(onSubmit, description) },
                enabled = marketplaceViewModel.selectedItems.isNotEmpty() && !viewModel.isLoading,
                content = { singletons.lambda_25.invoke(this, currentComposer, 0) },
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = { singletons.lambda_26.invoke(this, currentComposer, 0) })
        },
    )
}

/** One product of the proposal: its title, quantity buttons, note and a remove button. */
@Composable
fun ProposalCartItem(item: SelectedItem, onUpdate: (SelectedItem) -> Unit, onNoteChange: (String) -> Unit, onRemove: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.product.title, Modifier.weight(1f), fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The minus button does nothing at quantity 1, while the plus button has no upper
            // bound.
            IconButton(onClick = { decrementQuantity(onUpdate, item) }) { singletons.lambda_31.invoke(currentComposer, 0) }
            Text(item.quantity.toString())
            IconButton(onClick = { incrementQuantity(onUpdate, item) }) { singletons.lambda_32.invoke(currentComposer, 0) }
            IconButton(onClick = onRemove) { singletons.lambda_30.invoke(currentComposer, 0) }
        }
        // A null note shows as empty text, and each edit is passed up at once through
        // onProposalNoteChange.
        OutlinedTextField(
            value = item.note.orEmpty(),
            onValueChange = { onProposalNoteChange(onNoteChange, it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("توضیحات این کالا") },
            singleLine = true,
        )
    }
}

// ---- actions of the page, its dialogs and pickers (also the Java lambda classes' targets) -------

/** Follow or unfollow the business; a guest goes to login. */
@JvmName("d")
fun onFollowClick(isLoggedIn: Boolean, viewModel: PublicProfileViewModel, authViewModel: AuthViewModel, navController: NavHostController): Any {
    // Guests are sent to login. Signed-in users toggle through the view model, which also receives
    // authViewModel.
    if (isLoggedIn) viewModel.toggleFollow(authViewModel) else navController.navigate(Screen.Login.route)
    return Unit
}

/** Like the business (marks it a favourite, or takes the mark back); a guest goes to login. */
@JvmName("r")
fun onLikeClick(isLoggedIn: Boolean, viewModel: PublicProfileViewModel, authViewModel: AuthViewModel, navController: NavHostController): Any {
    // Reads the profile from the view model, not from a parameter. Before a profile is loaded, a
    // signed-in tap does nothing; toggleLike's callback is left empty.
    val profile = viewModel.selectedProfile
    if (!isLoggedIn) navController.navigate(Screen.Login.route)
    else if (profile != null) viewModel.toggleLike(profile.id, authViewModel) {}
    return Unit
}

/** Opens a business's page. */
fun openProfileDetails(navController: NavHostController, profile: PublicProfile): Any {
    navController.navigate("public_profile/${profile.id}")
    return Unit
}

/** Opens the conversations, where the chat with a business is found. */
@Suppress("UNUSED_PARAMETER")
fun openProfileChat(navController: NavHostController, profile: PublicProfile): Any {
    navController.navigate(Screen.Chats.route)
    return Unit
}

fun hideProposalGuide(showProposalGuide: MutableState<Boolean>): Any {
    showProposalGuide.value = false
    return Unit
}

fun noOpProfileAction(): Any = Unit

fun noOpProfileCallback(): Any = Unit

/** Runs a click callback of the page's dialogs; the Java lambda classes return its Unit. */
fun invokePublicProfileAction(action: () -> Unit): Any {
    action()
    return Unit
}

/**
 * runPublicProfileAction, runCreateChat and invokeImageSourceCallback all do nothing more than
 * call invokePublicProfileAction.
 */
fun runPublicProfileAction(action: () -> Unit): Any = invokePublicProfileAction(action)

fun runCreateChat(action: () -> Unit): Any = invokePublicProfileAction(action)

fun invokeImageSourceCallback(action: () -> Unit): Any = invokePublicProfileAction(action)

/** The owner's edit choice: the product opens in the add-product screen, and the dialog closes. */
fun onProductClick(navController: NavController, productToManage: MutableState<Product?>, product: Product): Any {
    // Clearing first closes the manage dialog before the route changes. The product id goes as the
    // edit_id query argument.
    productToManage.value = null
    navController.navigate("add_product?edit_id=${product.id}")
    return Unit
}

/** The owner's confirmed delete: the product leaves the page and the server, and the dialog closes. */
fun onProductClick(viewModel: PublicProfileViewModel, context: Context, productToManage: MutableState<Product?>, product: Product): Any {
    // The toast shows as soon as deleteProduct is called, without waiting for any result from it.
    productToManage.value = null
    viewModel.deleteProduct(product.id)
    Toast.makeText(context, "محصول حذف شد", Toast.LENGTH_SHORT).show()
    return Unit
}

fun onEditClick(onEdit: (Product) -> Unit, product: Product): Any {
    onEdit(product)
    return Unit
}

fun openDeleteConfirm(confirmDelete: MutableState<Boolean>): Any {
    confirmDelete.value = true
    return Unit
}

fun dismissDeleteConfirm(confirmDelete: MutableState<Boolean>): Any {
    confirmDelete.value = false
    return Unit
}

fun invokeDeleteAction(onDelete: (Product) -> Unit, product: Product, confirmDelete: MutableState<Boolean>): Any {
    // The confirmation is lowered before onDelete runs. In the screen, onDelete also clears
    // productToManage, which removes the whole dialog.
    confirmDelete.value = false
    onDelete(product)
    return Unit
}

fun selectRating(stars: Int, rating: MutableState<Int>): Any {
    rating.value = stars
    return Unit
}

fun setReviewComment(comment: MutableState<String>, value: String): Any {
    comment.value = value
    return Unit
}

fun onSubmitClick(onSubmit: (Int, String) -> Unit, stars: MutableState<Int>, comment: MutableState<String>): Any {
    // The comment is trimmed. The stars go as chosen, which is at least 1 because the button needs
    // a positive value.
    onSubmit(stars.value, comment.value.trim())
    return Unit
}

fun updateDescription(description: MutableState<String>, value: String): Any {
    description.value = value
    return Unit
}

fun invokeSubmitAction(onSubmit: (String) -> Unit, description: MutableState<String>): Any {
    onSubmit(description.value.trim())
    return Unit
}

/** The proposal's products, one ProposalCartItem each; a change replaces the item in the selection. */
fun populateSelectedItems(marketplaceViewModel: MarketplaceViewModel, scope: LazyListScope): Any {
    // A snapshot of selectedItems feeds the list, keyed by product id, and quantity edits go
    // through updateItemQuantity by id. A note is written back after finding the item's index
    // anew, since items may have moved or been removed. An index of -1 means the item is gone, and
    // the write is skipped; remove toggles the product's selection off.
    scope.items(marketplaceViewModel.selectedItems.toList(), key = { it.product.id }) { item ->
        ProposalCartItem(
            item,
            onUpdate = { marketplaceViewModel.updateItemQuantity(it.product.id, it.quantity) },
            onNoteChange = { note ->
                val index = marketplaceViewModel.selectedItems.indexOfFirst { it.product.id == item.product.id }
                if (index != -1) marketplaceViewModel.selectedItems[index] = marketplaceViewModel.selectedItems[index].copy(note = note)
            },
            onRemove = { marketplaceViewModel.toggleProductSelection(item.product) },
        )
    }
    return Unit
}

/** One fewer of the product; the quantity stays at least 1. */
fun decrementQuantity(onUpdate: (SelectedItem) -> Unit, item: SelectedItem): Any {
    // Example: quantity 3 sends 2, and quantity 1 sends nothing.
    if (item.quantity > 1) onUpdate(item.copy(quantity = item.quantity - 1))
    return Unit
}

fun incrementQuantity(onUpdate: (SelectedItem) -> Unit, item: SelectedItem): Any {
    onUpdate(item.copy(quantity = item.quantity + 1))
    return Unit
}

@JvmName("c")
fun onProposalNoteChange(onNoteChange: (String) -> Unit, value: String): Any {
    onNoteChange(value)
    return Unit
}

/** The camera choice: with the camera permission the photo is taken, else the permission is asked first. */
fun launchPicker(
    context: Context,
    permissionLauncher: ActivityResultLauncher<String>,
    cameraLauncher: ActivityResultLauncher<Uri>,
    cameraUri: MutableState<Uri?>,
    showImageSourceDialog: MutableState<Boolean>,
): Any {
    // The dialog is lowered before either path, so it is closed when the camera or the permission
    // prompt returns.
    showImageSourceDialog.value = false
    // With the permission already granted, the prompt is skipped and the camera starts through the
    // same path a grant takes.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        onPermissionResult(cameraLauncher, context, cameraUri, true)
    } else {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
    return Unit
}

/** With the permission, the camera writes to a new file in cacheDir/product_images (shared through the FileProvider). */
fun onPermissionResult(cameraLauncher: ActivityResultLauncher<Uri>, context: Context, cameraUri: MutableState<Uri?>, granted: Boolean): Any {
    if (granted) {
        // mkdirs does nothing if the folder already exists.
        val directory = File(context.cacheDir, "product_images").apply { mkdirs() }
        // createTempFile gives a new avatar_…jpg name on each shot, so earlier photos are not
        // overwritten. The authority is the package name plus .fileprovider, and getUriForFile
        // throws when no provider with that authority covers the cache folder.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File.createTempFile("avatar_", ".jpg", directory))
        // Stored before launching, because the camera's result carries no URI and onActionResult
        // reads it back from here.
        cameraUri.value = uri
        cameraLauncher.launch(uri)
    } else {
        Toast.makeText(context, "برای گرفتن عکس، دسترسی دوربین لازم است", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** The camera's answer: a saved photo becomes the new avatar. */
fun onActionResult(context: Context, viewModel: PublicProfileViewModel, cameraUri: MutableState<Uri?>, saved: Boolean): Any {
    // A shot that wasn't saved, or a missing URI, uploads nothing.
    val uri = cameraUri.value
    if (saved && uri != null) onUriPicked(context, viewModel, uri)
    return Unit
}

/** The gallery choice: the system photo picker opens, images only. */
fun onPickImageClick(galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>, showImageSourceDialog: MutableState<Boolean>): Any {
    showImageSourceDialog.value = false
    // Asks for images only. A cancel comes back to galleryLauncher as null and is ignored there.
    galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    return Unit
}

/** Sends a picked image to the server as the avatar (part "avatar"). */
fun onUriPicked(context: Context, viewModel: PublicProfileViewModel, uri: Uri): Any {
    // The whole image is read into memory. A null stream from the resolver gives a toast and no
    // upload.
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    if (bytes == null) {
        Toast.makeText(context, "خطا در خواندن تصویر", Toast.LENGTH_SHORT).show()
    } else {
        // Uses the resolver's MIME type, else image/jpeg. The part's file name is avatar.jpg
        // whatever the type.
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        viewModel.updateProfileImage(MultipartBody.Part.createFormData("avatar", "avatar.jpg", bytes.toRequestBody(type.toMediaTypeOrNull())))
    }
    return Unit
}

/** Calls the number the state holds, when it holds one. */
fun onContactClick(context: Context, mobile: MutableState<String?>): Any {
    // A null number does nothing.
    mobile.value?.let { openDialer(context, it) }
    return Unit
}

fun openDialer(context: Context, number: String): Any {
    // ACTION_DIAL only fills in the dialer, so no call permission is needed. NEW_TASK lets the
    // start work from a context that isn't an Activity.
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return Unit
}

// ---- recomposition bridges of the Java lambda classes (see runComposable) ----------------------

fun publicProfileScreen(
    viewModel: PublicProfileViewModel, marketplaceViewModel: MarketplaceViewModel, onDismiss: () -> Unit, onSubmit: (String) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { MultiProductProposalDialog(viewModel, marketplaceViewModel, onDismiss, onSubmit) }

fun productItem(
    product: Product, onDismiss: () -> Unit, onEdit: (Product) -> Unit, onDelete: (Product) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ManageProductDialog(product, onDismiss, onEdit, onDelete) }

fun selectedItemSheet(
    item: SelectedItem, onUpdate: (SelectedItem) -> Unit, onNoteChange: (String) -> Unit, onRemove: () -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ProposalCartItem(item, onUpdate, onNoteChange, onRemove) }

fun renderPublicProfile(profile: PublicProfile, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProfileAboutSection(profile) }

fun renderPublicProfileBody(
    title: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 16 of default marks modifier as omitted by the caller. In that case the plain Modifier
    // replaces the passed value.
    ProfileTabItem(title, icon, selected, onClick, if ((default and 16) != 0) Modifier else modifier)
}

fun restartProfileInfoRow(label: String, value: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProfileInfoRow(label, value) }

fun restartReviewItem(review: Review, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ReviewItem(review) }

@JvmName("h")
fun recomposeImageSourceDialog(onDismiss: () -> Unit, onCamera: () -> Unit, onGallery: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ImageSourceDialog(onDismiss, onCamera, onGallery) }

fun composeProfileContent(onDismiss: () -> Unit, onSubmit: (Int, String) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RatingDialog(onDismiss, onSubmit) }
