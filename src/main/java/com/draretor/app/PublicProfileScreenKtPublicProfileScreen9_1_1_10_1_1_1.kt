package com.draretor.app

import x1.*

class PublicProfileScreenKtPublicProfileScreen9_1_1_10_1_1_1(
    private val navController: x1.A_2,
    private val request: DraretorRequest
) : Function0<Unit> {

    override fun invoke() {
        // The route is the prefix plus the request id, e.g. id 42 gives request_detail/42.
        x1.m_2.n(navController, "request_detail/" + request.id, null, 6)
    }
}
