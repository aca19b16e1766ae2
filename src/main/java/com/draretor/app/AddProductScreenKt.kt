/*
 * Runs a multi-step wizard that creates or edits a product. The user picks photos by camera or
 * gallery, previews them, fills in basic info, picks a category, enters sale terms and then
 * submits. AddProductScreen owns all form state as remembered MutableState holders plus an integer
 * step counter. The step composables get plain values and change callbacks, and the top-level
 * helpers write back into those same holders. In edit mode the screen first asks the view model
 * for the product and copies it into the fields once it arrives; the bridges at the end rebuild
 * each composable from a composer and bit masks.
 */
@file:JvmName("AddProductScreenKt")

package com.draretor.app

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import com.draretor.app.data.model.Product
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Category
import com.draretor.app.ui.PrimaryButton
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddProductScreen(navController: NavController, viewModel: MarketplaceViewModel, editProductId: Long? = null) {
    // The context is read once here and handed to the launcher callbacks, the temp-file helper and
    // the submit path, all of which need a Context outside composition.
    val context = LocalContext.current
    // 0: image source, 1: image preview, 2: basic info, 3: category, 4: details, 5: review
    val currentStep = remember { mutableIntStateOf(0) }

    // Every field is held as text, including price and quantities, so a field can show exactly
    // what was typed, even an empty or half-typed number; the edit loader writes numbers back in
    // their toString form.
    val title = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val unit = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val minOrder = remember { mutableStateOf("") }
    val maxOrder = remember { mutableStateOf("") }
    val stock = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    // Catalog ids are Long while category and subcategory ids are Int; onCatalogSelected and
    // onCategorySelected convert between them, so a Long category id 15 is stored as 15.
    val selectedCatalogId = remember { mutableStateOf<Long?>(null) }
    val selectedCategoryId = remember { mutableStateOf<Int?>(null) }
    val selectedSubcategoryId = remember { mutableStateOf<Int?>(null) }
    // New images are content Uris kept apart from existingImages, which holds the product's image
    // URL strings when editing; removeImageAt treats the two as one list with the new images
    // first.
    val selectedImages = remember { mutableStateOf<List<Uri>>(emptyList()) }
    // Declared with by delegation, unlike its neighbours, so it reads and writes here as a plain
    // List.
    var existingImages by remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedColors = remember { mutableStateOf<Set<String>>(emptySet()) }
    val selectedSizes = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Both are handed to the submit path; onSubmitResult clears the loading flag on either outcome
    // and sets the error text only on failure.
    val isSaving = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The catalog list comes from its own Hilt-provided view model, not from MarketplaceViewModel.
    val catalogViewModel: CatalogViewModel = hiltViewModel()
    val catalogs = catalogViewModel.catalogs

    // Keyed on the id, so the load runs on entry and again only if a different id is passed; null,
    // zero and negative ids load nothing.
    LaunchedEffect(editProductId) {
        if (editProductId != null && editProductId > 0L) viewModel.loadProductDetails(editProductId)
    }

    // Read during composition, so each new selectedProduct from the view model restarts the effect
    // below.
    val selectedProduct = viewModel.selectedProduct
    LaunchedEffect(selectedProduct) {
        // The id check keeps a product loaded for another id from filling the form; when
        // editProductId is null nothing is copied.
        if (editProductId != null && selectedProduct != null && selectedProduct.id == editProductId) {
            title.value = selectedProduct.title
            // Nullable numbers become empty text rather than the word null, e.g. a missing price
            // gives "" and a price of 5000 gives "5000"; min_order is written with toString
            // directly.
            price.value = selectedProduct.price?.toString() ?: ""
            unit.value = selectedProduct.unit ?: ""
            code.value = selectedProduct.code ?: ""
            minOrder.value = selectedProduct.min_order.toString()
            maxOrder.value = selectedProduct.max_order?.toString() ?: ""
            stock.value = selectedProduct.stock?.toString() ?: ""
            description.value = selectedProduct.description ?: ""
            selectedCatalogId.value = selectedProduct.catalog_id
            selectedCategoryId.value = selectedProduct.category?.id
            existingImages = selectedProduct.imageUrls
            selectedColors.value = selectedProduct.colors?.toSet() ?: emptySet()
            selectedSizes.value = selectedProduct.sizes?.toSet() ?: emptySet()
            // Skips the source picker only while the user is still on step 0 and the product
            // already has images, so a later emission never pulls the user back; a product without
            // images stays on step 0.
            if (currentStep.intValue == 0 && existingImages.isNotEmpty()) currentStep.intValue = 1
        }
    }

    // rememberSaveable keeps the camera target Uri across activity recreation, which can happen
    // while the camera app is in front; TakePicture reports only a Boolean, so this stored Uri is
    // the only record of where the photo was written.
    val photoUri = rememberSaveable { mutableStateOf<Uri?>(null) }

    // TakePicture writes into the Uri given at launch and answers true when an image was saved
    // there.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onCameraResult(selectedImages, photoUri, currentStep, success)
    }
    // Used only when requestImagePick finds the camera permission missing; on grant the callback
    // launches the camera with the Uri already stored in photoUri.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onCameraPermissionResult(takePictureLauncher, context, photoUri, granted)
    }
    // The contract limits one pick to 10 items, and the merged list is trimmed to 10 again.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
        onItemsPicked(selectedImages, currentStep, uris)
    }

    // Enabled only above step 0, so inside the wizard system back moves one step back, and on step
    // 0 it falls through to normal navigation and leaves the screen; this also keeps decrementStep
    // from going below 0 on this path.
    BackHandler(enabled = currentStep.intValue > 0) { decrementStep(currentStep) }

    // The top bar and body are built as objects and invoked at once; the body gets every state
    // holder so all steps share one form, and the product only when its id equals editProductId,
    // otherwise null.
    Scaffold(
        topBar = { AddProductTopBarContent(navController, currentStep).invoke() },
    ) { padding ->
        AddProductScreenContent(
            currentStep, context, takePictureLauncher, cameraPermissionLauncher, galleryLauncher, catalogs, viewModel,
            editProductId, navController, selectedProduct?.takeIf { it.id == editProductId }, photoUri, selectedImages,
            title, code, price, unit, selectedCatalogId, selectedCategoryId, selectedSubcategoryId, selectedColors,
            selectedSizes, minOrder, maxOrder, stock, description, isSaving, errorMessage,
        ).invoke(padding)
    }
}

/** TakePicture's answer: on success the photo joins the images (at most 10) and the preview shows. */
fun onCameraResult(images: MutableState<List<Uri>>, photoUri: MutableState<Uri?>, currentStep: MutableIntState, success: Boolean): Any {
    // Example: three images held and a photo saved at Uri X gives those three plus X and step 1;
    // if X were already in the list distinct keeps one copy. A cancelled capture reports false and
    // leaves both untouched.
    val uri = photoUri.value
    if (success && uri != null) {
        // distinct drops a URI that is already in the list, and take(10) keeps the earliest ten.
        images.value = (images.value + uri).distinct().take(10)
        currentStep.intValue = 1
    }
    // Returning Unit typed as Any lets the function fit a function type whose result is Any; the
    // other helpers below do the same.
    return Unit
}

/**
 * Answers the permission request started by requestImagePick. A denial, or a missing stored Uri
 * even after a grant, shows a short toast instead of launching; the step is not changed, so the
 * user stays where they were and can retry or use the gallery.
 */
fun onCameraPermissionResult(cameraLauncher: ActivityResultLauncher<Uri>, context: Context, photoUri: MutableState<Uri?>, granted: Boolean): Any {
    // Read from the state at answer time, so a Uri restored after recreation is still the one the
    // camera gets.
    val uri = photoUri.value
    if (granted && uri != null) {
        cameraLauncher.launch(uri)
    } else {
        Toast.makeText(context, "دسترسی به دوربین داده نشد", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** The gallery's answer: the picked images join the list (at most 10); a cancelled pick changes nothing. */
fun onItemsPicked(images: MutableState<List<Uri>>, currentStep: MutableIntState, uris: List<Uri>): Any {
    // Example: 8 images held and 4 picked gives 12 after the merge; take(10) keeps the 8 old ones
    // and the first 2 new ones.
    if (uris.isNotEmpty()) {
        images.value = (images.value + uris).distinct().take(10)
        currentStep.intValue = 1
    }
    return Unit
}

/**
 * Each call makes a new empty jpg in cacheDir/product_images and returns a content Uri the camera
 * app can write to; createTempFile adds a random part to the name, so earlier shots are not
 * overwritten.
 */
fun createTempUri(context: Context): Uri {
    val directory = File(context.cacheDir, "product_images")
    // mkdirs returns false when the folder already exists; that result is ignored, and
    // createTempFile throws an IOException if the folder still cannot be used.
    directory.mkdirs()
    val file = File.createTempFile("product_", ".jpg", directory)
    // FileProvider.getUriForFile throws IllegalArgumentException unless the app declares a
    // provider with exactly this authority, packageName plus .fileprovider, whose paths cover this
    // cache folder.
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

/**
 * Starts the camera path; a fresh target file is made on every tap, even when the permission is
 * then refused.
 */
fun requestImagePick(
    context: Context, cameraLauncher: ActivityResultLauncher<Uri>, permissionLauncher: ActivityResultLauncher<String>, photoUri: MutableState<Uri?>,
): Any {
    val uri = createTempUri(context)
    // Stored before either launch, because the camera result and the permission result both read
    // the Uri from this state, not from this call.
    photoUri.value = uri
    // With the permission already granted the camera opens at once; otherwise the permission
    // request runs and its answer opens the camera.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        cameraLauncher.launch(uri)
    } else {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
    return Unit
}

/** After the server's answer: the list of the user's products is fetched again and the wizard closes, or the error shows. */
fun onSubmitResult(
    viewModel: MarketplaceViewModel, navController: NavController, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, success: Boolean,
): Any {
    // Cleared first so the button's spinner stops on success and on failure alike.
    isLoading.value = false
    if (success) {
        // The list refresh is requested before leaving, so the previous screen can show the new or
        // edited product; popBackStack then removes the wizard.
        viewModel.refreshMyProducts()
        navController.popBackStack()
    } else {
        // The form keeps all its values, so the user can submit again after reading the message.
        errorMessage.value = "ثبت/ویرایش محصول با خطا مواجه شد. لطفاً دوباره تلاش کنید."
    }
    return Unit
}

/**
 * Subtracts one with no check of its own; the BackHandler only enables it above step 0.
 */
fun decrementStep(currentStep: MutableIntState): Any {
    currentStep.intValue -= 1
    return Unit
}

/**
 * Adds one with no upper check.
 */
fun incrementStep(currentStep: MutableIntState): Any {
    currentStep.intValue += 1
    return Unit
}

/**
 * Returns to the image source step without clearing any field or image.
 */
fun resetStep(currentStep: MutableIntState): Any {
    currentStep.intValue = 0
    return Unit
}

/**
 * Step 0: two large buttons, camera and gallery, whose callbacks decide the path; nothing here
 * holds state.
 */
@Composable
fun ImageSelectionStep(onCameraClick: () -> Unit, onGalleryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative: the null content description makes accessibility services skip it.
        Icon(
            Icons.Outlined.AddPhotoAlternate,
            null,
            modifier = Modifier.size(100.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
        )
        Spacer(Modifier.height(32.dp))
        Text("تصویر محصول خود را اضافه کنید", fontSize = 18.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(48.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            SelectionButton(Icons.Outlined.PhotoCamera, "دوربین", onCameraClick)
            SelectionButton(Icons.Outlined.PhotoLibrary, "گالری", onGalleryClick)
        }
    }
}

@Composable
fun SelectionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clip comes before clickable so the ripple stays inside the rounded corners, and padding
    // comes after background so the tinted area includes the 24 dp inset; width(80) then sizes the
    // content inside that padding, 128 dp in all.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .clickable { onClick() }
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .padding(24.dp)
            .width(80.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, null, modifier = Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(12.dp))
        Text(label, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Step 1: a large preview of the last image in the list, then a row of thumbnails and the confirm
 * button.
 */
@Composable
fun ImagePreviewStep(images: List<Uri>, onAddMore: () -> Unit, onRemove: (Uri) -> Unit, onConfirm: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // With no images the preview box is left out, so the row and the button sit at the top
        // instead of being pushed down.
        if (images.isNotEmpty()) {
            // weight(1f) gives the preview all the height that the row, spacers and button leave
            // free.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.DarkGray),
                contentAlignment = Alignment.Center
            ) {
                // ContentScale.Fit shows the whole image, with dark gray bars wherever its ratio
                // differs from the box.
                AsyncImage(
                    model = images.last(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // One thumbnail per image, plus an add tile while there are fewer than 10.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { productListItems(images, onRemove, onAddMore, this) }
        Spacer(Modifier.height(24.dp))
        PrimaryButton(text = "تأیید و ادامه", onClick = onConfirm, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Step 2: title, code, price, unit and a catalog chip row; values come from the caller and every
 * edit goes back through the callbacks, so no form state lives here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicInfoStep(
    title: String,
    onTitleChange: (String) -> Unit,
    code: String,
    onCodeChange: (String) -> Unit,
    price: String,
    onPriceChange: (String) -> Unit,
    unit: String,
    onUnitChange: (String) -> Unit,
    catalogs: List<Catalog>,
    selectedCatalogId: Long?,
    onCatalogSelect: (Long?) -> Unit,
    onNext: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp).verticalScroll(rememberScrollState())) {
        Text("اطلاعات عمومی کالا", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        // The title is the only field on this step that gates moving on.
        OutlinedTextField(
            value = title,
            onValueChange = onTitleChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("عنوان محصول *") },
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("کد محصول") },
            placeholder = { Text("اختیاری") },
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // KeyboardType.Number only picks the on-screen keyboard and filters nothing, so the
            // text can still hold non-digits.
            OutlinedTextField(
                value = price,
                onValueChange = onPriceChange,
                modifier = Modifier.weight(1f),
                label = { Text("قیمت به تومان") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(16.dp)
            )
            // Weights 1 and 0.6 split the row's free width, so price gets 1/1.6, about 62 percent,
            // and unit the rest.
            OutlinedTextField(
                value = unit,
                onValueChange = onUnitChange,
                modifier = Modifier.weight(0.6f),
                label = { Text("واحد") },
                placeholder = { Text("مثلاً عدد، متر، بسته") },
                shape = RoundedCornerShape(16.dp)
            )
        }
        Spacer(Modifier.height(24.dp))
        Text("انتخاب کاتالوگ", fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // A null selectedCatalogId marks no chip; basicInfoItems maps each tap to an id.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { basicInfoItems(catalogs, selectedCatalogId, onCatalogSelect, this) }
        Spacer(Modifier.height(40.dp))
        // Enabled once the title has a non-space character, so "  " keeps it disabled.
        PrimaryButton(
            text = "مرحله بعد",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = title.isNotBlank()
        )
    }
}

/**
 * Step 3: the main categories in a row, and once one is chosen and has children, its subcategories
 * in a two-column grid.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategorySelectionStep(
    categories: List<Category>,
    selectedCategoryId: Int?,
    selectedSubcategoryId: Int?,
    onCategorySelect: (Int) -> Unit,
    onSubcategorySelect: (Int) -> Unit,
    onNext: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        Text("دسته\u200cبندی محصول", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(20.dp))
        Text("دسته اصلی:", color = Color.Gray, fontSize = 12.sp)
        Spacer(Modifier.height(8.dp))
        // Each chip compares selectedCategoryId with its category id turned to Int.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { categoryRowItems(categories, selectedCategoryId, onCategorySelect, this) }
        if (selectedCategoryId != null) {
            // Found with the same Int conversion the chips use; an id missing from the list gives
            // an empty subcategory list.
            val subcategories = categories.find { it.id.toInt() == selectedCategoryId }?.children ?: emptyList()
            if (subcategories.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                Text("زیردسته:", color = Color.Gray, fontSize = 12.sp)
                Spacer(Modifier.height(8.dp))
                // weight(1f) gives the grid the height between the labels and the button, so a
                // long subcategory list scrolls inside the grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    categoryGridItems(subcategories, selectedSubcategoryId, onSubcategorySelect, this)
                }
            } else {
                // Every branch ends with a weighted spacer or the weighted grid, so the button
                // stays at the bottom in all three cases.
                Spacer(Modifier.weight(1f))
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Only the main category is required; the subcategory may stay null.
        PrimaryButton(
            text = "مرحله بعد",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedCategoryId != null
        )
    }
}

/**
 * Step 4: optional colour and size chips for some categories, then the sale terms and the
 * description; only minOrder gates the final button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TechnicalDetailsStep(
    categoryId: Int?,
    selectedColors: Set<String>,
    onColorsChange: (Set<String>) -> Unit,
    selectedSizes: Set<String>,
    onSizesChange: (Set<String>) -> Unit,
    minOrder: String,
    onMinOrderChange: (String) -> Unit,
    maxOrder: String,
    onMaxOrderChange: (String) -> Unit,
    stock: String,
    onStockChange: (String) -> Unit,
    description: String,
    onDescriptionChange: (String) -> Unit,
    onNext: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp).verticalScroll(rememberScrollState())) {
        Text("جزئیات و مشخصات", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        // Colors and sizes only apply to these categories
        if (categoryId == 1 || categoryId == 15 || categoryId == 29) {
            Text("رنگ\u200cهای موجود", fontSize = 14.sp, fontWeight = FontWeight.Medium)
            val colors = listOf("مشکی", "سفید", "قهوه\u200cای", "عسلی", "سرمه\u200cای", "زرشکی", "طوسی", "کرم")
            // FlowRow here is this file's wrapper, so the chips wrap onto new lines from the start
            // edge.
            FlowRow(modifier = Modifier.padding(vertical = 8.dp)) { TechnicalDetailsColorChips(colors, selectedColors, onColorsChange).invoke() }
            Spacer(Modifier.height(16.dp))
            // Example: id 15 shows the colours, this other heading and the ten sizes 36 to 45; ids
            // 1 and 29 share the plain heading.
            Text(
                if (categoryId == 15) "سایزبندی (پا)" else "سایزبندی",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // The when needs an else to be exhaustive; inside this branch each of the three ids
            // has its own list.
            val sizes = when (categoryId) {
                15 -> listOf("36", "37", "38", "39", "40", "41", "42", "43", "44", "45")
                29 -> listOf("S", "M", "L", "XL", "XXL", "Free Size")
                1 -> listOf("Small", "Medium", "Large")
                else -> emptyList()
            }
            if (sizes.isNotEmpty()) {
                FlowRow(modifier = Modifier.padding(vertical = 8.dp)) { TechnicalDetailsSizeChips(sizes, selectedSizes, onSizesChange).invoke() }
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("شرایط فروش", fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Like price, these number fields accept any text; the values stay strings here.
            OutlinedTextField(
                value = minOrder,
                onValueChange = onMinOrderChange,
                modifier = Modifier.weight(1f),
                label = { Text("حداقل فروش") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(16.dp)
            )
            OutlinedTextField(
                value = stock,
                onValueChange = onStockChange,
                modifier = Modifier.weight(1f),
                label = { Text("موجودی انبار (تعداد)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(16.dp)
            )
        }
        Spacer(Modifier.height(12.dp))
        OutlinedTextField(
            value = maxOrder,
            onValueChange = onMaxOrderChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("حداکثر سفارش") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(Modifier.height(20.dp))
        // minLines 3 keeps the field at least three lines high even when empty; it grows with
        // longer text.
        OutlinedTextField(
            value = description,
            onValueChange = onDescriptionChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("معرفی محصول و مشخصات فنی...") },
            minLines = 3,
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(Modifier.height(40.dp))
        // Enabled only when minimum order has non-space text; max order, stock and description may
        // stay empty.
        PrimaryButton(
            text = "تایید نهایی",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = minOrder.isNotBlank()
        )
    }
}

/**
 * Step 5: a summary of one image, the title and the price, then the submit button; isEditing only
 * changes the button text.
 */
@Composable
fun FinalReviewStep(
    title: String,
    price: String,
    images: List<Uri>,
    isLoading: Boolean,
    isEditing: Boolean = false,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.size(160.dp),
            shape = RoundedCornerShape(32.dp),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            // The summary uses the first image while the preview step shows the last; with no
            // images the model is null and no image is loaded, leaving the surface colour.
            AsyncImage(
                model = images.firstOrNull(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // A blank price is replaced by a fixed word, so the line never shows the currency word
        // alone.
        Text(
            (if (price.isBlank()) "توافقی" else price) + " تومان",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "محصول شما آماده انتشار است. پس از تایید توسط ناظر، برای تمامی کاربران نمایش داده خواهد شد.",
            modifier = Modifier.padding(horizontal = 20.dp),
            color = Color.Gray,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(48.dp))
        // onSubmitResult clears this flag when the server's answer arrives.
        PrimaryButton(
            text = if (isEditing) "بروزرسانی محصول" else "انتشار محصول",
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading
        )
    }
}

/**
 * Wraps the layout library's FlowRow with a fixed start arrangement and a plain content lambda
 * without the row scope.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Fully qualified, since an unqualified FlowRow in this file resolves to this wrapper and
    // would call itself.
    androidx.compose.foundation.layout.FlowRow(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        content()
    }
}

/** The image tiles of the preview step, each removable, and the tile that adds more (at most 10). */
fun productListItems(images: List<Uri>, onRemove: (Uri) -> Unit, onAddMore: () -> Unit, scope: LazyListScope): Any {
    // Thumbnails have no key, so each tile is identified by its position in the list.
    scope.items(images.size) { index -> PhotoItemContent(images, onRemove)(this, index) }
    // At 10 images the add tile disappears; at 9 it still shows, and picks beyond the limit are
    // cut by the merge functions.
    if (images.size < 10) scope.item { AddMoreItem(onAddMore).invoke(this) }
    return Unit
}

/** The catalog chips of the basic info step (CatalogItemContent draws each). */
fun basicInfoItems(catalogs: List<Catalog>, selectedCatalogId: Long?, onCatalogSelect: (Long?) -> Unit, scope: LazyListScope): Any {
    // The selection callback is wrapped once per call and shared by every chip.
    val content = CatalogItemContent(catalogs, selectedCatalogId) { onCatalogSelect(it) }
    // A null key leaves items identified by position; one content type object serves all chips, so
    // any chip's layout can be reused for another.
    scope.items(catalogs.size, null, CatalogItemsContentType(CatalogItemsNullKey(), catalogs)) { index -> content.invoke(this, index) }
    return Unit
}

/** The main category chips of the category step. */
@JvmName("b")
fun categoryRowItems(categories: List<Category>, selectedId: Int?, onSelect: (Int) -> Unit, scope: LazyListScope): Any {
    // Keys are the category ids and must be unique within the row; a duplicate id makes the lazy
    // row throw.
    scope.items(categories, key = { it.id }) { category -> CategoryChip(category, selectedId, onSelect) }
    return Unit
}

/** The subcategory chips of the category step, in a grid. */
@JvmName("a")
fun categoryGridItems(categories: List<Category>, selectedId: Int?, onSelect: (Int) -> Unit, scope: LazyGridScope): Any {
    // Same keys and the same uniqueness rule inside the grid.
    scope.items(categories, key = { it.id }) { category -> CategoryChip(category, selectedId, onSelect) }
    return Unit
}

/**
 * Shared by the row and the grid; a tap reports the id turned to Int, e.g. 29L reports 29, and the
 * chip is marked when that Int equals selectedId.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CategoryChip(category: Category, selectedId: Int?, onSelect: (Int) -> Unit) {
    FilterChip(
        selected = category.id.toInt() == selectedId,
        onClick = { onSelect(category.id.toInt()) },
        label = { Text(category.displayName) },
    )
}

/** A text, number or choice of the wizard's form, written into its state. */
fun <T> setProductField(state: MutableState<T>, value: T): Any {
    // mutableStateOf compares with equals by default, so writing a value equal to the current one
    // does not notify readers; callers pass new lists and sets built with +, - or filterIndexed.
    state.value = value
    return Unit
}

/**
 * Narrows the Long id to the Int the category state holds; ids above Int.MAX_VALUE would wrap
 * around.
 */
fun onCategorySelected(state: MutableState<Int?>, id: Long): Any = setProductField(state, id.toInt())

/**
 * Widens the Int catalog id to the Long state; null stays null and clears the choice.
 */
fun onCatalogSelected(id: Int?, state: MutableState<Long?>): Any = setProductField(state, id?.toLong())

/** The wizard's field setters under the names AddProductFieldRouter calls them by. */
fun onNameChange(title: MutableState<String>, value: String): Any = setProductField(title, value)

/**
 * JvmName gives Java callers the name onDescriptionChange while the Kotlin name differs.
 */
@JvmName("onDescriptionChange")
fun onProductDescriptionChange(description: MutableState<String>, value: String): Any = setProductField(description, value)

/**
 * Same for price: Java sees onPriceChange.
 */
@JvmName("onPriceChange")
fun onProductPriceChange(price: MutableState<String>, value: String): Any = setProductField(price, value)

fun onStockChange(stock: MutableState<String>, value: String): Any = setProductField(stock, value)

fun onUnitChange(unit: MutableState<String>, value: String): Any = setProductField(unit, value)

/**
 * Despite the name, writes into whatever state is passed as code.
 */
fun onBrandChange(code: MutableState<String>, value: String): Any = setProductField(code, value)

/**
 * The whole set is replaced with the one given.
 */
fun onSizesChange(sizes: MutableState<Set<String>>, value: Set<String>): Any = setProductField(sizes, value)

fun onColorsChange(colors: MutableState<Set<String>>, value: Set<String>): Any = setProductField(colors, value)

fun onMinQuantityChange(minOrder: MutableState<String>, value: String): Any = setProductField(minOrder, value)

fun onMaxQuantityChange(maxOrder: MutableState<String>, value: String): Any = setProductField(maxOrder, value)

/** One more image, at most 10, as the camera and the gallery add them. */
fun onImageSelected(images: MutableState<List<Uri>>, uri: Uri): Any = setProductField(images, (images.value + uri).distinct().take(10))

/** Removes the image at [index]: a new one, or past them one of the product's images already on the server. */
fun removeImageAt(images: MutableState<List<Uri>>, existingImages: MutableState<List<String>>, index: Int): Any {
    // Example: 3 new and 2 server images; index 1 removes the second new image, index 4 removes
    // server image 4 - 3 = 1, the second one. Removal is by position, so only one entry goes even
    // when equal entries exist.
    if (index < images.value.size) images.value = images.value.filterIndexed { i, _ -> i != index }
    else existingImages.value = existingImages.value.filterIndexed { i, _ -> i != index - images.value.size }
    return Unit
}

/** Adds [value] to the chosen colours or sizes, or takes it out when it is there. */
fun toggleOptionIn(selected: Set<String>, value: String, onChange: (Set<String>) -> Unit): Any {
    // Example: {"S","M"} with "M" gives {"S"}, with "L" gives {"S","M","L"}; the result is always
    // a new set handed to onChange.
    onChange(if (value in selected) selected - value else selected + value)
    return Unit
}

fun launchPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>): Any {
    // The picker request and its settings are left to PhotoPickerItemLambda.
    PhotoPickerItemLambda.launchPhotoPicker(launcher)
    return Unit
}

/**
 * Runs the callback at once, on the caller's thread.
 */
fun invokeAddProductCallback(callback: () -> Unit): Any {
    callback()
    return Unit
}

/** The top bar's back: one step back, or out of the wizard from its first step. */
fun goBackOneStep(navController: NavController, currentStep: MutableIntState): Any {
    AddProductTopBarContent.goBack(navController, currentStep)
    return Unit
}

/** How AnimatedContent moves between the steps (AddProductScreenContent.contentTransform). */
fun transitionSpec(scope: AnimatedContentTransitionScope<Int>): ContentTransform = with(AddProductScreenContent) { scope.contentTransform() }

// The horizontal offsets of the steps' slides: a step that comes next enters from its full width.
fun enterOffset(width: Int): Int = width
/**
 * Example with width 1080: going forward the new step enters at 1080 and the old one leaves to
 * -1080; going back the signs swap, so the returning step comes in from -1080.
 */
fun exitOffset(width: Int): Int = -width
fun popEnterOffset(width: Int): Int = -width
fun popExitOffset(width: Int): Int = width

/** Sends the wizard's form (AddProductStepContent.submitCallback), in the order the Java caller keeps its states. */
fun saveProduct(
    editProductId: Long?, viewModel: MarketplaceViewModel, product: Product?, context: Context,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, navController: NavController,
    title: MutableState<String>, price: MutableState<String>, unit: MutableState<String>, code: MutableState<String>,
    minOrder: MutableState<String>, maxOrder: MutableState<String>, stock: MutableState<String>, description: MutableState<String>,
    catalogId: MutableState<Long?>, subcategoryId: MutableState<Int?>, categoryId: MutableState<Int?>,
    colors: MutableState<Set<String>>, sizes: MutableState<Set<String>>, images: MutableState<List<Uri>>,
): Any {
    // This function only reorders: submitCallback takes the field states first, then the context,
    // loading flag, error, view model, edit id, product and NavController last.
    AddProductStepContent.submitCallback(
        title, price, unit, code, minOrder, maxOrder, stock, description, catalogId, subcategoryId, categoryId, colors, sizes,
        images, context, isLoading, errorMessage, viewModel, editProductId, product, navController,
    )
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

/** Bits 2 and 3 of default leave the edit id unset. */
fun addProductScreenWithState(
    navController: NavController, viewModel: MarketplaceViewModel, editProductId: Long?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { AddProductScreen(navController, viewModel, if ((default and 4) != 0) null else editProductId) }

/**
 * Same bridge form as the others: the composable is rebuilt through runComposable with the
 * composer and the changed mask.
 */
fun imageSelectionStepWithState(onCameraClick: () -> Unit, onGalleryClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ImageSelectionStep(onCameraClick, onGalleryClick) }

@JvmName("o")
fun recomposeSelectionButton(icon: ImageVector, label: String, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SelectionButton(icon, label, onClick) }

fun imagePreviewStepWithState(
    images: List<Uri>, onAddMore: () -> Unit, onRemove: (Uri) -> Unit, onConfirm: () -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { ImagePreviewStep(images, onAddMore, onRemove, onConfirm) }

/**
 * Only changed reaches runComposable; changed1 is not passed on.
 */
fun productFormContent(
    title: String, onTitleChange: (String) -> Unit, code: String, onCodeChange: (String) -> Unit, price: String,
    onPriceChange: (String) -> Unit, unit: String, onUnitChange: (String) -> Unit, catalogs: List<Catalog>,
    selectedCatalogId: Long?, onCatalogSelect: (Long?) -> Unit, onNext: () -> Unit, changed: Int, changed1: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    BasicInfoStep(title, onTitleChange, code, onCodeChange, price, onPriceChange, unit, onUnitChange, catalogs, selectedCatalogId, onCatalogSelect, onNext)
}

@JvmName("q")
fun recomposeCategorySelectionStep(
    categories: List<Category>, selectedCategoryId: Int?, selectedSubcategoryId: Int?, onCategorySelect: (Int) -> Unit,
    onSubcategorySelect: (Int) -> Unit, onNext: () -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    CategorySelectionStep(categories, selectedCategoryId, selectedSubcategoryId, onCategorySelect, onSubcategorySelect, onNext)
}

/**
 * Bridge for TechnicalDetailsStep, with the same changed-only handling as productFormContent.
 */
fun recomposeProductForm(
    categoryId: Int?, selectedColors: Set<String>, onColorsChange: (Set<String>) -> Unit, selectedSizes: Set<String>,
    onSizesChange: (Set<String>) -> Unit, minOrder: String, onMinOrderChange: (String) -> Unit, maxOrder: String,
    onMaxOrderChange: (String) -> Unit, stock: String, onStockChange: (String) -> Unit, description: String,
    onDescriptionChange: (String) -> Unit, onNext: () -> Unit, changed: Int, changed1: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    TechnicalDetailsStep(
        categoryId, selectedColors, onColorsChange, selectedSizes, onSizesChange, minOrder, onMinOrderChange, maxOrder,
        onMaxOrderChange, stock, onStockChange, description, onDescriptionChange, onNext,
    )
}

/** Bit 4 of default leaves isEditing false. */
@JvmName("r")
fun recomposeFinalReviewStep(
    title: String, price: String, images: List<Uri>, isLoading: Boolean, isEditing: Boolean, onSubmit: () -> Unit,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Example: default 16 forces isEditing to false whatever is passed, and default 0 passes
    // isEditing as given.
    FinalReviewStep(title, price, images, isLoading, (default and 16) == 0 && isEditing, onSubmit)
}

/**
 * Bit 0 of default (value 1), or a null modifier, falls back to the plain Modifier, the wrapper's
 * own default.
 */
fun flowRowWithState(modifier: Modifier?, content: @Composable () -> Unit, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { FlowRow(if ((default and 1) != 0 || modifier == null) Modifier else modifier, content) }
