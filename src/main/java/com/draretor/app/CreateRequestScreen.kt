/*
 * Runs a Compose flow for creating or editing a purchase request, moving through a type choice, a
 * form, a preview and a success step according to one RequestStep state held in
 * CreateRequestScreen. All form values are remembered in CreateRequestScreen and handed to
 * RequestForm and RequestPreview as values with change callbacks, so the form owns no data and
 * nothing is lost when moving between form and preview. Category, province and city are picked in
 * bottom sheets that are shown or hidden by boolean flags. Submitting either updates the edited
 * request or calls runAddRequest in a coroutine, and both paths finish in onCreateResult, which
 * clears the loading flag and then shows the success step or a toast. The top-level functions
 * after the composables repeat single lambda bodies and recomposition entry points, taking the
 * states they touch as parameters.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.data.model.Category
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.theme.SuccessGreen
import com.draretor.app.util.normalize
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Holds every piece of the flow's state and picks which step to draw. The sheets and the submit
 * paths write back into these states. Because the initial values come from the view model's edit
 * fields inside remember blocks, they are read only on the first composition of this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateRequestScreen(
    navController: NavController,
    viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel
) {
    val context = LocalContext.current
    // Without a signed-in user nothing is drawn and no state is created, because the default
    // category and the purchase type both come from the user.
    val currentUser = authViewModel.currentUser ?: return
    // Both edit values are read on every recomposition, but only the remember initialisers below
    // use them, so changing them later does not reset the form.
    val editingRequest = viewModel.requestToEdit
    val isEditing = viewModel.isEditingRequest

    // The step is kept as a MutableState object as well as a delegated var, so onCreateResult and
    // the top bar can be given the state itself and change the step from outside this function.
    val currentStepState = remember {
        mutableStateOf(
            if (isEditing) RequestStep.FORM_CONTENT else RequestStep.INITIAL_TYPE
        ) 
    }
    var currentStep by currentStepState
    // For an edit, a stored request type of "bulk" gives WHOLESALE. Otherwise a producer gets
    // PRODUCER_ANNOUNCEMENT and anyone else NORMAL. For example, a producer editing a request
    // stored as "normal" sees the announcement form, not the normal one.
    var purchaseType by remember { 
        mutableStateOf(
            if (isEditing) {
                if (editingRequest?.requestType == "bulk") PurchaseType.WHOLESALE else if (currentUser.role == UserRole.PRODUCER) PurchaseType.PRODUCER_ANNOUNCEMENT else PurchaseType.NORMAL
            } else {
                if (currentUser.role == UserRole.PRODUCER) PurchaseType.PRODUCER_ANNOUNCEMENT else PurchaseType.NORMAL
            }
        ) 
    }

    // Keyed on the user, so it runs on the first composition and again if the user object changes.
    // A producer making a new request skips the type choice, but the first frame is still drawn at
    // INITIAL_TYPE before this effect sets the form step.
    LaunchedEffect(currentUser) {
        if (!isEditing && currentUser.role == UserRole.PRODUCER) {
            purchaseType = PurchaseType.PRODUCER_ANNOUNCEMENT
            currentStep = RequestStep.FORM_CONTENT
        }
    }

    // Form State
    var title by remember { mutableStateOf(editingRequest?.title ?: "") }
    var description by remember { mutableStateOf(editingRequest?.description ?: "") }
    // Without an edited request, the user's Long category id is narrowed with toInt. The value 0
    // counts as no category, and the form's validity check then blocks the next step.
    var categoryId by remember { mutableIntStateOf(editingRequest?.categoryId ?: currentUser.categoryId.toInt()) }
    // 0 stands for no subcategory. The preview and the category sheet both rely on this: only ids
    // above 0 are treated as a real subcategory.
    var subcategoryId by remember { mutableIntStateOf(editingRequest?.subcategoryId ?: 0) }
    
    // Quantities
    var quantity by remember { mutableStateOf(editingRequest?.quantity ?: "") } // Normal
    // Wholesale numbers are held as text for the fields and parsed again on submit, where empty or
    // non-numeric text becomes null.
    var totalQuantity by remember { mutableStateOf(editingRequest?.totalQuantity?.toString() ?: "") } // Wholesale
    var minQty by remember { mutableStateOf(editingRequest?.minQuantityPerSupplier?.toString() ?: "") }
    
    // Budget & Timing
    var budget by remember { mutableStateOf(editingRequest?.budgetOrPriceRange ?: "") }
    var timeFrame by remember { mutableStateOf(editingRequest?.timeFrame ?: "") }
    var leadTime by remember { mutableStateOf(editingRequest?.leadTime ?: "") }
    
    // Location
    var provinceId by remember { mutableStateOf(editingRequest?.provinceId) }
    // A null city means none is chosen. RequestForm needs a non-null city before it enables the
    // next step, and choosing a province resets this value to null.
    var cityId by remember { mutableStateOf(editingRequest?.cityId) }
    
    var shipping by remember { mutableStateOf(editingRequest?.shippingMethods ?: "") }
    // When the edited request's attributes are a Map, each value is copied in as text with
    // toString. A stored number 12 becomes "12", and anything that is not a Map leaves this map
    // empty.
    val attributes = remember {
        mutableStateMapOf<String, String>().apply {
            @Suppress("UNCHECKED_CAST")
            val editedAttributes = editingRequest?.attributes as? Map<String, Any>
            editedAttributes?.forEach { (key, value) -> put(key, value.toString()) }
        }
    }
    // Images start empty even for an edit, so only images picked during this visit are passed to
    // updateRequest or runAddRequest.
    var images by remember { mutableStateOf(emptyList<Uri>()) }

    // Kept as a MutableState object so onCreateResult can reset it once either submit path reports
    // back.
    val isSubmitting = remember { mutableStateOf(false) }
    // The scope belongs to this composition, so a runAddRequest launched in it is cancelled if the
    // screen leaves composition first.
    val scope = rememberCoroutineScope()

    // Sheets
    var showCategorySheet by remember { mutableStateOf(false) }
    var showProvinceSheet by remember { mutableStateOf(false) }
    var showCitySheet by remember { mutableStateOf(false) }

    // The sheets are drawn after the Scaffold, so they are not part of the step content and can
    // open over the form.
    // The top bar's back steps from the preview to the form and from the form to the type choice.
    Scaffold(
        topBar = { RequestTopBarTitle(isEditing, currentUser, navController, currentStepState)() }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {
            // The form leads to the preview, whose submit sends the request and leads to the success
            // step.
            if (currentStep == RequestStep.INITIAL_TYPE) {
                // Choosing a type sets it before the step changes, so the form is drawn with the
                // matching quantity fields on its first frame.
                InitialTypeSelection(onSelect = { 
                    purchaseType = it
                    currentStep = RequestStep.FORM_CONTENT 
                })
            } else if (currentStep == RequestStep.FORM_CONTENT) {
                // Each value is passed with a setter into this function's state. Going to the
                // preview and back therefore keeps what was typed, and the form itself keeps
                // nothing.
                RequestForm(
                    purchaseType = purchaseType,
                    title = title, onTitleChange = { title = it },
                    description = description, onDescriptionChange = { description = it },
                    categoryId = categoryId, onCategoryClick = { showCategorySheet = true },
                    quantity = quantity, onQuantityChange = { quantity = it },
                    totalQuantity = totalQuantity, onTotalQuantityChange = { totalQuantity = it },
                    minQty = minQty, onMinQtyChange = { minQty = it },
                    budget = budget, onBudgetChange = { budget = it },
                    timeFrame = timeFrame, onTimeFrameChange = { timeFrame = it },
                    leadTime = leadTime, onLeadTimeChange = { leadTime = it },
                    provinceId = provinceId, onProvinceClick = { showProvinceSheet = true },
                    cityId = cityId, onCityClick = { showCitySheet = true },
                    shipping = shipping, onShippingChange = { shipping = it },
                    attributes = attributes,
                    images = images, onImagesChange = { images = it },
                    onNext = { currentStep = RequestStep.PREVIEW },
                    viewModel = viewModel
                )
            } else if (currentStep == RequestStep.PREVIEW) {
                // An unknown or null province id gives null here, and both location names in the
                // preview then fall back to empty text.
                val province = iranProvinces.firstOrNull { it.id == provinceId }
                // The category name uses the subcategory when it is above 0, otherwise the
                // category. For example, category 3 with subcategory 0 shows the name for 3, and
                // with subcategory 9 it shows the name for 9. A wholesale preview shows the total
                // quantity instead of the single quantity.
                RequestPreview(
                    purchaseType = purchaseType,
                    title = title, description = description,
                    categoryName = viewModel.getCategoryNameFromApi(if (subcategoryId > 0) subcategoryId else categoryId),
                    quantity = if (purchaseType == PurchaseType.WHOLESALE) totalQuantity else quantity,
                    budget = budget,
                    provinceName = province?.name.orEmpty(),
                    cityName = province?.cities?.firstOrNull { it.id == cityId }?.name.orEmpty(),
                    isLoading = isSubmitting.value,
                    onEdit = { currentStep = RequestStep.FORM_CONTENT },
                    onSubmit = {
                        isSubmitting.value = true
                        val attributeValues: Map<String, Any> = viewModel.requestAttributes.filterValues { it.isNotBlank() }
                        val wholesale = purchaseType == PurchaseType.WHOLESALE
                        if (isEditing && editingRequest != null) {
                            // An edit goes back to the server as an update of the same request, which
                            // sends it for review again.
                            viewModel.updateRequest(
                                editingRequest.copy(
                                    title = title, description = description, categoryId = categoryId,
                                    subcategoryId = subcategoryId, provinceId = provinceId, cityId = cityId,
                                    rawQuantity = quantity, rawBudget = budget, timeFrame = timeFrame, leadTime = leadTime,
                                    shippingMethods = shipping, attributes = attributeValues.ifEmpty { editingRequest.attributes },
                                    totalQuantity = totalQuantity.toIntOrNull(), minQuantityPerSupplier = minQty.toIntOrNull()
                                ),
                                images, context
                            ) { success ->
                                // A refused edit stays an edit, so that sending again updates the same request.
                                if (success) viewModel.clearRequestEditState()
                                // The edit path gives no message, so a failure shows
                                // onCreateResult's fallback toast text.
                                onCreateResult(context, isSubmitting, currentStepState, success, null)
                            }
                        } else {
                            // Only the create path is launched in the screen's coroutine scope;
                            // its callback brings both the outcome and a message for a failure.
                            scope.launch {
                                // The arguments are positional, so their order must match
                                // runAddRequest's parameter list exactly, since many nulls and
                                // booleans sit between named values. For wholesale, the single
                                // quantity is sent as null and the type as "bulk". Total and
                                // minimum are run through normalize and then toIntOrNull, so a
                                // total of "100" with an empty minimum gives 100 and null.
                                viewModel.runAddRequest(
                                    context, images,
                                    if (purchaseType == PurchaseType.PRODUCER_ANNOUNCEMENT) RequestType.PRODUCER_REQUEST else RequestType.SELLER_REQUEST,
                                    title, description, subcategoryId, categoryId, provinceId, listOfNotNull(cityId),
                                    budget.ifBlank { null }, null, null, attributeValues.ifEmpty { null },
                                    if (wholesale) null else quantity.ifBlank { null }, timeFrame.ifBlank { null },
                                    null, null, null, null, false, leadTime.ifBlank { null }, shipping.ifBlank { null },
                                    false, false, null, if (wholesale) "bulk" else "normal",
                                    if (wholesale) normalize(totalQuantity).toIntOrNull() else null,
                                    if (wholesale) normalize(minQty).toIntOrNull() else null,
                                    true
                                ) { success, message -> onCreateResult(context, isSubmitting, currentStepState, success, message) }
                            }
                        }
                    }
                )
            } else {
                // Finishing pops this screen off the navigation stack and does not reset any of
                // the states above.
                SuccessStep(onFinish = { navController.popBackStack() })
            }
        }
    }

    // Category Sheet
    if (showCategorySheet) {
        // Non-admin users only see their own category, unless it is missing from the list
        val userCategoryId = if (currentUser.role != UserRole.ADMIN) currentUser.categoryId else 0L
        // The id is above 0 only for a non-admin user with a category. An admin gets 0 and an
        // empty filter, and so sees every category.
        val userCategories = if (userCategoryId > 0L) {
            viewModel.apiCategories.filter { it.id == userCategoryId }
        } else {
            emptyList()
        }
        // A non-admin whose category id matches nothing in the list also gets the full list,
        // because the filtered list is empty.
        val sheetCategories = if (userCategories.isNotEmpty()) userCategories else viewModel.apiCategories
        // Only the first selected subcategory is kept, and 0 is used when none is selected. The
        // string passed to onSelectionComplete is ignored.
        AllCategoriesBottomSheet(
            sheetCategories,
            { showCategorySheet = false },
            role = currentUser.role.name.lowercase(Locale.ROOT),
            repository = viewModel.draretorRepository,
            onSelectionComplete = { category: Category, subs: List<Long>, _: String? ->
                categoryId = category.id.toInt()
                subcategoryId = subs.firstOrNull()?.toInt() ?: 0
                showCategorySheet = false
            }
        )
    }

    // Province Sheet
    if (showProvinceSheet) {
        // The province sheet is single-choice: the current province is passed as a one-element set
        // so it is drawn with a check.
        val provinces = iranProvinces
        // Picking a province clears the city, because city ids are looked up inside the chosen
        // province and an old city might not belong to the new one.
        MultiSelectLocationSheet(
            title = "انتخاب استان",
            items = provinces.map { it.id to it.name },
            selectedIds = if (provinceId != null) setOf(provinceId!!) else emptySet(),
            onDismiss = { showProvinceSheet = false },
            onSelect = { id, _ ->
                provinceId = id
                cityId = null
                showProvinceSheet = false
            },
            allowMultiple = false
        )
    }

    // City Sheet
    if (showCitySheet && provinceId != null) {
        // The city sheet is drawn only while a province is set. This matches the city card in
        // RequestForm, which stays disabled until then.
        val provinces = iranProvinces
        // An id that is not in the province list gives an empty city list, so the sheet shows only
        // its title and search field.
        val selectedProvince = provinces.find { it.id == provinceId }
        val cities = selectedProvince?.cities ?: emptyList()
        
        // Picking a city keeps the province and closes the sheet.
        MultiSelectLocationSheet(
            title = "انتخاب شهر",
            items = cities.map { it.id to it.name },
            selectedIds = if (cityId != null) setOf(cityId!!) else emptySet(),
            onDismiss = { showCitySheet = false },
            onSelect = { id, _ ->
                cityId = id
                showCitySheet = false
            },
            allowMultiple = false
        )
    }
}

/**
 * Puts a bold section title above a rounded card. The content lambda runs in a padded Column
 * inside the card, so the caller's fields stack vertically.
 */
@Composable
fun FormSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.padding(bottom = 20.dp)
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp)
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                content = content
            )
        }
    }
}

/**
 * Only NORMAL and WHOLESALE are offered here. PRODUCER_ANNOUNCEMENT is reached only through the
 * producer role handled in CreateRequestScreen.
 */
@Composable
fun InitialTypeSelection(onSelect: (PurchaseType) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(listOf(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)))
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is tinted at 20% alpha and has no content description, so it serves only as
        // decoration above the heading.
        Icon(M2.a.l(), null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
        Spacer(Modifier.height(16.dp))
        Text("چه نوع خریدی دارید؟", color = MaterialTheme.colorScheme.onSurface, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("نوع آگهی خود را انتخاب کنید تا فرم مربوطه نمایش داده شود.", color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
        
        Spacer(Modifier.height(40.dp))
        
        // Each card hands its type to onSelect. The caller then sets the purchase type and moves
        // to the form.
        SelectionCard3D(
            title = "خرید معمولی کالا",
            desc = "تأمین محصولات برای ویترین مغازه یا سفارش\u200cهای خرد",
            icon = H.a.l(),
            color = MaterialTheme.colorScheme.primary,
            onClick = { onSelect(PurchaseType.NORMAL) }
        )
        
        Spacer(Modifier.height(20.dp))
        
        SelectionCard3D(
            title = "خرید عمده و بنکداری",
            desc = "سفارش در تیراژ بالا مستقیماً از چندین تولیدکننده",
            icon = H.b_2.f(),
            color = SuccessGreen,
            onClick = { onSelect(PurchaseType.WHOLESALE) }
        )
    }
}

/**
 * Shows a searchable list of id and name pairs in a modal sheet. A row tap calls onSelect with
 * that pair, and closing the sheet after a choice is left to the caller's onSelect or onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiSelectLocationSheet(
    title: String,
    items: List<Pair<Int, String>>,
    selectedIds: Set<Int>,
    onDismiss: () -> Unit,
    onSelect: (Int, String) -> Unit,
    allowMultiple: Boolean
) {
    // The query lives only while the sheet is composed, so reopening the sheet starts with an
    // empty search.
    var query by remember { mutableStateOf("") }
    // Matching is a case-insensitive substring test on the name. An empty query matches every
    // item, because any string contains the empty string.
    val filtered = items.filter { it.second.contains(query, ignoreCase = true) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The list scrolls inside the sheet, so a long province list stays reachable under the
        // search field.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            // Rows are rebuilt from the filtered list on each keystroke, and the ids come from the
            // original items, so a selection is unaffected by filtering.
            filtered.forEach { (id, name) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(id, name) }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(name, modifier = Modifier.weight(1f))
                    // A check is drawn for every id in selectedIds that is still visible after
                    // filtering.
                    if (selectedIds.contains(id)) {
                        Icon(Icons.Default.Check, null, tint = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }
}

/**
 * Draws one label and value pair, spread to opposite sides of the row, followed by a faint
 * divider. Repeated calls therefore build a ruled list.
 */
@Composable
fun PreviewItem(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = Color.Gray, fontSize = 14.sp)
        Text(value, fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Left)
    }
    HorizontalDivider(color = Color.LightGray.copy(alpha = 0.2f))
}

/**
 * Draws the request form from the values the caller passes in and reports every edit through the
 * matching callback. Its only local state is the scroll position and the image picker launcher.
 * The next button calls onNext only while the required fields are filled.
 */
@Composable
fun RequestForm(
    purchaseType: PurchaseType,
    title: String, onTitleChange: (String) -> Unit,
    description: String, onDescriptionChange: (String) -> Unit,
    categoryId: Int, onCategoryClick: () -> Unit,
    quantity: String, onQuantityChange: (String) -> Unit,
    totalQuantity: String, onTotalQuantityChange: (String) -> Unit,
    minQty: String, onMinQtyChange: (String) -> Unit,
    budget: String, onBudgetChange: (String) -> Unit,
    timeFrame: String, onTimeFrameChange: (String) -> Unit,
    leadTime: String, onLeadTimeChange: (String) -> Unit,
    provinceId: Int?, onProvinceClick: () -> Unit,
    cityId: Int?, onCityClick: () -> Unit,
    shipping: String, onShippingChange: (String) -> Unit,
    attributes: Map<String, String>,
    images: List<Uri>, onImagesChange: (List<Uri>) -> Unit,
    onNext: () -> Unit,
    viewModel: MarketplaceViewModel
) {
    // The scroll state is remembered here, so returning from the preview rebuilds the form
    // scrolled back to the top.
    val scrollState = rememberScrollState()
    // Newly picked images are appended without duplicates, keeping at most 5
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        onImagesChange((images + uris).distinct().take(5))
    }

    // Scrolling comes before padding, so the 16dp padding sits inside the scrolling content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp)) {
        // Section 1: Basic Info
        FormSection(title = "مشخصات محصول") {
            // The IME Next action moves focus on from the title instead of closing the keyboard.
            OutlinedTextField(
                value = title, onValueChange = onTitleChange,
                label = { Text("عنوان کالا / نوع سفارش") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            Spacer(Modifier.height(12.dp))

            // The button label is fixed text, so the chosen category does not show on the form;
            // the preview shows its name.
            OutlinedButton(
                onClick = onCategoryClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text("دسته\u200cبندی")
            }
            Spacer(Modifier.height(12.dp))

            // Each attribute field reads its value from the map by the attribute id. An edit
            // copies the map with the new value, writes into the shared map when it is mutable
            // (the screen's state map is), and sends the copy to updateAttributes. Submit reads
            // viewModel.requestAttributes, not this map.
            Text("ویژگی‌های تکمیلی کالا:", color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(bottom = 12.dp))
            // Dynamic Attributes
            MockData.attributes.forEach { attr ->
                OutlinedTextField(
                    value = attributes[attr.id] ?: "",
                    onValueChange = { 
                val current = attributes.toMutableMap()
                current[attr.id] = it
                (attributes as? MutableMap<String, String>)?.put(attr.id, it)
                viewModel.updateAttributes(current)
            },
                    label = { Text(attr.name) },
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    shape = RoundedCornerShape(10.dp)
                )
            }
        }
        Spacer(Modifier.height(16.dp))

        // Section 2: Quantity & Budget
        FormSection(title = "تعداد و قیمت") {
            // Wholesale asks for a total and a minimum per supplier. NORMAL and the remaining
            // type, the producer announcement, both show the same single quantity field.
            if (purchaseType == PurchaseType.WHOLESALE) {
                OutlinedTextField(
                    value = totalQuantity, onValueChange = onTotalQuantityChange,
                    label = { Text("تعداد کل تیراژ") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = minQty, onValueChange = onMinQtyChange,
                    label = { Text("حداقل تعهد هر تامین‌کننده") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            } else if (purchaseType == PurchaseType.NORMAL) {
                OutlinedTextField(
                    value = quantity, onValueChange = onQuantityChange,
                    label = { Text("مقدار مورد نظر") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            } else {
                OutlinedTextField(
                    value = quantity, onValueChange = onQuantityChange,
                    label = { Text("مقدار مورد نظر") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }

            Spacer(Modifier.height(12.dp))
            // The number keyboard is only the keyboard offered; the value is kept as free text and
            // is not parsed before the preview.
            OutlinedTextField(
                value = budget, onValueChange = onBudgetChange,
                label = { Text("بودجه پیشنهادی (تومان)") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        Spacer(Modifier.height(16.dp))

        // Section 3: Timing & Logistics
        FormSection(title = "زمان و تحویل") {
            OutlinedTextField(
                value = timeFrame, onValueChange = onTimeFrameChange,
                label = { Text("زمان بندی مورد نظر") },
                placeholder = { Text("مثلاً سه ماه آینده، هر ماه") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp)
            )
            Spacer(Modifier.height(12.dp))

            // Both cards share the row width equally through weight(1f).
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A tap only opens the province sheet; the card shows the chosen province's name,
                // or the placeholder for a null or unknown id.
                Card(
                    onClick = onProvinceClick,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.5f))
                ) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        val provinceName = provinceId?.let { id -> iranProvinces.firstOrNull { it.id == id }?.name }
                        Text(provinceName ?: "استان", color = Color.Gray, fontSize = 12.sp)
                    }
                }
                // Disabled until a province exists, because cities are looked up within that
                // province.
                Card(
                    onClick = onCityClick,
                    modifier = Modifier.weight(1f),
                    enabled = provinceId != null,
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.5f))
                ) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The city name needs both ids, and an unknown pair falls back to the
                        // placeholder.
                        val cityName = if (provinceId != null && cityId != null) {
                            iranProvinces.firstOrNull { it.id == provinceId }?.cities?.firstOrNull { it.id == cityId }?.name
                        } else {
                            null
                        }
                        Text(cityName ?: "شهر", color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            
            OutlinedTextField(
                value = shipping, onValueChange = onShippingChange,
                label = { Text("مرسوله / تحویل در محل") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp)
            )
        }
        Spacer(Modifier.height(16.dp))

        // Section 4: Description & Images
        FormSection(title = "توضیحات و تصاویر") {
            OutlinedTextField(
                value = description, onValueChange = onDescriptionChange,
                label = { Text("توضیحات و سایر مشخصات لازم") },
                placeholder = { Text("توضیحات تکمیلی...") },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                maxLines = 4
            )
            Spacer(Modifier.height(12.dp))
            
            Text("تصاویر کالا:", color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(bottom = 8.dp))
            // The launcher's contract allows 5 picks at a time, and its callback caps the combined
            // list at 5 again. For example, 3 existing images and 4 new distinct ones give 7
            // entries, and take(5) keeps the 3 old ones plus the first 2 new ones.
            OutlinedButton(
                onClick = { imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp)
            ) {
                // Shows how many images are held against the limit of 5.
                Text("${images.size}/5")
            }
            if (images.isNotEmpty()) {
                // Removes all picked images at once.
                TextButton(onClick = { onImagesChange(emptyList()) }) {
                    Text("حذف تصاویر")
                }
            }
        }

        Spacer(Modifier.height(40.dp))

        // Only the title, description, a chosen city and a category id above 0 are required.
        // Quantity and budget may be empty, and a city can only be set after a province, so the
        // province is covered too. A user whose default category is 0 stays blocked until a
        // category is chosen.
        val isFormValid = title.isNotBlank() && 
                          description.isNotBlank() && 
                          cityId != null && 
                          categoryId > 0

        PrimaryButton(
            text = "مرحله بعد: بررسی آگهی",
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = isFormValid
        )
        Spacer(Modifier.height(60.dp))
    }
}

/**
 * Shows a read-only summary of the form's values with submit and edit actions. Its values are
 * already resolved by the caller, such as names for ids and the right quantity for the type.
 */
@Composable
fun RequestPreview(
    purchaseType: PurchaseType,
    title: String, description: String, categoryName: String,
    quantity: String, budget: String,
    provinceName: String, cityName: String,
    isLoading: Boolean,
    onEdit: () -> Unit, onSubmit: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState())) {
        Text("بررسی اطلاعات آگهی", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text("لطفاً قبل از انتشار نهایی، صحت اطلاعات را تایید کنید:", color = Color.Gray, fontSize = 14.sp)
        
        Spacer(Modifier.height(28.dp))
        
        Surface(
            color = Color.White, shape = RoundedCornerShape(20.dp),
            border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.3f))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The when covers all three purchase types with no else branch, so adding a type
                // will not compile until it gets a label here.
                val typeLabel = when(purchaseType) {
                    PurchaseType.NORMAL -> "🛒 خرید معمولی"
                    PurchaseType.WHOLESALE -> "📦 خرید عمده"
                    PurchaseType.PRODUCER_ANNOUNCEMENT -> "🏭 اعلان تولیدکننده"
                }
                PreviewItem("نوع آگهی", typeLabel)
                PreviewItem("عنوان کالا", title)
                PreviewItem("دسته\u200cبندی", categoryName)
                PreviewItem("مقدار مورد نیاز", quantity)
                // A blank budget shows the negotiable label. Any other value goes through
                // normalize before the currency suffix is added.
                PreviewItem("بودجه/قیمت", if(budget.isBlank()) "توافقی" else normalize(budget) + " تومان")
                // Province and city are joined with an Arabic comma, so missing names leave only
                // the separator on show.
                PreviewItem("موقعیت تحویل", "$provinceName\u060c $cityName")
            }
        }

        Spacer(Modifier.height(24.dp))
        Text("توضیحات تکمیلی:", color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
            shape = RoundedCornerShape(16.dp)
        ) {
            Text(description, fontSize = 14.sp, lineHeight = 24.sp, modifier = Modifier.padding(16.dp))
        }

        Spacer(Modifier.height(48.dp))
        // While isLoading is true the button shows its loading state; the flag is cleared in
        // onCreateResult.
        PrimaryButton(
            text = "تایید و ارسال برای بررسی",
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading
        )
        Spacer(Modifier.height(12.dp))
        // Edit returns to the form with every value kept, because the screen owns all of them.
        TextButton(onClick = onEdit, modifier = Modifier.fillMaxWidth()) {
            Text("ویرایش")
        }
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Draws a clickable choice card of fixed 130dp height with a tinted icon, a title, and a
 * description cut to two lines. A faint circle drawn in the card's color sits behind them.
 */
@Composable
fun SelectionCard3D(
    title: String, desc: String, icon: ImageVector, color: Color, onClick: () -> Unit
) {
    // The shadow's spot color comes from the card's color at half alpha, so each choice casts a
    // tinted shadow.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp)
            .clickable { onClick() }
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(28.dp), spotColor = color.copy(alpha = 0.5f)),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, color.copy(alpha = 0.1f))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Decorative circle partly outside the card's top-start corner
            Box(
                modifier = Modifier
                    .size(150.dp)
                    .offset(x = (-40).dp, y = (-20).dp)
                    .background(color.copy(alpha = 0.03f), CircleShape)
                    .align(Alignment.TopStart)
            )
            Row(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier.size(60.dp),
                    shape = RoundedCornerShape(18.dp),
                    color = color.copy(alpha = 0.1f)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(icon, null, modifier = Modifier.size(30.dp), tint = color)
                    }
                }
                Spacer(Modifier.width(20.dp))
                // The text column takes the space left between the icon and the arrow, so long
                // titles wrap instead of pushing the arrow out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, color = color, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    Text(desc, color = Color.Gray, fontSize = 12.sp, lineHeight = 18.sp, maxLines = 2, modifier = Modifier.padding(top = 4.dp))
                }
                // The auto-mirrored arrow flips with layout direction, so in a right-to-left
                // layout it points the other way.
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, tint = Color.LightGray)
            }
        }
    }
}

/**
 * Shows the confirmation after a successful submit. Its only action is onFinish, which the screen
 * wires to popping back.
 */
@Composable
fun SuccessStep(onFinish: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(U1.a.j(), null, modifier = Modifier.size(110.dp), tint = SuccessGreen)
        Spacer(Modifier.height(32.dp))
        Text("درخواست شما برای بررسی ارسال شد", fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text("پس از تایید مدیریت، درخواست شما در بخش درخواست\u200cهای فعال نمایش داده می\u200cشود و تامین\u200cکنندگان می\u200cتوانند به شما پیشنهاد دهند.", color = Color.Gray, fontSize = 15.sp, textAlign = TextAlign.Center, lineHeight = 26.sp)
        Spacer(Modifier.height(56.dp))
        // The button only calls onFinish; this step never changes the step state.
        PrimaryButton(text = "بازگشت به پنل کاربری", onClick = onFinish, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The Java lambda classes' name for leaving the flow once the request is sent: the success step's
 * finish, which goes back. The view model and user are its captures and take no part.
 */
fun submitRequest(viewModel: MarketplaceViewModel, currentUser: UserProfile, navController: NavController): Any =
    navController.popBackStack()

/**
 * The submit's answer: the success step, or the server's message (MarketplaceViewModel.runAddRequest
 * gives a NetworkErrorHandler text) with the form kept for another try.
 */
fun onCreateResult(context: Context, isSubmitting: MutableState<Boolean>, currentStep: MutableState<RequestStep>, success: Boolean, message: String?): Any {
    // The loading flag is cleared before either outcome, so the submit button becomes usable again
    // after a failure.
    isSubmitting.value = false
    if (success) {
        currentStep.value = RequestStep.SUCCESS
    } else {
        // On failure the step is left as it is, so the preview stays and a new submit sends the
        // same values again. A null message falls back to the fixed error text.
        Toast.makeText(context, message ?: "خطا در ثبت درخواست", Toast.LENGTH_LONG).show()
    }
    // Unit is returned as Any so callers expecting an Any result can use this function directly.
    return Unit
}

// Named bodies of the screen's lambdas, called by the Java lambda classes (AddProductFieldRouter,
// EditorActionThunk, StateChangeInvoker, CategoryActionThunk, ScreenStateThunk, TextInputActionLambda,
// StringInputLambda, CategorySubmitLambda, ContentCallback, RequestFormFieldCallback ...). The top
// bar's back is RequestTopBarTitle.handleStepAction; the location sheet's list and search are
// MultiSelectLocationSheetContent.buildLazyColumn and onSearchQueryChanged.

fun onTitleChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

/**
 * Like onTitleChange, each of these setters stores the text as given without trimming or checking,
 * and returns Unit as Any.
 */
fun onDescriptionChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onQuantityChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onBudgetChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onLocationChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onDeadlineChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onPhoneChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun onNotesChange(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

fun updateTitle(state: MutableState<String>, value: String): Any = Unit.also { state.value = value }

/**
 * The list is star-projected, so any list can be stored regardless of its element type.
 */
fun updateSelectedLocations(state: MutableState<List<*>>, locations: List<*>): Any = Unit.also { state.value = locations }

/**
 * The screen draws a sheet only while its flag is true, so setting the flag to false removes that
 * sheet from the next composition.
 */
fun hideCategorySheet(flag: MutableState<Boolean>) {
    flag.value = false
}

fun hideProvinceSheet(flag: MutableState<Boolean>) {
    flag.value = false
}

fun hideCitySheet(flag: MutableState<Boolean>) {
    flag.value = false
}

/** The type choice: the form follows for the chosen type. */
fun onPurchaseTypeSelected(purchaseType: MutableState<PurchaseType>, currentStep: MutableState<RequestStep>, type: PurchaseType): Any {
    // The type is set before the step, matching the order of the screen's own onSelect lambda.
    purchaseType.value = type
    currentStep.value = RequestStep.FORM_CONTENT
    return Unit
}

/**
 * Both helpers pass a fixed type to onSelect, like the two cards in InitialTypeSelection.
 */
fun selectNormalType(onSelect: (PurchaseType) -> Unit): Any = Unit.also { onSelect(PurchaseType.NORMAL) }

fun selectWholesaleType(onSelect: (PurchaseType) -> Unit): Any = Unit.also { onSelect(PurchaseType.WHOLESALE) }

/** The category sheet's choice: the category, its first subcategory (0 for none), and the sheet closed. */
fun onCategorySelected(categoryId: MutableIntState, subcategoryId: MutableIntState, showSheet: MutableState<Boolean>, category: Category, subs: List<Long>, name: String?): Any {
    // The Long category id is narrowed with toInt. With no subcategories picked, subcategoryId
    // becomes 0, the value the preview treats as none.
    categoryId.intValue = category.id.toInt()
    subcategoryId.intValue = subs.firstOrNull()?.toInt() ?: 0
    showSheet.value = false
    return Unit
}

/** A province: the city is cleared, because city ids are looked up inside the province. */
fun applySelection(provinceId: MutableState<Int?>, cityId: MutableState<Int?>, showSheet: MutableState<Boolean>, id: Int, name: String): Any {
    // The name parameter is not stored; only the id is kept and the names are looked up again when
    // drawn.
    provinceId.value = id
    cityId.value = null
    showSheet.value = false
    return Unit
}

/**
 * Only the city changes, so the province chosen before stays in place.
 */
fun updateSelection(cityId: MutableState<Int?>, showSheet: MutableState<Boolean>, id: Int, name: String): Any {
    cityId.value = id
    showSheet.value = false
    return Unit
}

/** New picks are appended without duplicates, keeping at most 5. */
fun onImagesPicked(onImagesChange: (List<Uri>) -> Unit, images: List<Uri>, picked: List<Uri>): Any =
    Unit.also { onImagesChange((images + picked).distinct().take(5)) }

/**
 * The picker is limited to images, and the launcher's own contract decides how many can be picked.
 */
fun launchPhotoPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>): Any =
    Unit.also { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }

/** The picked images' thumbnails (ImagePreviewItemContent), each removable. */
fun buildLazyRow(images: List<Uri>, onImagesChange: (List<Uri>) -> Unit, launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, scope: LazyListScope): Any {
    // Removing a URI drops every equal entry from the list, and the remaining images are passed on
    // through onImagesChange.
    val content = ImagePreviewItemContent(images, images) { uri -> onImagesChange(images - uri) }
    // Items are keyed only by their index, so each thumbnail's content is looked up by its
    // position in the list.
    scope.items(images.size) { index -> content.invoke(this, index) }
    return Unit
}

/**
 * These setters write under fixed keys, and a null value becomes an empty string, so the key is
 * still present. Submit later filters blank values out of the attributes it sends.
 */
fun setModelAttribute(value: String?, values: MutableMap<String, String>): Any = Unit.also { values["model"] = value.orEmpty() }

fun setQualityAttribute(value: String?, values: MutableMap<String, String>): Any = Unit.also { values["quality"] = value.orEmpty() }

fun setColorAttribute(value: String?, values: MutableMap<String, String>): Any = Unit.also { values["color"] = value.orEmpty() }

fun setSizeAttribute(value: String?, values: MutableMap<String, String>): Any = Unit.also { values["size"] = value.orEmpty() }

fun setMaterialAttribute(value: String?, values: MutableMap<String, String>): Any = Unit.also { values["material"] = value.orEmpty() }

/**
 * Runs the action at once and returns Unit as Any.
 */
fun invokeCreateRequestAction(action: () -> Unit): Any = Unit.also { action() }

// Recomposition bridges of the restart lambdas (AuthenticatedScreenLambda, CreateRequestLambda,
// CreateRequestInvoker, ScreenContentLambda2/3/5, DesignSystemContentLambda, TitledScreenLambda):
// the composable again with the given composer.

fun createRequestScreen(navController: NavController, authViewModel: AuthViewModel, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { CreateRequestScreen(navController, viewModel, authViewModel) }

/**
 * These helpers each pass the composer and the changed flags to runComposable, with a block that
 * calls the matching composable using the same arguments.
 */
fun recreateRequestScreen(navController: NavController, authViewModel: AuthViewModel, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { CreateRequestScreen(navController, viewModel, authViewModel) }

fun initialTypeSelection(onSelect: (PurchaseType) -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { InitialTypeSelection(onSelect) }

fun successStep(onFinish: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { SuccessStep(onFinish) }

/**
 * The color comes in as a packed Long and is rebuilt through Color's ULong constructor, so the
 * bits must be a packed Compose color value.
 */
fun selectionCard(title: String, desc: String, icon: ImageVector, color: Long, onClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { SelectionCard3D(title, desc, icon, Color(color.toULong()), onClick) }

fun restartInfoRow(label: String, value: String, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { PreviewItem(label, value) }

/**
 * The Function3 is cast to the composable ColumnScope lambda type without any check, so the caller
 * must pass a lambda of exactly that shape.
 */
@Suppress("UNCHECKED_CAST")
fun formSection(title: String, content: Function3<*, *, *, *>, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { FormSection(title, content as @Composable ColumnScope.() -> Unit) }

fun multiSelectLocationSheet(
    title: String, items: List<Pair<Int, String>>, selectedIds: Set<Int>, onDismiss: () -> Unit,
    onSelect: (Int, String) -> Unit, allowMultiple: Boolean, changed: Int, composer: Composer, unused: Int
): Any = runComposable(composer, changed) { MultiSelectLocationSheet(title, items, selectedIds, onDismiss, onSelect, allowMultiple) }

/**
 * Rebuilds RequestForm with its arguments in declaration order, which must follow RequestForm's
 * parameter list because they are passed by position.
 */
fun renderCreateRequestStep(
    purchaseType: PurchaseType,
    title: String, onTitleChange: (String) -> Unit,
    description: String, onDescriptionChange: (String) -> Unit,
    categoryId: Int, onCategoryClick: () -> Unit,
    quantity: String, onQuantityChange: (String) -> Unit,
    totalQuantity: String, onTotalQuantityChange: (String) -> Unit,
    minQty: String, onMinQtyChange: (String) -> Unit,
    budget: String, onBudgetChange: (String) -> Unit,
    timeFrame: String, onTimeFrameChange: (String) -> Unit,
    leadTime: String, onLeadTimeChange: (String) -> Unit,
    provinceId: Int?, onProvinceClick: () -> Unit,
    cityId: Int?, onCityClick: () -> Unit,
    shipping: String, onShippingChange: (String) -> Unit,
    attributes: Map<String, String>,
    images: List<Uri>, onImagesChange: (List<Uri>) -> Unit,
    onNext: () -> Unit,
    viewModel: MarketplaceViewModel,
    changed: Int, changed1: Int, changed2: Int, composer: Composer, unused: Int
): Any = runComposable(composer, changed) {
    RequestForm(
        purchaseType, title, onTitleChange, description, onDescriptionChange, categoryId, onCategoryClick,
        quantity, onQuantityChange, totalQuantity, onTotalQuantityChange, minQty, onMinQtyChange, budget, onBudgetChange,
        timeFrame, onTimeFrameChange, leadTime, onLeadTimeChange, provinceId, onProvinceClick, cityId, onCityClick,
        shipping, onShippingChange, attributes, images, onImagesChange, onNext, viewModel
    )
}
