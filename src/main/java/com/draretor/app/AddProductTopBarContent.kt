/*
 * Builds the add-product top bar, whose title follows currentStep and whose back button steps the
 * form backward before leaving the screen.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

class AddProductTopBarContent(
    private val navController: NavController,
    private val currentStep: MutableIntState
) : @Composable () -> Unit {
    companion object {
        /**
         * On step 3 the index becomes 2; only at step 0 is the navigation back stack popped.
         */
        fun goBack(navController: NavController, currentStep: MutableIntState) {
            if (currentStep.intValue > 0) currentStep.intValue -= 1 else navController.popBackStack()
        }
    }

    @Composable
    override fun invoke() {
        val stepTitles = listOf("انتخاب تصویر", "پیش\u200cنمایش", "اطلاعات پایه", "دسته\u200cبندی", "جزئیات فنی")
        // Indexes outside 0..4 fall back to a generic title.
        val title = stepTitles.getOrElse(currentStep.intValue) { "ثبت محصول" }
        DraretorTopBar(
            title = title,
            onBack = { goBack(navController, currentStep) }
        )
    }
}
