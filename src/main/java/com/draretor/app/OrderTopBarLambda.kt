package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

/** Top bar of the order screen; the back action leaves the screen. */
@Composable
internal fun OrderTopBarLambda(navController: NavController) {
    // Goes back with navigateUp, which returns false and stays put when there is no previous
    // screen.
    DraretorTopBar("مدیریت سفارش", { navController.navigateUp() })
}
