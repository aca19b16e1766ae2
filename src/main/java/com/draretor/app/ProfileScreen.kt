/*
 * Builds the profile tab: a scaffold with a top bar around a lazy list whose items depend on
 * whether a user is signed in, plus the menu section, menu row, business-info and info-row
 * composables those items are made of. buildLazyColumnContent adds the items to a LazyListScope in
 * a fixed order, and their clicks call the top-level action functions further down. Those actions
 * navigate by route string, call a view model, or set two MutableState values (a title and a
 * visibility flag) that the hub hands to every item that opens the coming-soon dialog. Each
 * invoke* function takes a composer and a changed mask and runs one composable again through
 * runComposable; invokeProfileMenuItem also reads a default mask and a packed tint.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ─── Profile hub ──────────────────────────────────────────────────────────────

/** The profile tab; ProfileScreenContent is its body, signed in or not. */
@Composable
fun ProfileScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    draretorViewModel: DraretorViewModel,
    marketplaceViewModel: MarketplaceViewModel
) {
    // The context is read once during composition and passed down, because the theme switch and
    // sign-out actions both need it.
    val context = LocalContext.current
    // The scaffold's inner padding, which accounts for the top bar, is handed to the function that
    // ProfileScreenContent returns.
    Scaffold(topBar = { DraretorTopBar(title = "پروفایل") }) { padding ->
        ProfileScreenContent(authViewModel, authViewModel.currentUser, navController, marketplaceViewModel, draretorViewModel, context)(padding)
    }
}

/** The hub's list; ProfileScreenCallback fills it. */
@Composable
fun ProfileScreenLazyColumnContent(
    currentUser: UserProfile?,
    navController: NavController,
    viewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    draretorViewModel: DraretorViewModel,
    context: Context,
    comingSoonTitle: MutableState<String>,
    showComingSoonDialog: MutableState<Boolean>
) {
    // The controller must be a NavHostController at runtime or the cast throws; the callback is
    // cast to a list-scope receiver lambda so LazyColumn can run it as its content.
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = ProfileScreenCallback(
            currentUser, navController as NavHostController, viewModel, marketplaceViewModel, draretorViewModel, context,
            comingSoonTitle, showComingSoonDialog
        ) as LazyListScope.() -> Unit
    )
}

/**
 * The header (or the guest header), then for a signed-in user: the registration card while the
 * business profile is incomplete, activities, special services, finance, business info and the
 * sign-out item. The settings (theme, notifications, about) are there for everyone.
 */
fun buildLazyColumnContent(
    profile: UserProfile?,
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    comingSoonTitle: MutableState<String>,
    showComingSoonDialog: MutableState<Boolean>,
    draretorViewModel: DraretorViewModel,
    context: Context,
    scope: LazyListScope
): Any {
    // The header is always the first item, whether profile is null or not. Worked count: a guest
    // gets 3 items (header, settings, spacer); a signed-in user with a blank business name gets 9,
    // and 8 once the name is filled in.
    scope.item { ProfileItem(profile, navController) }
    if (profile != null) {
        // isBlank also treats a name of only spaces as missing, so such a user still sees the
        // registration card.
        if (profile.businessName.isBlank()) {
            scope.item {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // RegistrationItem returns a three-argument function, called here with the
                    // item's scope, the current composer and a changed mask of 0, so no argument
                    // is marked as unchanged.
                    RegistrationItem(authViewModel, navController)(this@item, currentComposer, 0)
                }
            }
        }
        // These four sections appear in this order, each in its own list item, and only for a
        // signed-in user.
        scope.item { ActivitiesSection(navController)(this, currentComposer, 0) }
        scope.item { SpecialServicesItem(navController)(this, currentComposer, 0) }
        // The wallet section gets the same two states as every other coming-soon action, so one
        // dialog serves them all.
        scope.item { WalletSection(comingSoonTitle, showComingSoonDialog)(this, currentComposer, 0) }
        // profile is smart-cast to non-null here because the enclosing check guards it and it is a
        // read-only parameter.
        scope.item { BusinessInfoItem(profile, marketplaceViewModel)(this, currentComposer, 0) }
    }
    // The settings section is added for guests too; its first row's label and icon name the
    // opposite of the current theme, so when dark it offers light mode.
    scope.item {
        ProfileMenuSection("تنظیمات") {
            ProfileMenuItem(
                if (draretorViewModel.isDarkTheme) "حالت روشن" else "حالت تاریک",
                if (draretorViewModel.isDarkTheme) Icons.Filled.LightMode else Icons.Filled.DarkMode
            ) { onShareProfileClick(draretorViewModel, context) }
            // The notifications row is inside the same card as the other settings but only when a
            // user is signed in.
            if (profile != null) {
                ProfileMenuItem("اعلان‌ها", Icons.Filled.Notifications) { navigateToNotifications(navController) }
            }
            ProfileMenuItem("درباره ما", Icons.Filled.Info) { navigateToAbout(navController) }
        }
    }
    // The account section with the sign-out row exists only for a signed-in user, and it comes
    // after settings.
    if (profile != null) {
        scope.item {
            ProfileMenuSection("حساب کاربری") {
                ProfileMenuItem("خروج از حساب", Icons.AutoMirrored.Filled.Logout, MaterialTheme.colorScheme.error) {
                    onLogoutClick(authViewModel, context)
                }
            }
        }
    }
    // A 24 dp spacer ends the list so the last card does not touch the bottom edge.
    scope.item { Spacer(Modifier.height(24.dp)) }
    return Unit
}

/** The guest's header: a prompt to sign in. */
@Composable
fun GuestProfileHeader(onLoginClick: () -> Unit) {
    // Content is centred horizontally inside a full-width column with 24 dp padding on every side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 72 dp icon uses the primary colour at 60% alpha, which keeps it softer than the
        // full-strength button below.
        Icon(
            Icons.Filled.AccountCircle,
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
        )
        Spacer(Modifier.height(12.dp))
        Text("هنوز وارد حساب کاربری نشده‌اید", fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // The button fills the padded width and calls the caller's login action directly.
        PrimaryButton("ورود / ثبت‌نام", onLoginClick, Modifier.fillMaxWidth())
    }
}

/** A titled card of menu items. */
@Composable
fun ProfileMenuSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Each section has 16 dp side padding and 8 dp vertical padding, so stacked sections are 16 dp
    // apart.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The title is dimmed to 60% alpha at 13 sp, above the card with 8 dp between them.
        Text(
            title,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // The caller's ColumnScope lambda becomes the column's content, so the rows it emits
            // stack vertically inside the card.
            Column(content = content)
        }
    }
}

/** One row of a menu section: icon, title and a chevron. */
@Composable
fun ProfileMenuItem(title: String, icon: ImageVector, tint: Color = MaterialTheme.colorScheme.primary, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the touch target covers the padded
    // area too and not only the icon and text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 36 dp with a circle of its tint at 10% alpha behind it; with 8 dp inner
        // padding the glyph itself is 36 − 2 × 8 = 20 dp.
        Icon(
            icon,
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(36.dp).background(tint.copy(alpha = 0.1f), CircleShape).padding(8.dp)
        )
        Spacer(Modifier.width(12.dp))
        // The weight makes the title take all remaining width, which pushes the chevron to the
        // row's far end.
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
        // The auto-mirrored chevron flips with the layout direction, and it is dimmed to 40%
        // alpha.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        )
    }
}

/** The business profile's answers that are filled in; an empty one gets no row. */
@Composable
fun BusinessInfoSection(user: UserProfile, marketplaceViewModel: MarketplaceViewModel) {
    // No matching province id gives null; then the city lookup is skipped and also yields null.
    val province = iranProvinces.firstOrNull { it.id == user.provinceId }
    val city = province?.cities?.firstOrNull { it.id == user.cityId }
    // Rows keep this fixed order. A category id of 0 gives null and listOfNotNull drops it; the
    // location joins only the names that were found, so a province without a matching city shows
    // just the province, and neither gives an empty string. The final filter then removes every
    // row whose value is blank.
    val rows = listOfNotNull(
        Triple("نام کسب و کار", user.businessName, Icons.Filled.Business),
        if (user.categoryId == 0L) null
        else Triple("دسته فعالیت", marketplaceViewModel.getCategoryNameFromApi(user.categoryId.toInt()), Icons.Filled.Category),
        Triple("محل فعالیت", listOfNotNull(province?.name, city?.name).joinToString("، "), Icons.Filled.LocationOn),
        Triple("ظرفیت تولید", user.productionCapacity, Icons.Filled.Business),
        Triple("حداقل سفارش", user.minOrderQuantity, Icons.Filled.Business),
        Triple("زمان تحویل", user.leadTime, Icons.Filled.Schedule),
        Triple("ساعات کاری", user.workingHours, Icons.Filled.Schedule),
        Triple("روش‌های ارسال", user.shippingMethods, Icons.Filled.Business),
        Triple("برندها", user.brands, Icons.Filled.Badge),
        Triple("درباره کسب و کار", user.description, Icons.Filled.Info)
    ).filter { it.second.isNotBlank() }
    // Returning early means a user with no filled answers gets no titled, empty card.
    if (rows.isEmpty()) return
    ProfileMenuSection("اطلاعات کسب و کار") {
        rows.forEach { (label, value, icon) -> InfoRow(label, value, icon) }
    }
}

/**
 * Shows a 20 dp primary-coloured icon beside a column of a small dimmed label over its value.
 */
@Composable
fun InfoRow(label: String, value: String, icon: ImageVector) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            Text(value, fontSize = 14.sp)
        }
    }
}

/** The registration card's content (RegistrationItem's surface). */
object ComposableSingletonsProfileScreen {
    /**
     * The lambda is created once in this object and kept for the process, so every registration
     * card reuses the same instance; it is called with a composer and a changed mask.
     */
    internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
        -1107454114, false,
        @Composable {
            // The middle column has weight 1, so the texts fill the space between the leading icon
            // and the trailing chevron.
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Business, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text("تکمیل ثبت‌نام کسب و کار", fontWeight = FontWeight.Bold)
                    Text(
                        "به عنوان تولیدکننده یا فروشنده ثبت‌نام کنید",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }
        }
    )
}

// Named bodies of the hub's lambdas, called by the lambda classes (ProfileActionThunk,
// ProfileItemThunk, HeaderSupplier, ScreenActionDispatcher, ScreenInvoker, ...).

fun navigateToEditProfile(navController: NavController): Any = navigate(navController, Screen.EditProfile.route)

/**
 * Each navigate* function returns the Unit from navigate, so it can stand directly as the body of
 * a lambda typed to return Any.
 */
fun navigateToLogin(navController: NavController): Any = navigate(navController, Screen.Login.route)

fun navigateToAdBanners(navController: NavController): Any = navigate(navController, Screen.AdBanners.route)

fun navigateToMyRequests(navController: NavController): Any = navigate(navController, Screen.MyRequests.route)

fun navigateToMyOffers(navController: NavController): Any = navigate(navController, Screen.MyOffers.route)

fun navigateToSavedItems(navController: NavController): Any = navigate(navController, Screen.SavedItems.route)

fun navigateToNotifications(navController: NavController): Any = navigate(navController, Screen.Notifications.route)

fun navigateToAbout(navController: NavController): Any = navigate(navController, Screen.About.route)

/**
 * The {profileId} placeholder in the route template is replaced by the id as text, so id 42 puts
 * 42 in its place; a template without the placeholder is left unchanged.
 */
fun navigateToPublicProfile(navController: NavController, profile: UserProfile): Any =
    navigate(navController, Screen.PublicProfile.route.replace("{profileId}", profile.id.toString()))

/**
 * The id goes in as a query argument, so id 7 gives the route followed_producers?userId=7.
 */
fun navigateToFollowing(navController: NavController, profile: UserProfile): Any =
    navigate(navController, "followed_producers?userId=${profile.id}")

/**
 * Same form as the following route: id 7 gives my_followers?userId=7.
 */
fun navigateToFollowers(navController: NavController, profile: UserProfile): Any =
    navigate(navController, "my_followers?userId=${profile.id}")

/**
 * Wraps the controller call so every action can return Any.
 */
private fun navigate(navController: NavController, route: String): Any {
    navController.navigate(route)
    return Unit
}

/** The registration card's click: the wizard starts again at step 0. */
fun navigateToRegistration(authViewModel: AuthViewModel, navController: NavController): Any {
    // The step is reset before the route is pushed, so the view model already holds step 0 when
    // navigation happens.
    authViewModel.setRegistrationStep(0)
    return navigate(navController, Screen.Registration.route)
}

/** The settings item that holds DraretorViewModel and a context: it switches the app's theme and keeps the choice. */
fun onShareProfileClick(draretorViewModel: DraretorViewModel, context: Context): Any {
    // The context is passed through unchanged to the view model together with the toggle.
    draretorViewModel.toggleTheme(context)
    return Unit
}

/** The sign-out item: the session and the stored token go, and the hub shows the guest header. */
fun onLogoutClick(authViewModel: AuthViewModel, context: Context): Any {
    // Unlike the dialog variant below, this calls logout directly with the context and launches no
    // coroutine.
    authViewModel.logout(context)
    return Unit
}

/** A sign-out confirmation's confirm: the dialog closes and the session ends. */
fun onLogoutClick(scope: CoroutineScope, showLogoutDialog: MutableState<Boolean>, authViewModel: AuthViewModel): Any {
    // The flag is cleared synchronously first, so the dialog closes at once while the sign-out
    // runs in the launched coroutine.
    showLogoutDialog.value = false
    // logoutSilently runs in the caller's coroutine scope, so its lifetime follows that scope.
    scope.launch { authViewModel.logoutSilently() }
    return Unit
}

fun setComingSoonTitle(comingSoonTitle: MutableState<String>, title: String) {
    comingSoonTitle.value = title
}

fun setShowComingSoonDialog(showComingSoonDialog: MutableState<Boolean>, show: Boolean) {
    showComingSoonDialog.value = show
}

/** The wallet item: the coming-soon dialog under the wallet's name. */
fun showWalletComingSoon(comingSoonTitle: MutableState<String>, showComingSoonDialog: MutableState<Boolean>): Any {
    // The title is set before the flag, so the dialog already has the wallet's title when it
    // becomes visible.
    setComingSoonTitle(comingSoonTitle, "کیف پول ویرامون")
    setShowComingSoonDialog(showComingSoonDialog, true)
    return Unit
}

/** The transaction-history item: the coming-soon dialog under its name. */
fun showHistoryComingSoon(comingSoonTitle: MutableState<String>, showComingSoonDialog: MutableState<Boolean>): Any {
    // Same order as the wallet action: title first, then the visibility flag.
    setComingSoonTitle(comingSoonTitle, "تاریخچه تراکنش\u200cها")
    setShowComingSoonDialog(showComingSoonDialog, true)
    return Unit
}

// Recomposition bridges of the restart lambdas (ScreenContentLambda5/7, CategoryOfferScreenLambda,
// ScreenStateLambda2, CreateRequestInvoker, ProfileContentLambda, ProfileOrRequestLambda) and of
// the lowered menu fragments: the composable again with the given composer.

fun invokeProfileScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    draretorViewModel: DraretorViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { ProfileScreen(navController, authViewModel, draretorViewModel, marketplaceViewModel) }

/**
 * The four click lambdas are passed through unchanged to ProfileHeader.
 */
fun invokeProfileHeader(
    user: UserProfile,
    onEditClick: () -> Unit,
    onPublicProfileClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { ProfileHeader(user, onEditClick, onPublicProfileClick, onFollowingClick, onFollowersClick) }

/**
 * The login action is passed through to GuestProfileHeader.
 */
fun invokeGuestProfileHeader(onLoginClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { GuestProfileHeader(onLoginClick) }

/**
 * The content is a composable lambda instance, called with the composer as the lowered code does:
 * Kotlin's cast to a composable three-argument type would read such an instance as two-argument.
 */
fun invokeProfileMenuSection(title: String, content: (ColumnScope, Composer, Int) -> Any?, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ProfileMenuSection(title) { content(this, currentComposer, 0) } }

/** Bit 4 of the default mask leaves the tint at its default. */
fun invokeProfileMenuItem(title: String, icon: ImageVector, tint: Long, onClick: () -> Unit, changed: Int, default: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) {
        // With bit 4 set, the tint argument is ignored and the parameter's default applies;
        // otherwise the tint arrives as Color's packed bits in a Long and the colour is rebuilt
        // from them.
        if (default and 4 != 0) ProfileMenuItem(title, icon, onClick = onClick)
        else ProfileMenuItem(title, icon, Color(tint.toULong()), onClick)
    }

/**
 * Runs BusinessInfoSection again, which may emit nothing when every answer is blank.
 */
fun invokeBusinessInfoSection(user: UserProfile, marketplaceViewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { BusinessInfoSection(user, marketplaceViewModel) }

/**
 * Runs InfoRow again with the same label, value and icon.
 */
fun invokeInfoRow(label: String, value: String, icon: ImageVector, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { InfoRow(label, value, icon) }
