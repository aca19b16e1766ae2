/*
 * Holds the app's shared Compose pieces: the top bar, buttons, cards for products, requests and
 * businesses, the empty state, the home banner pager, and dialogs and sheets for payment, rating,
 * business stories and locations. Composables take data plus callbacks and keep only small
 * remembered UI state, such as a card's heart or a dialog's fields, which they hand to content
 * lambdas and read back on confirm. Top-level functions returning Any carry the click handlers and
 * setters those lambdas call. The recompose functions rerun one composable through runComposable
 * and turn set bits of a default mask into its declared defaults.
 */
package com.draretor.app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.draretor.app.DraretorRequest
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.runComposable

/**
 * Short alias for the holder of fixed composable lambdas that this file passes as slot content,
 * such as the default top bar actions and several dialog titles and icons.
 */
private val singletons get() = ComposableSingletonsDraretorDesignSystemKt

/** Top bar of the app's screens: a title, an optional back arrow and optional actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraretorTopBar(
    title: String = "",
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = singletons.lambda_1,
) {
    // The bar uses the theme's background as its container colour. A long title is cut to one line
    // with an ellipsis.
    TopAppBar(
        title = {
            Text(title, fontWeight = FontWeight.Bold, fontSize = 18.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        navigationIcon = {
            if (onBack != null) {
                // The back button is composed only when onBack is given, and its icon comes from a
                // fixed singleton lambda.
                IconButton(onClick = onBack) { singletons.lambda_2() }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    )
}

/** The main call to action; a spinner replaces the label while isLoading, and clicks are off then. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    isLoading: Boolean = false,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // enabled && !isLoading means a loading button ignores taps even when enabled is true, so
    // onClick cannot fire twice while work is under way.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // The 22dp spinner fits inside the 52dp button and takes contentColor, so it stays visible
        // on the container colour.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            // The icon has no description, because the text next to it names the action.
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text, fontWeight = FontWeight.Bold)
        }
    }
}

/** The outlined companion of PrimaryButton. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
) {
    // Has the same 52dp height and 14dp corners as PrimaryButton, but offers no loading or enabled
    // switch.
    OutlinedButton(onClick = onClick, modifier = modifier.height(52.dp), shape = RoundedCornerShape(14.dp)) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontWeight = FontWeight.Bold)
    }
}

/** A rounded surface card; it is clickable only when onClick is given. */
@Composable
fun DraretorCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    elevation: Dp = 2.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    val colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
    // Card has separate overloads with and without onClick. Only the onClick one makes the card
    // clickable, so the branch keeps a card with no handler inert.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, elevation = cardElevation, content = content)
    } else {
        Card(modifier = modifier, shape = shape, colors = colors, elevation = cardElevation, content = content)
    }
}

/** A centred icon and message for an empty list, with an optional action button under them. */
@Composable
fun EmptyState(
    message: String = "موردی یافت نشد.",
    icon: ImageVector = Icons.Outlined.Inbox,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // The column fills the width and centres its children. The 32dp padding keeps them clear of
    // the screen edges.
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon is drawn at 30% alpha and the message at 60%, so the icon stays fainter than
        // the text.
        Icon(icon, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
        Spacer(Modifier.height(16.dp))
        Text(message, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        // The button needs both actionText and onAction. With only one of them, no button or extra
        // spacing is drawn.
        if (actionText != null && onAction != null) {
            Spacer(Modifier.height(16.dp))
            PrimaryButton(text = actionText, onClick = onAction)
        }
    }
}

/** A request in the grids and lists; the body is RequestCardContent. */
@Composable
fun RequestCard(request: DraretorRequest, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // RequestCardContent(request) yields a ColumnScope lambda. Invoking it with this card's
        // scope lays its children out in the card's column.
        RequestCardContent(request).invoke(this)
    }
}

/** The request's bulk progress, 0..1, as RequestCardContent computes it. */
fun fulfillmentFraction(request: DraretorRequest): Float = RequestCardContent.fulfillmentFraction(request)

/**
 * A product tile. The heart keeps its own state, seeded from isFavorite, so it flips at once while
 * onFavoriteClick reports the product; the bulk badge shows when isBulk is set.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductCard(
    product: Product,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (Product) -> Unit,
    isBulk: Boolean = false,
    onLongClick: () -> Unit = {},
) {
    // The state is keyed on product.id and isFavorite. A different product, or a new isFavorite
    // from the caller, reseeds it. Between those, taps flip only this copy. Example: seeded false,
    // a tap makes it true, and if the caller then passes true the key changes and the state is
    // reseeded to true.
    val favoriteLocalState = remember(product.id, isFavorite) { mutableStateOf(isFavorite) }
    // combinedClickable on the whole card gives both tap and long press. The clip keeps the press
    // ripple inside the 16dp corners.
    Card(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .combinedClickable(onClick = { invokeClickAction(onClick) }, onLongClick = onLongClick),
        shape = RoundedCornerShape(16.dp),
    ) {
        Box(Modifier.fillMaxWidth().height(140.dp)) {
            // The image falls back from main_image to the first of imageUrls.
            AsyncImage(
                model = product.main_image ?: product.imageUrls.firstOrNull(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The bulk badge sits at the top-start corner and the heart at top-end, so the two
            // never cover each other.
            if (isBulk) {
                Surface(
                    modifier = Modifier.padding(8.dp).align(Alignment.TopStart),
                    color = MaterialTheme.colorScheme.secondary,
                    shape = RoundedCornerShape(8.dp),
                    content = singletons.lambda_4,
                )
            }
            IconButton(
                onClick = { toggleFavorite(onFavoriteClick, product, favoriteLocalState) },
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                // The icon reads favoriteLocalState rather than isFavorite, so it changes on the
                // tap itself, before the caller reacts.
                FavoriteIconLambda(favoriteLocalState).invoke()
            }
        }
        Column(Modifier.padding(12.dp)) {
            Text(product.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The price line appears only when a price is set. %,d adds the default locale's
            // grouping separators, e.g. 1250000 becomes 1,250,000 in an English locale, followed
            // by the currency word.
            if (product.price != null) {
                Text(
                    "%,d تومان".format(product.price),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/** Flips the card's own favourite mark first, then reports the product. */
fun toggleFavorite(onFavoriteClick: (Product) -> Unit, product: Product, favoriteLocalState: MutableState<Boolean>): Any {
    // The local mark flips before the callback runs, so the card shows the new state whatever the
    // callback then does.
    favoriteLocalState.value = !favoriteLocalState.value
    onFavoriteClick(product)
    return Unit
}

/** Runs a click callback; the Java lambda classes return its Unit. */
fun invokeClickAction(onClick: () -> Unit): Any {
    // Runs the callback and hands back Unit as the Any result that the click lambdas return.
    onClick()
    return Unit
}

/** A business in the directories: logo, name and place; the follow button shows when onFollowClick is given. */
@Composable
fun UserCard(profile: PublicProfile, onFollowClick: (() -> Unit)? = null, onClick: () -> Unit) {
    // Passing onClick to DraretorCard makes the whole row clickable. The follow button inside
    // handles its own click.
    DraretorCard(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The image falls back from the logo to the avatar. It is cropped into a 52dp circle.
            AsyncImage(
                model = profile.logo ?: profile.avatar,
                contentDescription = null,
                modifier = Modifier.size(52.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column whatever width is left, so the follow button keeps
            // its size at the end and a long name is cut with an ellipsis.
            Column(Modifier.weight(1f)) {
                Text(profile.businessName, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Only the known parts are joined with the Persian comma. Province and city give
                // "A، B", either one alone gives just that name, and with neither the string is
                // empty and no line is drawn.
                val place = listOfNotNull(profile.province?.name, profile.city?.name).joinToString("، ")
                if (place.isNotEmpty()) {
                    Text(place, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                }
            }
            if (onFollowClick != null) {
                TextButton(onClick = onFollowClick) {
                    // The label reads profile.is_following, so it changes only when the caller
                    // passes in an updated profile after onFollowClick.
                    Text(if (profile.is_following) "دنبال می‌کنید" else "دنبال کردن")
                }
            }
        }
    }
}

/** A number over its label, as in the profile header. */
@Composable
fun StatItem(value: String, label: String) {
    // The value is bold at 18sp over a 12sp label at 60% alpha, and both are centred in the
    // column.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
    }
}

/** Number of pages of the home banner pager: the banners and the closing "advertise here" card. */
fun homeBannerPageCount(banners: List<Banner>): Int = banners.size + 1

/** Hands the banner's link (or phone) to the click callback. */
fun onBannerClick(onBannerClick: (String?) -> Unit, banner: Banner): Any {
    onBannerClick(banner.linkUrl ?: banner.phone)
    return Unit
}

/** The home banners in a pager; the last page invites the user to advertise. */
@Composable
fun HomeBannersSection(banners: List<Banner>, onBannerClick: (String?) -> Unit, onAdvertiseClick: () -> Unit) {
    // The page count lambda follows banners.size + 1. With 3 banners, pages 0 to 2 show banners
    // and page 3 shows the advertise card. With no banners, only the advertise card shows.
    val pagerState = rememberPagerState { homeBannerPageCount(banners) }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 12.dp,
    ) { page ->
        val shape = RoundedCornerShape(16.dp)
        // Every page index below banners.size is a real banner. The single index past them is the
        // advertise card.
        if (page < banners.size) {
            val banner = banners[page]
            // Inside this lambda, the two-argument call onBannerClick(onBannerClick, banner)
            // resolves to the top-level function, not the parameter of the same name. That
            // function passes linkUrl, or phone when linkUrl is null.
            Card(
                onClick = { onBannerClick(onBannerClick, banner) },
                modifier = Modifier.fillMaxWidth().height(150.dp),
                shape = shape,
            ) {
                // The banner title serves as the image's content description.
                AsyncImage(
                    model = banner.imageUrl,
                    contentDescription = banner.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // The advertise card only runs onAdvertiseClick. Its container is primary at 8% alpha,
            // so it reads as a light tint.
            Card(
                onClick = { invokeClickAction(onAdvertiseClick) },
                modifier = Modifier.fillMaxWidth().height(150.dp),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)),
                content = singletons.lambda_17,
            )
        }
    }
}

/** Hands the request's id to the click callback. */
fun onRequestClick(onRequestClick: (String) -> Unit, request: DraretorRequest): Any {
    // Passes only the id, so callers can navigate without holding the whole request.
    onRequestClick(request.id)
    return Unit
}

/** Hands the product's id to the click callback. */
fun onProductClick(onProductClick: (Long) -> Unit, product: Product): Any {
    onProductClick(product.id)
    return Unit
}

/** A business's story: its header, products and recent requests, with a way to its profile. */
@Composable
fun BusinessStoryDialog(
    profile: PublicProfile,
    onDismiss: () -> Unit,
    onViewProfile: () -> Unit,
    onProductClick: (Long) -> Unit,
    onRequestClick: (String) -> Unit,
) {
    // Dismissing the dialog from outside and tapping the close button both call onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Uses the same logo-then-avatar fallback as UserCard, in a 48dp circle.
                    AsyncImage(
                        model = profile.logo ?: profile.avatar,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(profile.businessName, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    IconButton(onClick = onDismiss) { singletons.lambda_18() }
                }
                // bio wins over about_us. A null or blank text hides the block, and at most three
                // lines are shown.
                val about = profile.bio ?: profile.about_us
                if (!about.isNullOrBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text(about, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
                // The product row is drawn only when the profile has products.
                if (profile.products.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Items are keyed by product id, so ids must be unique within the list, as
                        // LazyRow rejects duplicate keys.
                        items(profile.products, key = { it.id }) { product ->
                            Card(onClick = { onProductClick(onProductClick, product) }, modifier = Modifier.width(120.dp)) {
                                // Uses the same main_image-then-first-URL fallback as ProductCard,
                                // cropped to 90dp high.
                                AsyncImage(
                                    model = product.main_image ?: product.imageUrls.firstOrNull(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().height(90.dp),
                                    contentScale = ContentScale.Crop,
                                )
                                Text(product.title, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(6.dp))
                            }
                        }
                    }
                }
                // Each recent request becomes a text button, and a null title shows as an empty
                // label. These are plain forEach items rather than lazy ones, so every request is
                // composed at once.
                profile.recentRequests.forEach { request ->
                    TextButton(onClick = { onRequestClick(onRequestClick, request) }) {
                        Text(request.title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                Spacer(Modifier.height(12.dp))
                // The profile button spans the full width and always closes the column.
                PrimaryButton(text = "مشاهده پروفایل", onClick = onViewProfile, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** The selected payment method ("online" or "cod") as the option cards read it. */
internal fun `PaymentTypeSelectionDialog$lambda$45`(selectedMethod: MutableState<String>): String = selectedMethod.value

/**
 * This and the setters below write the dialog's remembered states. Its content lambdas call them,
 * and each returns Unit as Any.
 */
fun toggleSaveAsDefault(saveAsDefault: MutableState<Boolean>): Any {
    saveAsDefault.value = !saveAsDefault.value
    return Unit
}

fun setSaveAsDefault(saveAsDefault: MutableState<Boolean>, value: Boolean): Any {
    saveAsDefault.value = value
    return Unit
}

/**
 * "online" and "cod" are the two method codes set here. While the value is still empty, the
 * confirm button stays disabled.
 */
fun selectOnlineMethod(selectedMethod: MutableState<String>): Any = selectMethod(selectedMethod, "online")

fun selectCashOnDelivery(selectedMethod: MutableState<String>): Any = selectMethod(selectedMethod, "cod")

fun selectMethod(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

fun setAddress(address: MutableState<String>, value: String): Any {
    address.value = value
    return Unit
}

fun setPostalCode(postalCode: MutableState<String>, value: String): Any {
    postalCode.value = value
    return Unit
}

/**
 * Confirms an order: address, postal code, shipping and payment method (PaymentTypeSelectionDialogLambda).
 * onConfirm gets (method, address, postalCode, shipping, saveAsDefault); it is offered once a
 * payment method is chosen.
 */
@Composable
fun PaymentTypeSelectionDialog(
    initialAddress: String,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String, String, Boolean) -> Unit,
) {
    // All dialog state is remembered here and passed into PaymentTypeSelectionDialogLambda, so
    // edits made there are what the confirm button reads back. Plain remember means the values
    // reset if the dialog leaves composition.
    val address = remember { mutableStateOf(initialAddress) }
    val postalCode = remember { mutableStateOf("") }
    val saveAsDefault = remember { mutableStateOf(false) }
    // Shipping starts as "post", so onConfirm always gets a shipping value even if the user never
    // changes it.
    val shippingMethod = remember { mutableStateOf("post") }
    // An empty string means no method has been chosen yet. The confirm button's enabled check
    // depends on this.
    val selectedMethod = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = singletons.lambda_3,
        title = singletons.lambda_10,
        text = { PaymentTypeSelectionDialogLambda(address, postalCode, saveAsDefault, shippingMethod, selectedMethod).invoke() },
        confirmButton = {
            Button(
                onClick = { onConfirm(selectedMethod.value, address.value, postalCode.value, shippingMethod.value, saveAsDefault.value) },
                enabled = selectedMethod.value.isNotEmpty(),
                content = singletons.lambda_8,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = singletons.lambda_9) },
    )
}

/**
 * Takes no default mask, since none of PaymentTypeSelectionDialog's parameters has a default.
 */
@JvmName("b")
fun recomposePaymentTypeSelectionDialog(
    initialAddress: String, onDismiss: () -> Unit, onConfirm: (String, String, String, String, Boolean) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { PaymentTypeSelectionDialog(initialAddress, onDismiss, onConfirm) }

/** A rounded search field with a search icon. */
@Composable
fun DraretorSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    placeholder: String = "",
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // An empty placeholder uses a fixed singleton lambda instead of a Text(placeholder). The
    // leading search icon is also fixed.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = if (placeholder.isEmpty()) singletons.lambda_6 else ({ Text(placeholder) }),
        leadingIcon = singletons.lambda_7,
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
    )
}

/** The initial search text of a location sheet. */
@JvmName("createDefault")
fun createSearchQueryState(): MutableState<String> = mutableStateOf("")

fun updateSearchQuery(searchQuery: MutableState<String>, value: String): Any {
    searchQuery.value = value
    return Unit
}

/** A bottom sheet listing locations; typing in its search field narrows the list by name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiSelectLocationSheet(
    title: String,
    items: List<Pair<Int, String>>,
    selectedIds: Set<Int>,
    onDismiss: () -> Unit,
    onSelect: (Int, String) -> Unit,
    isMultiSelect: Boolean = false,
) {
    // rememberSaveable keeps the query across configuration changes. createSearchQueryState
    // supplies the starting state.
    val searchQuery = rememberSaveable { createSearchQueryState() }
    // The filter reruns on every recomposition. It trims the query and keeps names that contain it
    // as a case-sensitive substring, e.g. " Teh " keeps "Tehran".
    val filteredItems = items.filter { it.second.contains(searchQuery.value.trim()) }
    ModalBottomSheet(onDismissRequest = onDismiss, dragHandle = singletons.lambda_5) {
        // The content gets the filtered items but the full selectedIds, so a selection stays
        // marked even while a search hides it.
        MultiSelectLocationSheetContent(title, filteredItems, onSelect, isMultiSelect, selectedIds, searchQuery)
    }
}

/**
 * Delegates the comment edit to SimpleRatingBody and returns Unit as Any for the text field's
 * lambda.
 */
fun updateComment(comment: MutableState<String>, value: String): Any {
    SimpleRatingBody.updateComment(comment, value)
    return Unit
}

/**
 * Delegates confirmation to SimpleRatingDialogConfirm with the same stars and comment states the
 * body edits.
 */
fun confirmRating(onConfirm: (Int, String) -> Unit, stars: MutableIntState, comment: MutableState<String>): Any {
    SimpleRatingDialogConfirm.confirmRating(onConfirm, stars, comment)
    return Unit
}

/** Rates a finished deal: stars and an optional comment (SimpleRatingBody, SimpleRatingDialogConfirm). */
@Composable
fun SimpleRatingDialog(onDismiss: () -> Unit, onConfirm: (Int, String) -> Unit) {
    // Stars start at 5 and the comment empty. The body and the confirm lambda share these states,
    // so confirm reads what the body set.
    val stars = remember { mutableIntStateOf(5) }
    val comment = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = singletons.lambda_15,
        text = { SimpleRatingBody(stars, comment).invoke() },
        confirmButton = { SimpleRatingDialogConfirm(onConfirm, stars, comment).invoke() },
        dismissButton = { TextButton(onClick = onDismiss, content = singletons.lambda_14) },
    )
}

/** An icon button with a count badge, as in the home header. */
@Composable
fun BadgedHomeIcon(icon: ImageVector, count: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The badge is drawn only for a positive count: 0 or a negative count shows the bare icon,
        // and 12 shows "12".
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            Icon(icon, contentDescription = null)
        }
    }
}

/** A floating button back to the home screen. */
@Composable
fun FloatingHomeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The icon has no description, and the button's modifier is the only way callers place it.
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Default.Home, contentDescription = null)
    }
}

// Recomposition bridges of the Java lambda classes: each runs its composable again with the given
// composer and its captured changed flags (see runComposable).

@JvmName("a")
fun recomposeDraretorTopBar(
    title: String, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 1 of default means the caller left out title, so DraretorTopBar's own default of ""
    // applies. onBack and actions pass through unchanged.
    if ((default and 1) != 0) DraretorTopBar(onBack = onBack, actions = actions)
    else DraretorTopBar(title, onBack, actions)
}

@JvmName("c")
fun recomposeProductCard(
    product: Product, isFavorite: Boolean, onClick: () -> Unit, onFavoriteClick: (Product) -> Unit,
    isBulk: Boolean, onLongClick: () -> Unit, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bits 16 and 32 stand for isBulk and onLongClick, the 5th and 6th parameters. A set bit gives
    // false or an empty lambda, matching the declared defaults.
    ProductCard(
        product, isFavorite, onClick, onFavoriteClick,
        if ((default and 16) != 0) false else isBulk,
        if ((default and 32) != 0) ({}) else onLongClick,
    )
}

@JvmName("i")
fun recomposeHomeBannersSection(
    banners: List<Banner>, onBannerClick: (String?) -> Unit, onAdvertiseClick: () -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // HomeBannersSection has no defaults, so every argument passes straight through.
    HomeBannersSection(banners, onBannerClick, onAdvertiseClick)
}

@JvmName("q")
fun recomposeUserCard(
    profile: PublicProfile, onFollowClick: (() -> Unit)?, onClick: () -> Unit,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 2 stands for onFollowClick, the 2nd parameter. A set bit gives null, which hides the
    // follow button.
    UserCard(profile, if ((default and 2) != 0) null else onFollowClick, onClick)
}

fun invokeBadgedHomeIcon(icon: ImageVector, count: Int, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BadgedHomeIcon(icon, count, onClick) }

fun invokeBusinessStoryDialog(
    profile: PublicProfile, onDismiss: () -> Unit, onViewProfile: () -> Unit, onProductClick: (Long) -> Unit,
    onRequestClick: (String) -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    BusinessStoryDialog(profile, onDismiss, onViewProfile, onProductClick, onRequestClick)
}

fun invokeDraretorSearchBar(
    query: String, onQueryChange: (String) -> Unit, placeholder: String, enabled: Boolean, modifier: Modifier,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bits 4, 8 and 16 stand for placeholder, enabled and modifier. For example, default 12 gives
    // "" and true while keeping the given modifier.
    DraretorSearchBar(
        query, onQueryChange,
        if ((default and 4) != 0) "" else placeholder,
        if ((default and 8) != 0) true else enabled,
        if ((default and 16) != 0) Modifier else modifier,
    )
}

fun invokeFloatingHomeButton(onClick: () -> Unit, modifier: Modifier, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) {
        // Bit 2 stands for modifier, the 2nd parameter, and a set bit gives the plain Modifier.
        FloatingHomeButton(onClick, if ((default and 2) != 0) Modifier else modifier)
    }

fun invokeMultiSelectLocationSheet(
    title: String, items: List<Pair<Int, String>>, selectedIds: Set<Int>, onDismiss: () -> Unit,
    onSelect: (Int, String) -> Unit, isMultiSelect: Boolean, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // isMultiSelect is passed exactly as given, because this bridge takes no default mask.
    MultiSelectLocationSheet(title, items, selectedIds, onDismiss, onSelect, isMultiSelect)
}

fun invokeRequestCard(request: DraretorRequest, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RequestCard(request, onClick) }

fun invokeSimpleRatingDialog(onDismiss: () -> Unit, onConfirm: (Int, String) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SimpleRatingDialog(onDismiss, onConfirm) }

fun invokeStatItem(value: String, label: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { StatItem(value, label) }
