/*
 * Holds the app's root composable and several small composable bodies as fields of one object,
 * plus two static helpers that change state. The root body, lambda_1, takes the theme from the app
 * view model and shows the splash until its callback clears a remembered flag. It then builds the
 * navigation controller, the snackbar host and the feature view models, and passes them to
 * MainScreen. The other bodies draw a loading item, an empty-state item, icons and a
 * pending-review banner. The helpers clear the splash flag and give the current user a new
 * verification status.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.theme.DraretorTheme
import com.draretor.app.ui.theme.WarningOrange

object ComposableSingletonsMainActivityKt {
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        -838524735, false,
        @Composable {
            // viewModel() returns the instance kept by the nearest view model store owner, so
            // every recomposition reads the same dark-theme flag, and that flag drives the theme
            // for both the splash and the main content.
            val draretorViewModel: DraretorViewModel = viewModel()
            DraretorTheme(darkTheme = draretorViewModel.isDarkTheme) {
                // remember keeps the flag across recompositions, and it starts as true, so the
                // splash comes first in each fresh composition; nothing here sets the flag back to
                // true.
                var showSplash by remember { mutableStateOf(true) }
                if (showSplash) {
                    SplashScreen(onFinished = { showSplash = false })
                } else {
                    // Everything in this branch is created only after the splash ends, so no
                    // navigation controller or feature view model exists while the splash is
                    // showing.
                    val navController = rememberNavController()
                    // remember keeps a single host state, so the snackbars queued by the effect
                    // below are the ones MainScreen displays.
                    val snackbarHostState = remember { SnackbarHostState() }
                    val authViewModel: AuthViewModel = viewModel()
                    val chatViewModel: ChatViewModel = viewModel()
                    val marketplaceViewModel: MarketplaceViewModel = viewModel()
                    // Each keyless call returns the owner's existing instance of that class, so
                    // MainScreen shares these objects with any other code that asks the same
                    // owner.
                    val orderViewModel: OrderViewModel = viewModel()
                    // Surface global errors of the app and auth view models in the snackbar.
                    LaunchedEffect(draretorViewModel.globalErrorMessage, authViewModel.globalErrorMessage) {
                        // Draretor's message wins when both view models hold one, so an auth error
                        // that arrives alongside it is never shown.
                        val message = draretorViewModel.globalErrorMessage ?: authViewModel.globalErrorMessage
                        // showSnackbar suspends until the snackbar is dismissed; if either key
                        // changes in the meantime, the effect is cancelled and restarted with the
                        // new message.
                        if (message != null) {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                    // The whole app is laid out right-to-left.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The splash lies outside this provider, so only MainScreen's tree
                        // receives the right-to-left direction.
                        MainScreen(
                            navController,
                            chatViewModel,
                            marketplaceViewModel,
                            authViewModel,
                            snackbarHostState,
                            draretorViewModel,
                            orderViewModel
                        )
                    }
                }
            }
        }
    )
    // Item contents of the home list (lambda_2, lambda_3): composable lambdas over the item scope.
    // Wrapped once more in a composable lambda instance, they would fail the arity check of their
    // three-argument call.
    internal var lambda_2: @Composable LazyItemScope.() -> Unit =
            @Composable {
                // The fixed 300dp height matches the empty-state item in lambda_3, so switching
                // between loading and empty keeps the list item the same height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // No progress value is passed, so the indicator spins indefinitely.
                    CircularProgressIndicator(strokeWidth = 2.dp)
                }
            }
    internal var lambda_3: @Composable LazyItemScope.() -> Unit =
            @Composable {
                // This item has the same 300dp height as the loading box, but unlike that box it
                // gets no fillMaxWidth.
                EmptyState(
                    message = "درخواستی یافت نشد.",
                    icon = R1.b_2.j(),
                    modifier = Modifier
                        .height(300.dp)
                )
            }
    internal var lambda_4: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1635792031, false,
            @Composable {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it; its tint follows the current theme's onSurface color.
                Icon(
                    imageVector = H.b_2.i(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        )
    internal var lambda_5: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1272411946, false,
            @Composable {
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // WarningOrange is a fixed color rather than a colorScheme entry, so this tint
                    // stays the same in the dark and light themes.
                    Icon(
                        imageVector = C1.a.k(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = WarningOrange,
                    )
                    // The 8dp gap separates the 18dp icon from the 12sp text, and the row's
                    // vertical centering aligns the two.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "پروفایل شما در حال بررسی توسط مدیر است.", color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp, fontWeight = N0.k_2.i)
                }
            }
        )
    internal var lambda_6: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -642066932, false,
            @Composable {
                // This icon is decorative as well, drawn at 20dp in the theme's primary color.
                Icon(
                    imageVector = Icons.Filled.Groups,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        )

    /** The splash's end: the flag that shows it goes down (SplashScreen's onFinished). */
    @JvmStatic
    fun dismissSplash(showSplash: MutableState<Boolean>): Any {
        // Writing the state value makes every composable that reads this flag recompose; for the
        // flag in lambda_1, that switches it to the main branch.
        showSplash.value = false
        return Unit
    }

    /** Marks the user's pending verification as seen: the status becomes "viewed_pending". */
    @JvmStatic
    fun markPendingAction(authViewModel: AuthViewModel, userProfile: UserProfile): Any {
        // currentUser is replaced with a copy that differs only in verificationStatus, so all its
        // other fields come from the passed profile, not from the previous currentUser.
        authViewModel.currentUser = userProfile.copy(verificationStatus = "viewed_pending")
        return Unit
    }
}
