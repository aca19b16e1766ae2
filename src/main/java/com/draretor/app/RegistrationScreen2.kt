/*
 * Renders a multi-step registration form chosen by viewModel.registrationStep, with one shared
 * action button below the step content and three bottom sheets for picking a province, a city and
 * a category. The sheets open and close through MutableState flags passed in by the caller, so the
 * caller owns those flags across recompositions. Every pick from a sheet is saved by replacing
 * viewModel.tempUserProfile with a copy. The step views and validateStep then read that updated
 * profile.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.compose.foundation.ScrollState

/**
 * Holds no state of its own. Every collaborator and UI flag is injected through the constructor,
 * and invoke must run inside a composable context.
 */
class RegistrationScreen2(
    private val scrollState: ScrollState,
    private val viewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val context: Context,
    private val navController: NavController,
    private val showProvinceSheet: MutableState<Boolean>,
    private val showCitySheet: MutableState<Boolean>,
    private val showCategorySheet: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        val viewModel = viewModel; val marketplaceViewModel = marketplaceViewModel
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(scrollState)
        ) {
            // Steps 0 to 5 each map to one view. Any other value renders no step content, but the
            // button still appears if the value is above 0.
            when (viewModel.registrationStep) {
                0 -> RegistrationRoleSelection (viewModel)
                1 -> RegistrationStep1 (viewModel)
                2 -> RegistrationStep2(viewModel, { showProvinceSheet.value = true }, {
                    // The city list depends on the chosen province
                    if (viewModel.tempUserProfile.provinceId != 0) {
                        showCitySheet.value = true
                    }
                })
                3 -> RegistrationStep3(viewModel,marketplaceViewModel,{ showCategorySheet.value = true })
                4 -> RegistrationStep4(viewModel)
                5 -> RegistrationStep5(viewModel)
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The button is hidden on step 0, so the screen offers no way forward from role
            // selection apart from what RegistrationRoleSelection itself does.
            if (viewModel.registrationStep > 0) {
                // This is re-evaluated on every recomposition. The button is enabled only when the
                // step validates and nothing is loading, so taps are ignored while isLoading is
                // true.
                val isStepValid = validateStep(viewModel)
                Button(
                    onClick = {
                        onNextClick(viewModel, context, isLoading, navController)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = isStepValid && !isLoading.value,
                    shape = RoundedCornerShape(16.dp)
                ) {
                    if (isLoading.value) {
                        CircularProgressIndicator()
                    } else {
                        // Steps 1 to 4 show the first label, and step 5 shows the second.
                        Text(if (viewModel.registrationStep < 5) "ادامه" else "تکمیل ثبت‌نام")
                    }
                }
            }
        }

        if (showProvinceSheet.value) {
            // The sheet takes (id, name) pairs, so each province is reduced to that shape.
            val provinces = iranProvinces.map { it.id to it.name }
            RegistrationLocationSheet(
                title = "انتخاب استان", 
                items = provinces, 
                onDismiss = { showProvinceSheet.value = false }, 
                onItemSelected = { id, _ ->
                    // Changing the province clears the previously chosen city
                    viewModel.tempUserProfile = viewModel.tempUserProfile.copy(provinceId = id, cityId = 0)
                    showProvinceSheet.value = false
                })
        }

        if (showCitySheet.value) {
            // If provinceId matches no province, for example 0, the sheet gets an empty list. The
            // step 2 callback already refuses to open this sheet while provinceId is 0.
            val cities = iranProvinces.find { it.id == viewModel.tempUserProfile.provinceId }?.cities?.map { it.id to it.name } ?: emptyList()
            RegistrationLocationSheet(
                title = "انتخاب شهر", 
                items = cities, 
                onDismiss = { showCitySheet.value = false }, 
                onItemSelected = { id, _ ->
                    viewModel.tempUserProfile = viewModel.tempUserProfile.copy(cityId = id)
                    showCitySheet.value = false
                })
        }

        if (showCategorySheet.value) {
            AllCategoriesBottomSheet(
                apiCategories = marketplaceViewModel.apiCategories, onDismiss = { showCategorySheet.value = false },
                selectedCategoryId = viewModel.tempUserProfile.categoryId,
                selectedSubcategoryIds = viewModel.tempUserProfile.subcategoryIds.map { it.toLong() },
                role = viewModel.tempUserProfile.role.name.lowercase(), repository = marketplaceViewModel.draretorRepository,
                onSelectionComplete = { cat, subs, _ -> viewModel.tempUserProfile = viewModel.tempUserProfile.copy(categoryId = cat.id, subcategoryIds = subs.map { it.toInt() }); showCategorySheet.value = false })
        }
    }
}
