/*
 * Shows the body of a multi-step add-product form. The integer in currentStep picks the step, and
 * AnimatedContent swaps steps with a horizontal slide whose direction depends on whether the index
 * went up or down. Each step is drawn by AddProductStepContent, which gets the same MutableState
 * holders for the launchers, form fields, loading flag and error, so values typed on one step
 * persist across steps. A Snackbar over the content shows errorMessage while it is non-null, and
 * its dismiss action clears it.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import android.content.Context
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Product
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.Composable
import androidx.compose.material3.Snackbar
import androidx.compose.ui.unit.dp

/**
 * Implements a composable function type taking PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected.
 */
class AddProductScreenContent(
    private val currentStep: MutableIntState,
    private val context: Context,
    private val cameraLauncher: ManagedActivityResultLauncher<android.net.Uri, Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<android.net.Uri>>,
    private val catalogs: List<Catalog>,
    private val viewModel: MarketplaceViewModel,
    private val editProductId: Long?,
    private val navController: NavController,
    private val product: Product?,
    private val tempPhotoUri: MutableState<android.net.Uri?>,
    private val images: MutableState<List<android.net.Uri>>,
    private val title: MutableState<String>,
    private val code: MutableState<String>,
    private val price: MutableState<String>,
    private val unit: MutableState<String>,
    private val selectedCatalogId: MutableState<Long?>,
    private val selectedCategoryId: MutableState<Int?>,
    private val selectedSubcategoryId: MutableState<Int?>,
    private val selectedColors: MutableState<Set<String>>,
    private val selectedSizes: MutableState<Set<String>>,
    private val minOrder: MutableState<String>,
    private val maxOrder: MutableState<String>,
    private val stock: MutableState<String>,
    private val description: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : @Composable (PaddingValues) -> Unit {
    companion object {
        /**
         * A higher target index means moving forward: new content enters from the right (offset
         * equals full width) and old leaves left. For example, going from step 1 to 2 slides left,
         * and going from 2 to 1 slides right; any non-increase uses the second branch.
         */
        fun AnimatedContentTransitionScope<Int>.contentTransform(): ContentTransform {
            return if (targetState > initialState) {
                (slideInHorizontally(initialOffsetX = { it }) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = { -it }) + fadeOut())
            } else {
                (slideInHorizontally(initialOffsetX = { -it }) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
            }
        }
    }
    
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Padding is applied before fillMaxSize so content stays inside the given insets; the Box
        // lets the Snackbar overlay the steps.
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The lambda's step is the value being drawn, which during a transition can differ
            // from currentStep.intValue, so it is passed explicitly instead of reading the state
            // again.
            AnimatedContent(
                targetState = currentStep.intValue,
                transitionSpec = { contentTransform() },
                label = "AddProductStep"
            ) { step ->
                AddProductStepContent(
                    context, cameraLauncher, permissionLauncher, galleryLauncher, catalogs, viewModel, editProductId,
                    navController, product, tempPhotoUri, images, currentStep, title, code, price, unit, selectedCatalogId,
                    selectedCategoryId, selectedSubcategoryId, selectedColors, selectedSizes, minOrder, maxOrder, stock,
                    description, isLoading, errorMessage
                ).invoke(this, step)
            }
            // نمایش خطا
            if (errorMessage.value != null) {
                // The null check above must stay, because ErrorMessageText reads the value with
                // !!. Dismissing sets the value to null, which removes this Snackbar on the next
                // recomposition.
                Snackbar(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    action = { ErrorDismissAction(errorMessage).invoke() }
                ) { ErrorMessageText(errorMessage).invoke() }
            }
        }
    }
}
