/*
 * When the owning effect leaves composition, this clears the stored request proposals on the given
 * view model.
 */
package com.draretor.app

import androidx.compose.runtime.DisposableEffectResult

class `RequestDetailScreenKt$RequestDetailScreen$lambda$20$lambda$19$$inlined$onDispose$1`(val viewModel: MarketplaceViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clearRequestProposals()
    }
}
