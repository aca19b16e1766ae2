/*
 * Runs a six-step flow for adding or editing a product in Compose, drawing one step per call from
 * an integer step index. The caller owns every form value and the step index as MutableState
 * holders, and each step's callbacks write back into them. Steps 1 to 4 move forward by writing
 * the next index into currentStepState, while step 0 only starts the camera or gallery launchers.
 * Image requests pass through short chains of companion helpers that end at a launcher or at
 * requestImagePick. At step 5, submitting runs onSubmitRequested into submitCallback, which reads
 * all the form holders, normalizes numeric text, and calls updateProduct or addProduct on the view
 * model depending on whether editProductId is set.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Product
import com.draretor.app.util.normalize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// عملکرد بخش‌های UI و هندلرها برای افزودن و ویرایش محصولات
class AddProductStepContent(
    private val context: Context,
    private val cameraLauncher: ActivityResultLauncher<Uri>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    
    private val catalogs: List<Catalog>,
    private val viewModel: MarketplaceViewModel,
    private val editProductId: Long?,
    private val navController: NavController,
    
    private val product: Product?,
    
    private val tempPhotoUriState: MutableState<Uri?>,
    
    private val imagesState: MutableState<List<Uri>>,
    private val currentStepState: MutableIntState,
    private val titleState: MutableState<String>,
    
    private val codeState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val unitState: MutableState<String>,
    private val selectedCatalogIdState: MutableState<Long?>,
    private val selectedCategoryIdState: MutableState<Int?>,
    private val selectedSubcategoryIdState: MutableState<Int?>,
    private val selectedColorsState: MutableState<Set<String>>,
    private val selectedSizesState: MutableState<Set<String>>,
    private val minOrderState: MutableState<String>,
    private val maxOrderState: MutableState<String>,
    private val stockState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val isLoadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>
) {
    // محتوای هر مرحله از فرآیند افزودن/ویرایش محصول (مراحل ۰ تا ۵).
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        state: Int,
    ) {
                // The step index selects exactly one composable, and a value outside 0..5 matches
                // no branch, so nothing is drawn. Each branch reads its holders through .value
                // during composition, so Compose redraws the step when one of them changes.
                when (state) {
                    0 -> {
                        // Both lambdas are rebuilt on every recomposition and capture the class's
                        // launchers. The camera path also passes tempPhotoUriState down to
                        // requestImagePick together with both launchers. Neither lambda changes
                        // the step index itself.
                        val captureImage = { onCameraRequested(context, cameraLauncher, permissionLauncher, tempPhotoUriState) }
                        val pickImage = { onGalleryRequested(galleryLauncher) }
                        // کامپوز UI مربوط به مرحله انتخاب/مدیریت تصاویر محصول.
                        ImageSelectionStep(onCameraClick = captureImage, onGalleryClick = pickImage)
                    }
                    // Removing subtracts the Uri from the list, which drops only its first
                    // matching entry and leaves the list unchanged if the Uri is absent.
                    // Confirming sets step 2 no matter how many images remain, even none.
                    1 -> {
                        ImagePreviewStep(
                            images = imagesState.value,
                            onAddMore = { onGalleryRequested(galleryLauncher) },
                            onRemove = { uri -> imagesState.value = imagesState.value - uri },
                            onConfirm = { currentStepState.intValue = 2 }
                        )
                    }
                    // Each field is controlled: the composable shows the holder's text, and its
                    // change callback stores the new text exactly as given. No trimming or
                    // normalization happens here, because numeric text is normalized only later in
                    // submitCallback.
                    2 -> {
                        // کامپوز UI مربوط به مرحله اطلاعات پایهٔ محصول.
                        BasicInfoStep(
                            title = titleState.value,
                            onTitleChange = { titleState.value = it },
                            code = codeState.value,
                            onCodeChange = { codeState.value = it },
                            price = priceState.value,
                            onPriceChange = { priceState.value = it },
                            unit = unitState.value,
                            onUnitChange = { unitState.value = it },
                            catalogs = catalogs,
                            selectedCatalogId = selectedCatalogIdState.value,
                            onCatalogSelect = { selectedCatalogIdState.value = it },
                            onNext = { currentStepState.intValue = 3 }
                        )
                    }
                    3 -> {
                        // Categories come from viewModel.apiCategories each time this step
                        // composes, not from the constructor as catalogs do. The list therefore
                        // reflects whatever the view model holds at that moment.
                        val categories = viewModel.apiCategories
                        CategorySelectionStep(
                            categories = categories,
                            selectedCategoryId = selectedCategoryIdState.value,
                            selectedSubcategoryId = selectedSubcategoryIdState.value,
                            onCategorySelect = { id ->
                                selectedCategoryIdState.value = id
                                // با تغییر دسته، زیرشاخهٔ انتخاب‌شده پاک می‌شود.
                                selectedSubcategoryIdState.value = null
                            },
                            onSubcategorySelect = { id ->
                                selectedSubcategoryIdState.value = id
                            },
                            onNext = { currentStepState.intValue = 4 }
                        )
                    }
                    // Only the parent category id reaches this step, not the subcategory, and it
                    // is null if step 3 was left without a choice. Colors and sizes are kept as
                    // sets, so a value cannot be stored twice; they become lists only at submit.
                    4 -> {
                        TechnicalDetailsStep(
                            categoryId = selectedCategoryIdState.value,
                            selectedColors = selectedColorsState.value,
                            onColorsChange = { selectedColorsState.value = it },
                            selectedSizes = selectedSizesState.value,
                            onSizesChange = { selectedSizesState.value = it },
                            minOrder = minOrderState.value,
                            onMinOrderChange = { minOrderState.value = it },
                            maxOrder = maxOrderState.value,
                            onMaxOrderChange = { maxOrderState.value = it },
                            stock = stockState.value,
                            onStockChange = { stockState.value = it },
                            description = descriptionState.value,
                            onDescriptionChange = { descriptionState.value = it },
                            onNext = { currentStepState.intValue = 5 }
                        )
                    }
                    // The lambda forwards the holders themselves rather than their current values.
                    // The form is therefore read at the moment the submit button is tapped, not
                    // when this step was composed.
                    5 -> {
                        val onSubmit: () -> Unit = {
                            onSubmitRequested(
                                titleState = titleState,
                                priceState = priceState,
                                unitState = unitState,
                                codeState = codeState,
                                minOrderState = minOrderState,
                                maxOrderState = maxOrderState,
                                stockState = stockState,
                                descriptionState = descriptionState,
                                selectedCatalogIdState = selectedCatalogIdState,
                                selectedSubcategoryIdState = selectedSubcategoryIdState,
                                selectedCategoryIdState = selectedCategoryIdState,
                                selectedColorsState = selectedColorsState,
                                selectedSizesState = selectedSizesState,
                                imagesState = imagesState,
                                context = context,
                                isLoadingState = isLoadingState,
                                errorMessageState = errorMessageState,
                                viewModel = viewModel,
                                editProductId = editProductId,
                                product = product,
                                navController = navController
                            )
                        }
                        // isEditing depends only on editProductId being non-null, which is the
                        // same test submitCallback uses to choose update over add. isLoading shows
                        // the flag that submitCallback raises before it calls the view model.
                        FinalReviewStep(
                            title = titleState.value,
                            price = priceState.value,
                            images = imagesState.value,
                            isLoading = isLoadingState.value,
                            isEditing = editProductId != null,
                            onSubmit = onSubmit
                        )
                    }
                }
    }

    /**
     * The helpers keep no state of their own and act only on the holders, launchers and view model
     * passed to them, so the same class instance can call them repeatedly.
     */
    companion object {
        /**
         * Restricts the system photo picker to images, so videos are excluded. The chosen Uri
         * arrives through the launcher's registered result callback, not through a return value
         * here.
         */
        private fun launchGallery(galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>) {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        /**
         * Adds no logic of its own and only forwards the launcher to launchGallery.
         */
        private fun pickImageCallback(
            galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
        ) {
            launchGallery(galleryLauncher)
        }

        // ثبت محصول جدید یا ویرایش محصول موجود؛ در صورت موفقیت به صفحهٔ قبل برمی‌گردد.
        internal fun submitCallback(
            titleState: MutableState<String>,
            priceState: MutableState<String>,
            unitState: MutableState<String>,
            codeState: MutableState<String>,
            minOrderState: MutableState<String>,
            maxOrderState: MutableState<String>,
            stockState: MutableState<String>,
            descriptionState: MutableState<String>,
            selectedCatalogIdState: MutableState<Long?>,
            selectedSubcategoryIdState: MutableState<Int?>,
            selectedCategoryIdState: MutableState<Int?>,
            selectedColorsState: MutableState<Set<String>>,
            selectedSizesState: MutableState<Set<String>>,
            imagesState: MutableState<List<Uri>>,
            context: Context,
            isLoadingState: MutableState<Boolean>,
            errorMessageState: MutableState<String?>,
            viewModel: MarketplaceViewModel,
            editProductId: Long?,
            product: com.draretor.app.data.model.Product?,
            navController: NavController
        ) {
            // Loading is raised and any previous error is cleared before the request starts, so a
            // repeat submit does not show a stale message. onResult later passes both holders to
            // onSubmitResult along with the success flag.
            isLoadingState.value = true
            errorMessageState.value = null

            // addProduct and updateProduct both report completion through this one callback, which
            // carries a single Boolean, so success and failure are handled in one place whichever
            // path ran.
            val onResult: (Boolean) -> Unit = { success ->
                onSubmitResult(viewModel, navController, isLoadingState, errorMessageState, success)
            }

            // در نبود زیرشاخه، شناسهٔ دسته و سپس ۰ استفاده می‌شود.
            val subId = selectedSubcategoryIdState.value ?: selectedCategoryIdState.value ?: 0

            // A non-null editProductId selects the update path even when product is null; in that
            // case specs is simply sent as null. subId is shared by both paths: with subcategory
            // 12 it is 12, with no subcategory and category 7 it is 7, and with neither it is 0.
            if (editProductId != null) {
                // Price, minimum, maximum and stock text each pass through normalize before
                // sending. takeIf turns a blank result into null for price, maximum and stock. The
                // normalized minimum is passed as it is, so blank text is included.
                val normalizedPrice = normalize(priceState.value)
                val normalizedMin = normalize(minOrderState.value)
                val normalizedMax = normalize(maxOrderState.value)

                // Empty unit, code and description text becomes null, while the title and catalog
                // id are passed unchanged. The color and size sets are copied into lists in the
                // sets' iteration order.
                viewModel.updateProduct(
                    productId = editProductId,
                    name = titleState.value,
                    price = normalizedPrice.takeIf { it.isNotBlank() },
                    unit = unitState.value.takeIf { it.isNotBlank() },
                    productCode = codeState.value.takeIf { it.isNotBlank() },
                    minOrderQty = normalizedMin,
                    maxOrderQty = normalizedMax.takeIf { it.isNotBlank() },
                    stock = normalize(stockState.value).takeIf { it.isNotBlank() },
                    description = descriptionState.value.takeIf { it.isNotBlank() },
                    catalogId = selectedCatalogIdState.value,
                    subcategoryId = subId,
                    colors = selectedColorsState.value.toList(),
                    sizes = selectedSizesState.value.toList(),
                    specs = product?.specs?.let {
                        // Existing specs are held on the product as a JSON string and decoded into
                        // a string-to-string map. If parsing throws, the result is null instead of
                        // an exception, and a null product or null specs gives null too. The
                        // anonymous TypeToken subclass keeps the generic Map type available to
                        // Gson at runtime.
                        try {
                            Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
                        } catch (e: Exception) { null }
                    },
                    imageUris = imagesState.value,
                    context = context,
                    onResult = onResult
                )
            } else {
                // This branch repeats the update path's conversions for price, minimum, maximum
                // and stock but sends no product id and no specs.
                val normalizedPrice = normalize(priceState.value)
                val normalizedMin = normalize(minOrderState.value)
                val normalizedMax = normalize(maxOrderState.value)

                viewModel.addProduct(
                    name = titleState.value,
                    price = normalizedPrice.takeIf { it.isNotBlank() },
                    unit = unitState.value.takeIf { it.isNotBlank() },
                    productCode = codeState.value.takeIf { it.isNotBlank() },
                    minOrderQty = normalizedMin,
                    maxOrderQty = normalizedMax.takeIf { it.isNotBlank() },
                    stock = normalize(stockState.value).takeIf { it.isNotBlank() },
                    description = descriptionState.value.takeIf { it.isNotBlank() },
                    catalogId = selectedCatalogIdState.value,
                    subcategoryId = subId,
                    colors = selectedColorsState.value.toList(),
                    sizes = selectedSizesState.value.toList(),
                    imageUris = imagesState.value,
                    context = context,
                    onResult = onResult
                )
            }
        }

        /**
         * Step 0's camera button enters here. This method and requestCamera only forward their
         * four arguments unchanged, so the real work happens in requestImagePick.
         */
        private fun onCameraRequested(
            context: Context,
            cameraLauncher: ActivityResultLauncher<Uri>,
            permissionLauncher: ActivityResultLauncher<String>,
            tempPhotoUriState: MutableState<Uri?>
        ) {
            requestCamera(context, cameraLauncher, permissionLauncher, tempPhotoUriState)
        }

        /** Takes a photo with the camera, asking for its permission first (requestImagePick). */
        private fun requestCamera(
            context: Context,
            cameraLauncher: ActivityResultLauncher<Uri>,
            permissionLauncher: ActivityResultLauncher<String>,
            tempPhotoUriState: MutableState<Uri?>
        ) {
            requestImagePick(context, cameraLauncher, permissionLauncher, tempPhotoUriState)
        }

        /**
         * Step 0's gallery button and step 1's add-more button both reach the picker through the
         * same chain: this method, then pickImageCallback, then launchGallery.
         */
        private fun onGalleryRequested(
            galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
        ) {
            pickImageCallback(galleryLauncher)
        }

        /**
         * Stands between the step 5 lambda and submitCallback and takes the same holders in the
         * same order.
         */
        private fun onSubmitRequested(
            titleState: MutableState<String>,
            priceState: MutableState<String>,
            unitState: MutableState<String>,
            codeState: MutableState<String>,
            minOrderState: MutableState<String>,
            maxOrderState: MutableState<String>,
            stockState: MutableState<String>,
            descriptionState: MutableState<String>,
            selectedCatalogIdState: MutableState<Long?>,
            selectedSubcategoryIdState: MutableState<Int?>,
            selectedCategoryIdState: MutableState<Int?>,
            selectedColorsState: MutableState<Set<String>>,
            selectedSizesState: MutableState<Set<String>>,
            imagesState: MutableState<List<Uri>>,
            context: Context,
            isLoadingState: MutableState<Boolean>,
            errorMessageState: MutableState<String?>,
            viewModel: MarketplaceViewModel,
            editProductId: Long?,
            product: com.draretor.app.data.model.Product?,
            navController: NavController
        ) {
            // The arguments are positional, so their order must match submitCallback's parameter
            // list exactly. The subcategory holder comes before the category holder, and because
            // both are MutableState<Int?>, swapping them would still compile but would reverse the
            // fallback used for subId.
            submitCallback(
                titleState,
                priceState,
                unitState,
                codeState,
                minOrderState,
                maxOrderState,
                stockState,
                descriptionState,
                selectedCatalogIdState,
                selectedSubcategoryIdState,
                selectedCategoryIdState,
                selectedColorsState,
                selectedSizesState,
                imagesState,
                context,
                isLoadingState,
                errorMessageState,
                viewModel,
                editProductId,
                product,
                navController
            )
        }
    }

}
