/*
 * Removes a stored lifecycle observer from its owner's lifecycle when Compose disposes the effect
 * that returned this result.
 */
package com.draretor.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PublicProfileScreenOnDispose1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
