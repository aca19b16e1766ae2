/*
 * Builds the app's navigation graph and its bottom bar. AppNavigation creates a NavHost that
 * starts at the Home route and hands its builder to buildNavGraph. buildNavGraph registers one
 * destination per route and gives each screen the view models it needs: those come from the
 * caller, plus one search view model obtained in AppNavigation. Some routes call their screen
 * inline; others take a content object that is created once, while the graph is built, and is then
 * invoked with the entry's scope and back stack entry. DraretorBottomNavigation watches the
 * current back stack entry to highlight one of five tabs, and navigateToAuthScreen sends guests to
 * Login.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Entry point of the graph. The caller owns the NavHostController and the five shared view models,
 * so every destination below works on the same instances.
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    draretorViewModel: DraretorViewModel,
    chatViewModel: ChatViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    orderViewModel: OrderViewModel,
    modifier: Modifier = Modifier
) {

    // hiltViewModel is called here, outside the NavHost, so it resolves against the
    // ViewModelStoreOwner around AppNavigation rather than a back stack entry. Both Search
    // registrations below receive this one instance.
    val searchViewModel: SearchViewModel = hiltViewModel()
    
    // Home is the start destination. It becomes the bottom entry of the back stack and is what
    // findStartDestination resolves to in applyScreenNavOptions.
    NavHost(
        navController = navController,
        startDestination = Screen.Home.route,
        modifier = modifier
    ) {
        // The NavHost builder lambda's receiver is passed explicitly, so that buildNavGraph, a
        // plain non-composable function, can register every destination on that builder.
        buildNavGraph(
            navController = navController,
            authViewModel = authViewModel,
            marketplaceViewModel = marketplaceViewModel,
            draretorViewModel = draretorViewModel,
            chatViewModel = chatViewModel,
            orderViewModel = orderViewModel,
            searchViewModel = searchViewModel,
            navGraphBuilder = this
        )
    }
}

/**
 * Registers each destination on navGraphBuilder in source order. When a route string is registered
 * twice, the later registration is the one in effect.
 */
fun buildNavGraph(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    draretorViewModel: DraretorViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    searchViewModel: SearchViewModel,
    navGraphBuilder: NavGraphBuilder
) {
        // Root screen of the graph. It gets the same view model instances as every other screen.
        navGraphBuilder.composable(Screen.Home.route) {
            MainScreenContent(
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel,
                draretorViewModel = draretorViewModel,
                chatViewModel = chatViewModel,
                orderViewModel = orderViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Search.route) {
            SearchScreen(
                navController = navController,
                viewModel = searchViewModel,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // A guest is sent to the login screen (NotificationRouteContent).
        navGraphBuilder.composable(Screen.Notifications.route, content = NotificationRouteContent(authViewModel, navController, marketplaceViewModel))
        
        // About and Rules receive only the controller and read no view model.
        navGraphBuilder.composable(Screen.About.route) {
            AboutScreen(navController = navController)
        }
        
        navGraphBuilder.composable(Screen.Rules.route) {
            RulesScreen(navController = navController)
        }
        
        // Declared by Screen and navigated to by TicketsScreen, but registered by no line of the first
        // commit: the tickets, a ticket, and the notification settings.
        navGraphBuilder.composable(Screen.Tickets.route) {
            TicketsScreen(navController = navController, authViewModel = authViewModel)
        }
        
        // The route is a literal template here rather than a Screen constant. The path argument
        // arrives as a String and is parsed with toLongOrNull: "42" gives 42L, while a missing or
        // non-numeric value such as "abc" gives null and falls back to 0L.
        navGraphBuilder.composable("ticket_detail/{ticketId}") { entry ->
            TicketDetailScreen(
                ticketId = entry.arguments?.getString("ticketId")?.toLongOrNull() ?: 0L,
                navController = navController,
                authViewModel = authViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.NotificationSettings.route) {
            NotificationSettingsScreen(navController = navController)
        }
        
        // The ad banner management screen takes the auth model as well as the marketplace model.
        navGraphBuilder.composable(Screen.AdBanners.route) {
            AdBannersManagementScreen(
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // A guest is sent to the login screen.
        navGraphBuilder.composable(Screen.Chats.route) {
            // The content object is built inside the entry's lambda and called directly with the
            // lambda's scope, the back stack entry, the current composer and 0 as the changed
            // flags, so it composes as part of this destination.
            NavigationAppNavigation4(authViewModel, navController, chatViewModel).invoke(this, it, currentComposer, 0)
        }
        
        navGraphBuilder.composable(Screen.Profile.route) {
            ProfileScreen(
                navController = navController,
                authViewModel = authViewModel,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Login.route) {
            LoginScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Registration.route) {
            RegistrationScreen(
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Wallet.route) {
            // Same direct invocation as the Chats route, here with the order view model.
            NavigationAppNavigation8(authViewModel, navController, orderViewModel).invoke(this, it, currentComposer, 0)
        }
        
        navGraphBuilder.composable(Screen.Directory.route) {
            UserDirectoryScreen(
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран деталей заказа
        navGraphBuilder.composable(Screen.OrderDetail.route) { backStackEntry ->
            val orderId = backStackEntry.arguments?.getString("orderId") ?: ""
            // The order id stays a String and is not parsed, unlike the ticket and profile ids,
            // which are converted to Long.
            OrderScreen(
                orderId = orderId,
                navController = navController,
                viewModel = orderViewModel,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран истории заказов
        // Без авторизации перенаправляем на экран входа (OrderHistoryRouteContent)
        navGraphBuilder.composable(Screen.OrderHistory.route, content = OrderHistoryRouteContent(authViewModel, navController, orderViewModel))
        
        // Экран моих заявок
        navGraphBuilder.composable(Screen.MyRequests.route, content = MyRequestsRouteContent(authViewModel, navController, marketplaceViewModel))
        
        // Экран моих предложений
        navGraphBuilder.composable(Screen.MyOffers.route, content = MyOffersRouteContent(authViewModel, navController, marketplaceViewModel, chatViewModel))
        
        // Повторная регистрация маршрута поиска заменяет предыдущую
        navGraphBuilder.composable(Screen.Search.route) {
            SearchScreen(
                navController = navController,
                viewModel = searchViewModel,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран создания заявки
        navGraphBuilder.composable(Screen.CreateRequest.route, content = CreateRequestRouteContent(authViewModel, navController, marketplaceViewModel))
        
        // Экран редактирования профиля
        navGraphBuilder.composable(Screen.EditProfile.route, content = EditProfileRouteContent(authViewModel, navController, marketplaceViewModel))
        
        // Экран сохранённых товаров
        navGraphBuilder.composable(Screen.SavedItems.route) {
            // The content object is invoked with the entry's scope and back stack entry through
            // its invoke operator. No composer is passed explicitly here, unlike the Chats and
            // Wallet routes.
            SavedItemsRouteContent(authViewModel, navController, marketplaceViewModel)(this, it)
        }
        
        // Экран платежей
        navGraphBuilder.composable(Screen.Payments.route) {
            PaymentsRouteContent(authViewModel, navController, orderViewModel)(this, it)
        }
        
        // Экран моих товаров
        navGraphBuilder.composable(Screen.MyProducts.route) {
            MyProductsRouteContent(authViewModel, navController, marketplaceViewModel)(this, it)
        }

        // A guest is sent to the login screen (AddProductRouteContent).
        navGraphBuilder.composable(Screen.AddProduct.route) {
            AddProductRouteContent(authViewModel, navController, marketplaceViewModel)(this, it)
        }

        // Детальный экран товара
        navGraphBuilder.composable(Screen.ProductDetail.route) {
            // Both detail screens receive the marketplace and auth models. RequestDetail also
            // receives the chat model.
            ProductDetailRouteContent(navController, marketplaceViewModel, authViewModel)(this, it)
        }
        
        // Детальный экран заявки
        navGraphBuilder.composable(Screen.RequestDetail.route) {
            RequestDetailRouteContent(navController, marketplaceViewModel, authViewModel, chatViewModel)(this, it)
        }
        
        // Экран всех предложений на заявку
        navGraphBuilder.composable(Screen.RequestProposals.route) {
            RequestProposalsRouteContent(navController, marketplaceViewModel)(this, it)
        }
        
        // Детальный экран предложения
        navGraphBuilder.composable(Screen.OfferDetail.route) {
            // Offer detail takes the widest set of models: marketplace, auth, order and chat.
            OfferDetailRouteContent(navController, marketplaceViewModel, authViewModel, orderViewModel, chatViewModel)(this, it)
        }
        
        // Экран чата
        navGraphBuilder.composable(Screen.ChatDetail.route) {
            // The chat destination also gets the marketplace and order models, passed in a
            // different order from the Chats route's object.
            NavigationAppNavigation28(navController, chatViewModel, authViewModel, marketplaceViewModel, orderViewModel).invoke(this, it, currentComposer, 0)
        }
        
        // Публичный профиль пользователя
        navGraphBuilder.composable(Screen.PublicProfile.route) { backStackEntry ->
            val userId = backStackEntry.arguments?.getString("profileId")?.toLongOrNull() ?: 0L
            // The argument is read under the key "profileId" and passed on as userId. "7" gives
            // 7L; a missing or non-numeric value gives 0L.
            PublicProfileScreen(
                userId = userId,
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel,
                chatViewModel = chatViewModel
            )
        }
        
        // Множественное предложение на заявку
        navGraphBuilder.composable(Screen.MultiProductProposalBuilder.route) {
            // Invoked directly with the current composer, like the Chats route, with only the
            // controller and the marketplace model.
            NavigationAppNavigation30(navController, marketplaceViewModel).invoke(this, it, currentComposer, 0)
        }
        
        // Список подписок на продавцов
        // userId is an optional query argument here. It stays null when the caller leaves it out,
        // unlike the path arguments above, which fall back to an empty string.
        navGraphBuilder.composable("followed_producers?userId={userId}") {
            NavigationAppNavigation31(navController, marketplaceViewModel).invoke(this, it, currentComposer, 0)
        }
        
        // Список подписчиков
        // Like the followed-producers route, this optional query argument reaches the screen as
        // null when absent.
        navGraphBuilder.composable("my_followers?userId={userId}") {
            NavigationAppNavigation32(navController, marketplaceViewModel).invoke(this, it, currentComposer, 0)
        }

        // Routes that the screens navigate to and that were registered nowhere.
        navGraphBuilder.composable(Screen.Verification.route) { VerificationScreen(navController, authViewModel) }
        navGraphBuilder.composable(Screen.Negotiation.route) { backStackEntry ->
            val offerId = backStackEntry.arguments?.getString("offerId") ?: ""
            // Parameters are passed by position: offer id first, then controller, marketplace
            // model and auth model.
            NegotiationScreen(offerId, navController, marketplaceViewModel, authViewModel)
        }
        // MyProducts leads there.
        navGraphBuilder.composable(Screen.ManageCatalogs.route) { ManageCatalogsScreen(navController) }
        // Recent visits reads the marketplace model, business insights the order model, and
        // subscription the auth model.
        navGraphBuilder.composable(Screen.RecentVisits.route) { RecentVisitsScreen(navController, marketplaceViewModel) }
        navGraphBuilder.composable(Screen.BusinessInsights.route) { BusinessInsightsScreen(navController, orderViewModel) }
        navGraphBuilder.composable(Screen.Subscription.route) { SubscriptionScreen(navController, authViewModel) }
}

/**
 * Composable bottom bar. It takes three view models that the shown body does not read; navigation
 * goes through navController alone.
 */
@Composable
fun DraretorBottomNavigation(
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel
) {
    // The back stack is read as Compose State, so every navigation recomposes the bar and moves
    // the highlighted tab.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null before any entry exists, in which case no tab is selected.
    val currentDestination = navBackStackEntry?.destination
    
    // These five screens appear left to right in this order.
    val items = listOf(
        Screen.Home,
        Screen.MyOffers,
        Screen.CreateRequest,
        Screen.SavedItems,
        Screen.Profile
    )
    
    // The theme color is read once, outside the Surface content lambda.
    val surfaceColor = MaterialTheme.colorScheme.surface
    
    // Fills the full width. The tonal elevation tints the surface color, and the shadow draws
    // separately at 16 dp.
    Surface(
        modifier = Modifier.fillMaxWidth(1f),
        color = surfaceColor,
        tonalElevation = 8.dp,
        shadowElevation = 16.dp
    ) {
        // NavigationBarItem is an extension on RowScope, and this Row supplies that scope.
        Row {
            // A tab is selected only when the current route string equals the tab's route exactly.
            // For example, standing on Profile highlights only the Profile tab.
            items.forEach { screen ->
                NavigationBarItem(
                    selected = currentDestination?.route == screen.route,
                    onClick = { onItemClick(navController, screen) },
                    icon = {
                        Icon(
                            imageVector = screen.icon,
                            contentDescription = screen.title
                        )
                    },
                    label = {
                        Text(
                            text = screen.title,
                            fontSize = 12.sp
                        )
                    }
                )
            }
        }
    }
}


// Named bodies of the bottom bar's lambdas, called by the Java lambda classes (ScreenActionDispatcher,
// ScreenStateLambda, HeaderSupplier, MyOffersNavigationLambda).

fun onItemClick(navController: NavHostController, screen: Screen): Any {
    // Navigates to the tab's route with the shared tab options. Unit is returned typed as Any.
    navController.navigate(screen.route) { applyScreenNavOptions(navController, this) }
    return Unit
}

/**
 * Standard tab switching. Example: from Home, tap SavedItems, then Profile. Navigating to Profile
 * pops everything above Home and saves SavedItems' state, so the stack becomes Home, Profile.
 * Tapping SavedItems again restores its saved state instead of building it fresh.
 */
fun applyScreenNavOptions(navController: NavHostController, options: NavOptionsBuilder): Any {
    with(options) {
        // findStartDestination walks nested graphs down to the real start destination, here Home,
        // so the pop target is an actual screen id.
        popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        // Tapping the tab that is already on top does not push a second copy of it.
        launchSingleTop = true
        restoreState = true
    }
    return Unit
}

/** A guest is sent to the login screen; a signed-in user stays where he is. */
fun navigateToAuthScreen(authViewModel: AuthViewModel, navController: NavHostController): Any {
    // Nothing happens for a signed-in user. A guest gets Login pushed on top of the current screen
    // without popping anything, so Back returns to the screen that asked.
    if (!authViewModel.isLoggedIn) navController.navigate(Screen.Login.route) { applyAuthNavOptions(navController, this) }
    return Unit
}

fun applyAuthNavOptions(navController: NavHostController, options: NavOptionsBuilder): Any {
    // Only single-top is set. Repeated guard calls while Login is already on top do not stack
    // extra Login entries.
    options.launchSingleTop = true
    return Unit
}

/** A screen's back button as the Java lambda classes call it: the top entry leaves the back stack. */
fun popBack(navController: NavController): Any = navController.popBackStack()

/** A screen's up button as the Java lambda classes call it. */
fun navigateUpFrom(navController: NavController): Any = navController.navigateUp()

/** Recomposition bridge of the bottom bar: the composable again with the given composer. */
@JvmName("b")
fun recomposeBottomNavigation(
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    // The four arguments are forwarded unchanged. The changed flags and composer go to
    // runComposable, not to the composable itself.
    DraretorBottomNavigation(navController, chatViewModel, marketplaceViewModel, authViewModel)
}
