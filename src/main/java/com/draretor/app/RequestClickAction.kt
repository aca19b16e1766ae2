/*
 * Binds one request to the item-click callback, giving a no-argument action usable as onClick.
 */
package com.draretor.app

internal class RequestClickAction(
    private val onItemClick: kotlin.Function1<com.draretor.app.DraretorRequest, kotlin.Unit>,
    private val request: com.draretor.app.DraretorRequest,
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        return onItemClick(request)
    }
}
