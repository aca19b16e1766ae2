/*
 * Back-icon slot for the top bar whose click pops the navigation back stack.
 */
package com.draretor.app

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

internal class NavBackIcon(
    private val navController: NavController
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, skipping: Int) {
        if ((skipping and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(-1839104986)
            // The handler is remembered in its own replace group and rebuilt only when a different
            // navController instance arrives.
            val invalid = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // popBackStack returns a Boolean. Declaring the lambda as () -> Unit discards that
                // result.
                val navigateBack: () -> Unit = { navController.popBackStack() }
                onClick = navigateBack
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            K.y1_2.g(
                onClick as () -> Unit, null, false, null, null,
                `ComposableSingletons$AdBannerScreenKt`.INSTANCE.`getLambda_6$app_release`(),
                composer, 196608, 30
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
