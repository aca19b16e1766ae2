/*
 * Builds the banner screen's top bar from a fixed title lambda, a back icon from NavBackIcon and a
 * create action from CreateFormAction.
 */
package com.draretor.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class TopBarSlot(
    private val navController: NavController,
    private val showCreateForm: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, skipping: Int) {
        if ((skipping and 3) != 2 || !composer.skipping) {
            // NavBackIcon and CreateFormAction objects are created anew whenever this body runs.
            // Their click handlers survive because they are remembered in the composer, not in
            // these objects.
            K.v_2.c(
                `ComposableSingletons$AdBannerScreenKt`.INSTANCE.`getLambda_5$app_release`(), null,
                W.b_2.c(-735157673, NavBackIcon(navController), composer),
                W.b_2.c(322520576, CreateFormAction(showCreateForm), composer), 0.0f, null,
                null, composer, 3462, 242
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
