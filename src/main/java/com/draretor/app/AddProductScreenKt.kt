package com.draretor.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Category
import com.draretor.app.ui.PrimaryButton
import java.io.File

/**
 * Six-step product wizard (image source, preview, basic info, category, details, review). A
 * non-null editProductId loads that product and submits an update instead of a new product.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddProductScreen(navController: NavController, viewModel: MarketplaceViewModel, editProductId: Long? = null) {
    val context = LocalContext.current
    // 0: image source, 1: image preview, 2: basic info, 3: category, 4: details, 5: review
    var currentStep by remember { mutableIntStateOf(0) }

    // Numeric fields are kept as raw strings, so partial or empty input survives recomposition.
    // Converting them is left to the view model.
    var title by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    var unit by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var minOrder by remember { mutableStateOf("") }
    var maxOrder by remember { mutableStateOf("") }
    var stock by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var selectedCatalogId by remember { mutableStateOf<Long?>(null) }
    var selectedCategoryId by remember { mutableStateOf<Int?>(null) }
    var selectedSubcategoryId by remember { mutableStateOf<Int?>(null) }
    var selectedImages by remember { mutableStateOf<List<Uri>>(emptyList()) }
    var existingImages by remember { mutableStateOf<List<String>>(emptyList()) }
    var selectedColors by remember { mutableStateOf<Set<String>>(emptySet()) }
    var selectedSizes by remember { mutableStateOf<Set<String>>(emptySet()) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Obtained from the current ViewModelStoreOwner, so it survives recomposition and
    // configuration changes for as long as that owner lives.
    val catalogViewModel: CatalogViewModel = viewModel()
    val catalogs = catalogViewModel.catalogs

    // Only positive ids are loaded. A null id means a new product and nothing is fetched.
    LaunchedEffect(editProductId) {
        if (editProductId != null && editProductId > 0L) viewModel.loadProductDetails(editProductId)
    }

    val selectedProduct = viewModel.selectedProduct
    // Keyed on selectedProduct, so every new product object the view model publishes overwrites
    // all fields below. The id check keeps a product left over from another screen from filling
    // this form.
    LaunchedEffect(selectedProduct) {
        if (editProductId != null && selectedProduct != null && selectedProduct.id == editProductId) {
            title = selectedProduct.title
            price = selectedProduct.price?.toString() ?: ""
            unit = selectedProduct.unit ?: ""
            code = selectedProduct.code ?: ""
            minOrder = selectedProduct.min_order.toString()
            maxOrder = selectedProduct.max_order?.toString() ?: ""
            stock = selectedProduct.stock?.toString() ?: ""
            description = selectedProduct.description ?: ""
            selectedCatalogId = selectedProduct.catalog_id
            selectedCategoryId = selectedProduct.category?.id
            existingImages = selectedProduct.imageUrls
            selectedColors = selectedProduct.colors?.toSet() ?: emptySet()
            selectedSizes = selectedProduct.sizes?.toSet() ?: emptySet()
            // Jumps to the preview only while still on the first step, so a user who has already
            // moved on is not sent back. Only existingImages count here; selectedImages stays
            // empty when editing starts.
            if (currentStep == 0 && existingImages.isNotEmpty()) currentStep = 1
        }
    }

    // Held in state because TakePicture reports only success or failure. The URI the camera wrote
    // to must still be known when the result, or the permission result, arrives.
    var photoUri by remember { mutableStateOf<Uri?>(null) }

    // Each call makes a new uniquely named .jpg under cacheDir/product_images; mkdirs is a no-op
    // if the folder exists. The authority string must match the FileProvider authority declared
    // for the app, or getUriForFile throws.
    fun createTempUri(context: Context): Uri {
        val directory = File(context.cacheDir, "product_images")
        directory.mkdirs()
        val file = File.createTempFile("product_", ".jpg", directory)
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && photoUri != null) {
            // distinct drops a URI that is already in the list, and take(10) keeps the earliest
            // ten. Example: 8 images plus 5 new ones keeps the 8 and the first 2 new, and drops
            // the last 3.
            selectedImages = (selectedImages + photoUri!!).distinct().take(10)
            currentStep = 1
        }
    }
    // On grant, the camera writes to the URI prepared in requestCamera. A denial, or a missing
    // URI, only shows a toast.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && photoUri != null) {
            takePictureLauncher.launch(photoUri!!)
        } else {
            Toast.makeText(context, "دسترسی به دوربین داده نشد", Toast.LENGTH_SHORT).show()
        }
    }
    // The contract limits one pick to 10 items, and the merged list is trimmed to 10 again. A
    // cancelled pick returns an empty list and leaves the step unchanged.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
        if (uris.isNotEmpty()) {
            selectedImages = (selectedImages + uris).distinct().take(10)
            currentStep = 1
        }
    }

    // The temp file and URI are created before the permission check, so the direct launch and the
    // permission callback both use the same target. Every tap creates a new empty file in the
    // cache.
    fun requestCamera() {
        val uri = createTempUri(context)
        photoUri = uri
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePictureLauncher.launch(uri)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // System back goes one step back. At step 0 the handler is disabled, so back leaves the screen
    // as usual, matching the top bar arrow.
    BackHandler(enabled = currentStep > 0) { currentStep -= 1 }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        when (currentStep) {
                            0 -> "افزودن تصاویر"
                            1 -> "پیش\u200cنمایش تصاویر"
                            2 -> "اطلاعات محصول"
                            3 -> "دسته\u200cبندی"
                            4 -> "شرایط سفارش"
                            else -> "بازبینی و انتشار"
                        },
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { if (currentStep == 0) navController.navigateUp() else currentStep-- }) {
                        Icon(Icons.Outlined.ArrowBack, null)
                    }
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Steps 0 to 4 have their own screen. Step 5, and any higher value, shows the review.
            when (currentStep) {
                0 -> ImageSelectionStep(
                    onCameraClick = { requestCamera() },
                    onGalleryClick = {
                        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                )
                1 -> ImagePreviewStep(
                    images = selectedImages,
                    onAddMore = { currentStep = 0 },
                    onRemove = { index -> selectedImages = selectedImages.filterIndexed { i, _ -> i != index } },
                    onConfirm = { currentStep = 2 }
                )
                2 -> BasicInfoStep(
                    title = title, onTitleChange = { title = it },
                    code = code, onCodeChange = { code = it },
                    price = price, onPriceChange = { price = it },
                    unit = unit, onUnitChange = { unit = it },
                    catalogs = catalogs,
                    selectedCatalogId = selectedCatalogId,
                    onCatalogSelect = { selectedCatalogId = it },
                    onNext = { currentStep = 3 }
                )
                // Picking a main category clears the subcategory, so a child of the previous
                // category is never kept.
                3 -> CategorySelectionStep(
                    categories = DraretorCategories,
                    selectedCategoryId = selectedCategoryId,
                    selectedSubcategoryId = selectedSubcategoryId,
                    onCategorySelect = {
                        selectedCategoryId = it
                        selectedSubcategoryId = null
                    },
                    onSubcategorySelect = { selectedSubcategoryId = it },
                    onNext = { currentStep = 4 }
                )
                4 -> TechnicalDetailsStep(
                    categoryId = selectedCategoryId,
                    selectedColors = selectedColors, onColorsChange = { selectedColors = it },
                    selectedSizes = selectedSizes, onSizesChange = { selectedSizes = it },
                    minOrder = minOrder, onMinOrderChange = { minOrder = it },
                    maxOrder = maxOrder, onMaxOrderChange = { maxOrder = it },
                    stock = stock, onStockChange = { stock = it },
                    description = description, onDescriptionChange = { description = it },
                    onNext = { currentStep = 5 }
                )
                else -> Column {
                    errorMessage?.let {
                        Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
                    }
                    FinalReviewStep(
                        title = title,
                        price = price,
                        images = selectedImages,
                        isLoading = isSaving,
                        isEditing = editProductId != null,
                        onSubmit = {
                            isSaving = true
                            errorMessage = null
                            try {
                                // The subcategory wins over the main category. If neither is set,
                                // 0 is sent.
                                val categoryId = selectedSubcategoryId ?: selectedCategoryId ?: 0
                                // The edit path passes the product's current server image URLs
                                // alongside the new local URIs. The create path passes an empty
                                // list in their place.
                                if (editProductId != null) {
                                    // The first newly picked local URI as a string, or null when
                                    // no new image was picked.
                                    val imageUrlPath = selectedImages.firstOrNull()?.toString()
                                    viewModel.updateProduct(editProductId, title, price, imageUrlPath, categoryId, description, unit, code, stock, minOrder, maxOrder, selectedCatalogId, selectedColors.toList(), selectedSizes.toList(), existingImages, selectedImages)
                                } else {
                                    val imageUrlPath = if (selectedImages.isNotEmpty()) selectedImages.first().toString() else null
                                    viewModel.addProduct(title, price, imageUrlPath, categoryId, description, unit, code, stock, minOrder, maxOrder, selectedCatalogId, selectedColors.toList(), selectedSizes.toList(), emptyList(), selectedImages)
                                }
                                // Runs as soon as the view model call returns. Only exceptions
                                // thrown while that call runs reach the catch below.
                                navController.navigateUp()
                            } catch (e: Exception) {
                                // If the exception has no message, errorMessage stays null and no
                                // error text is shown.
                                errorMessage = e.message
                            } finally {
                                // Cleared on success and on failure, so the button never stays in
                                // its loading state.
                                isSaving = false
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun ImageSelectionStep(onCameraClick: () -> Unit, onGalleryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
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

/**
 * Clip comes before clickable so the touch ripple follows the rounded shape. Padding comes before
 * width, so the 80dp applies inside the 24dp padding: 24 + 80 + 24 = 128dp total width.
 */
@Composable
fun SelectionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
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

@Composable
fun ImagePreviewStep(images: List<Uri>, onAddMore: () -> Unit, onRemove: (Int) -> Unit, onConfirm: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // With no images the large preview is skipped. The confirm button stays enabled, so the
        // form can continue with zero images.
        if (images.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.DarkGray),
                contentAlignment = Alignment.Center
            ) {
                // The large preview always shows the last image in the list, which is the most
                // recently added one.
                AsyncImage(
                    model = images.last(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(images) { uri ->
                Box(modifier = Modifier.size(80.dp).clip(RoundedCornerShape(12.dp))) {
                    AsyncImage(
                        model = uri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    IconButton(
                        onClick = { onRemove(images.indexOf(uri)) },
                        modifier = Modifier.align(Alignment.TopEnd).size(24.dp)
                    ) {
                        Icon(Icons.Filled.Close, null, tint = Color.White)
                    }
                }
            }
            // At most 10 images per product
            if (images.size < 10) {
                item {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { onAddMore() },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.Add, null)
                    }
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        PrimaryButton(text = "تأیید و ادامه", onClick = onConfirm, modifier = Modifier.fillMaxWidth())
    }
}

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
            OutlinedTextField(
                value = price,
                onValueChange = onPriceChange,
                modifier = Modifier.weight(1f),
                label = { Text("قیمت به تومان") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(16.dp)
            )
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
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(catalogs) { catalog ->
                FilterChip(
                    selected = selectedCatalogId == catalog.id,
                    onClick = { onCatalogSelect(if (selectedCatalogId == catalog.id) null else catalog.id) },
                    label = { Text(catalog.name) }
                )
            }
        }
        Spacer(Modifier.height(40.dp))
        // Only a non-blank title is required to continue. Price, code and unit are free text and
        // are not checked here.
        PrimaryButton(
            text = "مرحله بعد",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = title.isNotBlank()
        )
    }
}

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
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories) { category ->
                FilterChip(
                    selected = category.id == selectedCategoryId,
                    onClick = { onCategorySelect(category.id) },
                    label = { Text(category.name) }
                )
            }
        }
        if (selectedCategoryId != null) {
            // Subcategories are the children of the selected category. If the id is not in the
            // list, or the category has no children, no grid is drawn.
            val subcategories = categories.find { it.id == selectedCategoryId }?.children ?: emptyList()
            if (subcategories.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                Text("زیردسته:", color = Color.Gray, fontSize = 12.sp)
                Spacer(Modifier.height(8.dp))
                // weight(1f) gives the grid the height left in the non-scrolling Column and pushes
                // the button to the bottom.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(subcategories) { subcategory ->
                        FilterChip(
                            selected = subcategory.id == selectedSubcategoryId,
                            onClick = { onSubcategorySelect(subcategory.id) },
                            label = { Text(subcategory.name) }
                        )
                    }
                }
            } else {
                // Both spacers take the remaining height, so the button stays at the bottom
                // whether or not a subcategory grid is shown.
                Spacer(Modifier.weight(1f))
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        // A main category is required. A subcategory is optional.
        PrimaryButton(
            text = "مرحله بعد",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedCategoryId != null
        )
    }
}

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
            FlowRow(modifier = Modifier.padding(vertical = 8.dp)) {
                colors.forEach { color ->
                    val isSelected = color in selectedColors
                    FilterChip(
                        selected = isSelected,
                        onClick = { onColorsChange(if (isSelected) selectedColors - color else selectedColors + color) },
                        label = { Text(color) },
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                if (categoryId == 15) "سایزبندی (پا)" else "سایزبندی",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // Each size-enabled category has its own size list. The else branch gives an empty
            // list, and then no size chips are drawn.
            val sizes = when (categoryId) {
                15 -> listOf("36", "37", "38", "39", "40", "41", "42", "43", "44", "45")
                29 -> listOf("S", "M", "L", "XL", "XXL", "Free Size")
                1 -> listOf("Small", "Medium", "Large")
                else -> emptyList()
            }
            if (sizes.isNotEmpty()) {
                FlowRow(modifier = Modifier.padding(vertical = 8.dp)) {
                    sizes.forEach { size ->
                        val isSelected = size in selectedSizes
                        FilterChip(
                            selected = isSelected,
                            onClick = { onSizesChange(if (isSelected) selectedSizes - size else selectedSizes + size) },
                            label = { Text(size) },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("شرایط فروش", fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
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
        Spacer(Modifier.height(20.dp))
        OutlinedTextField(
            value = description,
            onValueChange = onDescriptionChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("معرفی محصول و مشخصات فنی...") },
            minLines = 3,
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(Modifier.height(40.dp))
        // The step cannot continue without a minimum order value. Stock and description may stay
        // blank.
        PrimaryButton(
            text = "تایید نهایی",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = minOrder.isNotBlank()
        )
    }
}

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
            // Shows only the first newly picked image. With none, the model is null and only the
            // surface color shows, even when editing a product that has server images.
            AsyncImage(
                model = images.firstOrNull(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // A blank price is replaced by a fixed label instead of a number. The currency word is
        // appended either way.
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
        PrimaryButton(
            text = if (isEditing) "بروزرسانی محصول" else "انتشار محصول",
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading
        )
    }
}

/**
 * Wrapper that opts into ExperimentalLayoutApi in one place. The call inside is fully qualified
 * because this function has the same name; an unqualified FlowRow here would call itself.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.FlowRow(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        content()
    }
}
