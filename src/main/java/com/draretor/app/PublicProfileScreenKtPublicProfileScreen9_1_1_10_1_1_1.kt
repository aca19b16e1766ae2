/*
 * When invoked, passes "request_detail/" followed by the request id to NavController.n. For
 * example, an id of 42 gives "request_detail/42".
 */
package com.draretor.app

import x1.*
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen9_1_1_10_1_1_1(
    private val navController: NavHostController,
    private val request: DraretorRequest
) : Function0<Unit> {

    override fun invoke() {
        NavController.n(navController, "request_detail/" + request.id, null, 6)
    }
}
