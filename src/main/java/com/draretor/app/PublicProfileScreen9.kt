/*
 * Renders a public business profile as a three-column lazy grid, or a loading view or a not-found
 * empty state instead. The grid starts with a full-width header and banner. Non-seller profiles
 * then get one cell per product, or a placeholder when there are none. Seller profiles get a
 * section header followed by full-width request rows. The header wires the like, follow, edit and
 * custom-order actions to the passed view models and navigation, and hosts the edit, image-source
 * and proposal-guide dialogs. The image-source and proposal-guide flags are caller-owned
 * MutableStates, while the edit flag is local.
 */
package com.draretor.app

import android.content.Context
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.LoadingView

@Composable
internal fun PublicProfileScreenContent(
    padding: PaddingValues,
    viewModel: PublicProfileViewModel,
    profile: PublicProfile?,
    isOwner: Boolean,
    isLoggedIn: Boolean,
    authViewModel: AuthViewModel,
    navController: NavController,
    chatViewModel: ChatViewModel,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    showImageSourceDialog: MutableState<Boolean>,
    showProposalGuide: MutableState<Boolean>,
    productToManage: MutableState<Product?>
) {
    // Loading is checked before the null profile, so a profile already present is hidden behind
    // the loading view while a load runs.
    if (viewModel.isLoading) {
        LoadingView()
    } else if (profile == null) {
        EmptyState(
            "کسب\u200cوکار مورد نظر یافت نشد.",
            Icons.Outlined.PersonOff
        )
    } else {
        // A null product list is treated as empty, so it falls through to the placeholder cell
        // rather than failing.
        val products = profile.products ?: emptyList()
        // The role match ignores case here, so "seller" and "Seller" both choose the request-list
        // branch below.
        val isSeller = profile.role.equals("SELLER", ignoreCase = true)
        // With three fixed columns, any item that must fill a row passes
        // GridItemSpan(maxLineSpan), which is 3 in this grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // Grid content is built in a LazyGridScope extension so the item order (header,
            // banner, then products or requests) lives in one place.
            buildPublicProfileGrid(
                profile,
                isOwner,
                isLoggedIn,
                products,
                isSeller,
                viewModel,
                authViewModel,
                navController,
                chatViewModel,
                context,
                marketplaceViewModel,
                showImageSourceDialog,
                showProposalGuide,
                productToManage
            )
        }
    }
}

@Composable
internal fun EmptyPlaceholderItem() {
    // A fixed 300dp height gives the empty message a visible block below the banner instead of
    // collapsing to one text line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "هنوز محصولی برای این کسب‌وکار ثبت نشده است.",
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Emits items in a fixed order: header, banner, then either products or requests, chosen by
 * isSeller.
 */
private fun LazyGridScope.buildPublicProfileGrid(
    profile: PublicProfile,
    isOwner: Boolean,
    isLoggedIn: Boolean,
    products: List<Product>,
    isSeller: Boolean,
    viewModel: PublicProfileViewModel,
    authViewModel: AuthViewModel,
    navController: NavController,
    chatViewModel: ChatViewModel,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    showImageSourceDialog: MutableState<Boolean>,
    showProposalGuide: MutableState<Boolean>,
    productToManage: MutableState<Product?>
) {
    // The header spans all three columns; without the span it would be squeezed into a single
    // cell.
    item(span = { GridItemSpan(maxLineSpan) }) {
        PublicProfileScreenHeader(
            profile,
            isOwner,
            isLoggedIn,
            viewModel,
            authViewModel,
            navController,
            chatViewModel,
            context,
            marketplaceViewModel,
            showImageSourceDialog,
            showProposalGuide
        )
    }

    item(span = { GridItemSpan(maxLineSpan) }) {
        PublicProfileBanner(profile)
    }

    // Non-seller profiles list products, and seller profiles list requests; isSeller comes from
    // the case-insensitive role check.
    if (!isSeller) {
        if (products.isEmpty()) {
            // A single full-width item stands in for the products, so the grid never shows an
            // empty area with no message.
            item(span = { GridItemSpan(maxLineSpan) }) { EmptyPlaceholderItem() }
        } else {
            // Each product takes one cell, so products flow three per row.
            items(products) { product ->
                ProductItem(
                    product,
                    marketplaceViewModel,
                    isOwner,
                    isLoggedIn,
                    navController,
                    productToManage
                )
            }
        }
    } else {
        item(span = { GridItemSpan(maxLineSpan) }) { SectionHeader(profile) }
        // allRequests is added before recentRequests, so that order decides which copy survives
        // deduplication.
        val allItems = mutableListOf<DraretorRequest>()
        allItems.addAll(profile.allRequests)
        allItems.addAll(profile.recentRequests)
        // distinctBy keeps the first item per id, e.g. allRequests ids [1, 2] and recentRequests
        // [2, 3] give [1, 2, 3], with id 2 taken from allRequests.
        val uniqueItems = allItems.distinctBy { it.id }
        // Every request row spans the full width, and each RequestItem also receives the whole
        // deduplicated list.
        items(uniqueItems, span = { GridItemSpan(maxLineSpan) }) { item ->
            RequestItem(uniqueItems, item, navController)
        }
    }
}

@Composable
private fun PublicProfileScreenHeader(
    profile: PublicProfile,
    isOwner: Boolean,
    isLoggedIn: Boolean,
    viewModel: PublicProfileViewModel,
    authViewModel: AuthViewModel,
    navController: NavController,
    chatViewModel: ChatViewModel,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    showImageSourceDialog: MutableState<Boolean>,
    showProposalGuide: MutableState<Boolean>
) {
    // Unlike the image-source and proposal-guide flags, this flag is held by the header itself and
    // is not visible to the caller.
    var showEditProfile by remember { mutableStateOf(false) }
    // A profile counts as new only when deals, likes and score are all zero, e.g. 0 deals, 0 likes
    // and a 4.5 score is not new; the score must equal 0.0 exactly.
    val isNewUser =
        profile.totalDeals == 0 && profile.likesCount == 0 && (profile.overallScore == 0.0)

    PublicProfileHeader(
        profile = profile,
        showEditButton = isOwner,
        showFollowButton = isLoggedIn && !isOwner,
        isReviewed = authViewModel.hasReviewedProfile(profile.id),
        isNewUser = isNewUser,
        showCustomOrderButton = profile.role == "SELLER" && !isOwner,
        onEditClick = {
            // اگر کاربر جدید است، مستقیم به صفحه ویرایش برو
            if (isNewUser) {
                navController.navigate(Routes.ProfileEdit.getRoute(profile.id))
            } else {
                showEditProfile = true
            }
        },
        onLikeClick = {
            // اگر کاربر جدید است، لایک نباید بشه، در عوض می‌ریم صفحه ثبت نظر
            if (isNewUser) {
                navController.navigate(Routes.Review.getRoute(profile.id))
            } else {
                // An empty completion lambda is passed, so nothing here reacts when the like
                // toggle finishes.
                viewModel.toggleLike(profile.id, authViewModel) {}
            }
        },
        onFollowClick = { viewModel.toggleFollow(authViewModel) },
        onCustomOrderClick = { navController.navigate(Routes.CreateRequest.route + "?targetSellerId=" + profile.id) },
        modifier = Modifier
    )
    if (showEditProfile) {
        // The dialog reads the name, username and saving flag from view-model state, and writes
        // edits straight back to that state.
        EditProfileDialog(
            profile = profile,
            adminName = viewModel.adminName.value,
            adminUsername = viewModel.adminUsername.value,
            isSaving = viewModel.isSavingProfile.value,
            onNameChange = { viewModel.adminName.value = it },
            onUsernameChange = { viewModel.adminUsername.value = it.lowercase() },
            onImagePick = { showImageSourceDialog.value = true },
            onSave = { viewModel.saveUserProfile { showEditProfile = false } },
            onDismiss = { showEditProfile = false },
            onGoToAddBusiness = { showEditProfile = false },
            onNavigateToFullEdit = {
                showEditProfile = false
                navController.navigate(Routes.ProfileEdit.getRoute(profile.id))
            },
            isAdmin = viewModel.adminRole == "ADMIN"
        )
    }

    // Picking an image in the edit dialog only raises this shared flag, so this chooser opens
    // while the edit dialog stays up.
    if (showImageSourceDialog.value) {
        ImageSourceSelectionDialog(
            onDismissRequest = { showImageSourceDialog.value = false },
            onCameraSelect = {
                showImageSourceDialog.value = false
                viewModel.takePicture(context, marketplaceViewModel)
            },
            onGallerySelect = {
                showImageSourceDialog.value = false
                viewModel.galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        )
    }

    // The caller opens this guide through the shared flag, and both dismissing and the confirm
    // button clear it.
    if (showProposalGuide.value) {
        AlertDialog(
            onDismissRequest = { showProposalGuide.value = false },
            text = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(8.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Gavel,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(48.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "راهنمای ارسال پیشنهاد",
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 20.sp,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                    Text(
                        text = "درصورتی که به فروشگاه مراجعه کنید و تمایلی به ارسال سفارش خصوصی داشته باشید (که فروشگاه را در جریان همه پیشنهاد‌ها قرار می‌دهد) ، می‌توانید با لمس دکمه ارسال سفارش خصوصی، شروع به ایجاد فراخوان کنید.\n\nسفارش عمومی، به عموم کاربران امکان شرکت در این مزایده را می‌دهد و پیشنهادات عموم کاربران به صورت یکجا به فروشگاه ارسال می‌شود.",
                        fontSize = 14.sp,
                        textAlign = TextAlign.Justify,
                        lineHeight = 22.sp,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { showProposalGuide.value = false },
                    modifier = Modifier.padding(end = 8.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                ) {
                    Text("متوجه شدم", fontWeight = FontWeight.Bold)
                }
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
            modifier = Modifier.fillMaxWidth(0.9f),
            shape = RoundedCornerShape(28.dp),
            containerColor = MaterialTheme.colorScheme.surface
        )
    }
}

@Composable
private fun PublicProfileBanner(profile: PublicProfile) {
    // The welcome text embeds businessName, and the banner is fixed at 120dp tall across the full
    // width.
    DraretorBanner(
        text = "به فروشگاه ${profile.businessName} خوش آمدید",
        imageUrl = profile.bannerUrl,
        modifier = Modifier.fillMaxWidth().height(120.dp)
    )
}
