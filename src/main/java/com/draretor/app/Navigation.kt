package com.draretor.app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Hosts the whole graph with Home as the start destination. The view models are created by the
 * caller and shared by every screen.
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

    // Obtained before NavHost, so it is scoped to the enclosing ViewModelStoreOwner, not to a back
    // stack entry. It keeps its state across separate visits to Search.
    val searchViewModel: SearchViewModel = hiltViewModel()
    
    NavHost(
        navController = navController,
        startDestination = Screen.Home.route,
        modifier = modifier
    ) {
        // The NavHost builder is passed in explicitly so that the graph can be declared in a plain
        // function. It runs when the graph is built, while each screen lambda runs only when its
        // destination is shown.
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
 * Registers every destination. All screens receive the same view model instances, so state held in
 * them is shared across destinations instead of being per entry. When a route is registered twice,
 * the later registration is the one that takes effect.
 */
private fun buildNavGraph(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    draretorViewModel: DraretorViewModel,
    chatViewModel: ChatViewModel,
    orderViewModel: OrderViewModel,
    searchViewModel: SearchViewModel,
    navGraphBuilder: NavGraphBuilder
) {
        // Home is the start destination, and bottom navigation pops back to it on every tab
        // switch.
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
                searchViewModel = searchViewModel,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.AdBanners.route) {
            AdBannersManagementScreen(
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Chats.route) {
            ChatsScreen(
                authViewModel = authViewModel,
                navController = navController,
                chatViewModel = chatViewModel
            )
        }
        
        navGraphBuilder.composable(Screen.Profile.route) {
            ProfileScreen(
                navController = navController,
                authViewModel = authViewModel,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Reached both directly and from the order-history redirect when no user is signed in.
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
            WalletScreen(
                authViewModel = authViewModel,
                navController = navController,
                orderViewModel = orderViewModel
            )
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
            // A missing orderId becomes an empty string, so the screen always gets a non-null
            // String. The same fallback is used for every path argument below.
            OrderScreen(
                orderId = orderId,
                navController = navController,
                orderViewModel = orderViewModel,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран истории заказов
        navGraphBuilder.composable(Screen.OrderHistory.route) {
            val currentUser by authViewModel.currentUser.collectAsState()
            // The login redirect runs inside LaunchedEffect so that it fires once when this entry
            // enters composition, not on every recomposition. Login is pushed on top, so this
            // entry stays on the back stack beneath it.
            if (currentUser == null) {
                // Без авторизации перенаправляем на экран входа
                LaunchedEffect(Unit) {
                    navController.navigate(Screen.Login.route)
                }
            } else {
                OrderHistoryScreen(
                    authViewModel = authViewModel,
                    navController = navController,
                    orderViewModel = orderViewModel
                )
            }
        }
        
        // Экран моих заявок
        navGraphBuilder.composable(Screen.MyRequests.route) {
            MyRequestsScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран моих предложений
        navGraphBuilder.composable(Screen.MyOffers.route) {
            MyOffersScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel,
                chatViewModel = chatViewModel
            )
        }
        
        // Повторная регистрация маршрута поиска заменяет предыдущую
        navGraphBuilder.composable(Screen.Search.route) {
            SearchScreen(
                navController = navController,
                draretorViewModel = draretorViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран уведомлений
        navGraphBuilder.composable(Screen.Notifications.route) {
            NotificationsScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран создания заявки
        navGraphBuilder.composable(Screen.CreateRequest.route) {
            CreateRequestScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран редактирования профиля
        navGraphBuilder.composable(Screen.EditProfile.route) {
            EditProfileScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран сохранённых товаров
        navGraphBuilder.composable(Screen.SavedItems.route) {
            SavedItemsScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Экран платежей
        navGraphBuilder.composable(Screen.Payments.route) {
            PaymentsScreen(
                authViewModel = authViewModel,
                navController = navController,
                orderViewModel = orderViewModel
            )
        }
        
        // Экран О нас
        navGraphBuilder.composable(Screen.About.route) {
            AboutScreen(navController = navController)
        }
        
        // Экран правил
        navGraphBuilder.composable(Screen.Rules.route) {
            RulesScreen(navController = navController)
        }
        
        // Экран моих товаров
        navGraphBuilder.composable(Screen.MyProducts.route) {
            MyProductsScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }

        navGraphBuilder.composable(Screen.AddProduct.route) {
            AddProductScreen(
                authViewModel = authViewModel,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Детальный экран товара
        navGraphBuilder.composable(Screen.ProductDetail.route) { backStackEntry ->
            val productId = backStackEntry.arguments?.getString("productId") ?: ""
            ProductDetailScreen(
                productId = productId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel,
                authViewModel = authViewModel
            )
        }
        
        // Детальный экран заявки
        navGraphBuilder.composable(Screen.RequestDetail.route) { backStackEntry ->
            val requestId = backStackEntry.arguments?.getString("requestId") ?: ""
            RequestDetailScreen(
                requestId = requestId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel,
                authViewModel = authViewModel,
                chatViewModel = chatViewModel
            )
        }
        
        // Экран всех предложений на заявку
        navGraphBuilder.composable(Screen.RequestProposals.route) { backStackEntry ->
            val requestId = backStackEntry.arguments?.getString("requestId") ?: ""
            RequestProposalsScreen(
                requestId = requestId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Детальный экран предложения
        navGraphBuilder.composable(Screen.OfferDetail.route) { backStackEntry ->
            val offerId = backStackEntry.arguments?.getString("offerId") ?: ""
            OfferDetailScreen(
                offerId = offerId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel,
                authViewModel = authViewModel,
                orderViewModel = orderViewModel,
                chatViewModel = chatViewModel
            )
        }
        
        // Экран чата
        navGraphBuilder.composable(Screen.ChatDetail.route) { backStackEntry ->
            val chatId = backStackEntry.arguments?.getString("chatId") ?: ""
            ChatDetailScreen(
                chatId = chatId,
                navController = navController,
                chatViewModel = chatViewModel,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel,
                orderViewModel = orderViewModel
            )
        }
        
        // Публичный профиль пользователя
        navGraphBuilder.composable(Screen.PublicProfile.route) { backStackEntry ->
            val userId = backStackEntry.arguments?.getString("userId") ?: ""
            PublicProfileScreen(
                userId = userId,
                navController = navController,
                authViewModel = authViewModel,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Множественное предложение на заявку
        navGraphBuilder.composable(Screen.MultiProductProposalBuilder.route) { backStackEntry ->
            val requestId = backStackEntry.arguments?.getString("requestId") ?: ""
            MultiProductProposalScreen(
                requestId = requestId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Список подписок на продавцов
        navGraphBuilder.composable("followed_producers?userId={userId}") { backStackEntry ->
            val userId = backStackEntry.arguments?.getString("userId")
            // userId is an optional query argument here. It stays null when the caller leaves it
            // out, unlike the path arguments above, which fall back to an empty string.
            FollowedProducersScreen(
                userId = userId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
        
        // Список подписчиков
        navGraphBuilder.composable("my_followers?userId={userId}") { backStackEntry ->
            val userId = backStackEntry.arguments?.getString("userId")
            // Like the followed-producers route, this optional query argument reaches the screen
            // as null when absent.
            MyFollowersScreen(
                userId = userId,
                navController = navController,
                marketplaceViewModel = marketplaceViewModel
            )
        }
}

@Composable
fun DraretorBottomNavigation(
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel
) {
    // Observing the back stack as state makes the bar recompose after each navigation, so the
    // selected item follows the current destination.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    
    // The order of this list is the left-to-right order of the tabs.
    val items = listOf(
        Screen.Home,
        Screen.MyOffers,
        Screen.CreateRequest,
        Screen.SavedItems,
        Screen.Profile
    )
    
    val surfaceColor = MaterialTheme.colorScheme.surface
    
    // Tab items are laid out in a plain Row inside a Surface, so the colour and elevation come
    // from this Surface, not from a NavigationBar.
    Surface(
        modifier = Modifier.fillMaxWidth(1f),
        color = surfaceColor,
        tonalElevation = 8.dp,
        shadowElevation = 16.dp
    ) {
        Row {
            items.forEach { screen ->
                NavigationBarItem(
                    selected = currentDestination?.route == screen.route,
                    onClick = {
                        navController.navigate(screen.route) {
                            // Popping to the graph's start destination keeps the back stack from
                            // growing as the user switches tabs, and saveState keeps the popped
                            // tab's entries so that they can be restored later.
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                            launchSingleTop = true
                            // Together with saveState above, this brings a tab back to the screen
                            // and scroll state it was left in, not a fresh copy. launchSingleTop
                            // stops a repeated tap on the current tab from stacking a second copy.
                            restoreState = true
                        }
                    },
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
