/*
 * Draws the edit-profile form and its three pickers from state that EditProfileScreen creates and
 * passes in. invoke lays out a scrolling column with the avatar, the text fields, the province,
 * city and category cards, the role-dependent fields and the save button. Every field writes each
 * keystroke straight into its state, and nothing is checked until the button calls saveProfile
 * with those same state objects. The province, city and category sheets are composed after the
 * column whenever their show flags are true. Picking in a sheet writes the chosen ids back and
 * clears the flag, which removes the sheet on the next recomposition.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.ui.MultiSelectLocationSheet
import com.draretor.app.ui.PrimaryButton
import java.util.Locale

/**
 * Renders the edit-profile form over state owned by the caller. Every write here goes into the
 * passed MutableState objects, so the caller sees edits and sheet toggles directly.
 */
class EditProfileScreenContent(
    private val marketplaceViewModel: MarketplaceViewModel,
    private val viewModel: AuthViewModel,
    private val profileLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val profileImage: MutableState<String?>,
    private val currentUser: UserProfile,
    private val context: Context,
    private val navController: NavController,
    private val fullName: MutableState<String>,
    private val businessName: MutableState<String>,
    private val provinceId: MutableState<Int>,
    private val showProvinceSheet: MutableState<Boolean>,
    private val cityId: MutableState<Int>,
    private val showCitySheet: MutableState<Boolean>,
    private val categoryId: MutableIntState,
    private val showCategorySheet: MutableState<Boolean>,
    private val bio: MutableState<String>,
    private val aboutUs: MutableState<String>,
    private val productionCapacity: MutableState<String>,
    private val minOrderQuantity: MutableState<String>,
    private val workingHours: MutableState<String>,
    private val brands: MutableState<String>,
    private val shippingMethods: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val subcategoryIds: MutableState<List<Int>>,
    private val leadTime: MutableState<String>,
    private val selectedProfileUri: MutableState<Uri?>
) {
    /**
     * Each state read here, such as profileImage.value or provinceId.value, subscribes this
     * composable, so a write from a field, a sheet or the photo callback redraws the form.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The Scaffold padding is applied before fillMaxSize so the form starts below the top bar,
        // and verticalScroll lets the long form scroll on small screens.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // clip comes before background so the faint primary tint fills a circle rather
                // than a square. The whole 110dp avatar is the tap target for the photo picker.
                Box(
                    modifier = Modifier
                        .size(110.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                        .clickable {
                            // The picker offers images only. The chosen Uri is delivered to
                            // whoever created profileLauncher.
                            profileLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // A null profileImage shows the placeholder person icon instead of loading
                    // anything.
                    if (profileImage.value != null) {
                        // The model is a plain string: the profile's stored image, or the picked
                        // Uri's text that onPhotoSelected writes, so a new photo shows before it
                        // is uploaded. Crop fills the circle without distortion.
                        AsyncImage(
                            model = profileImage.value,
                            contentDescription = "تصویر پروفایل",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.Person,
                            contentDescription = null,
                            modifier = Modifier.size(50.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                    // Camera badge in the corner of the avatar
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(32.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                            .padding(6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The badge sits inside the clickable avatar and is drawn after the photo,
                        // so it appears on top and tapping it also opens the picker.
                        Icon(
                            imageVector = Icons.Filled.CameraAlt,
                            contentDescription = "تغییر عکس",
                            modifier = Modifier.size(18.dp),
                            tint = Color.White
                        )
                    }
                }
            }

            // Only the fields get 24dp side padding; the avatar row above spans the full width.
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                // A blank name, or one containing a phone-like number, is rejected only when
                // saving, through validateProfile.
                OutlinedTextField(
                    value = fullName.value,
                    onValueChange = { fullName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("نام و نام خانوادگی") },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Required on save and checked for phone numbers in the same way as the name.
                OutlinedTextField(
                    value = businessName.value,
                    onValueChange = { businessName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("نام کسب و کار") },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "محل فعالیت",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Both cards use weight(1f), so the province and city cards split the row evenly
                // whatever their label lengths.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to the prompt text when provinceId is 0 or matches no province.
                    val provinceName = iranProvinces.firstOrNull { it.id == provinceId.value }?.name
                        ?: "انتخاب استان"
                    // The province card is always enabled. Picking a province here is the only way
                    // to unlock the city card.
                    Card(
                        onClick = { showProvinceSheet.value = true },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        // The label is recomputed on every recomposition, so it updates as soon as
                        // the province sheet writes a new id.
                        Text(text = provinceName, modifier = Modifier.padding(16.dp))
                    }

                    // The city is looked up across all provinces, not only the selected one. The
                    // label is right only while city ids are unique over every province.
                    val cityName = iranProvinces.flatMap { it.cities }
                        .firstOrNull { it.id == cityId.value }?.name
                        ?: "انتخاب شهر"
                    // The city card is disabled until a province is chosen. The click handler
                    // repeats the check, so the city sheet never opens with provinceId 0.
                    Card(
                        onClick = {
                            if (provinceId.value != 0) {
                                showCitySheet.value = true
                            }
                        },
                        modifier = Modifier.weight(1f),
                        enabled = provinceId.value != 0,
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        // After a province change, cityId is 0 and this shows the prompt text
                        // until a city is picked.
                        Text(text = cityName, modifier = Modifier.padding(16.dp))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "دسته فعالیت",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The label depends on the view model's categories; id 0 is resolved there too.
                val categoryName = marketplaceViewModel.getCategoryNameFromApi(categoryId.intValue)
                // Unlike the city card, the category card has no precondition and always opens its
                // sheet.
                Card(
                    onClick = { showCategorySheet.value = true },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                    )
                ) {
                    // categoryName is whatever getCategoryNameFromApi returns for the current id,
                    // including id 0.
                    Text(text = categoryName, modifier = Modifier.padding(16.dp))
                }
                Spacer(modifier = Modifier.height(16.dp))

                // maxLines limits only how many lines are visible while editing, not the text
                // length. Phone-like numbers here are refused on save.
                OutlinedTextField(
                    value = bio.value,
                    onValueChange = { bio.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("بیوگرافی کوتاه") },
                    maxLines = 2,
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // minLines keeps at least four lines of height even when the text is empty.
                OutlinedTextField(
                    value = aboutUs.value,
                    onValueChange = { aboutUs.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("درباره کسب\u200cوکار") },
                    minLines = 4,
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Producers see capacity and minimum order. Every other role sees working hours
                // instead.
                if (currentUser.role == UserRole.PRODUCER) {
                    // These values are sent only for producers. leadTime has no field on this
                    // form, so for a producer saveProfile sends the value loaded from the profile
                    // unchanged.
                    OutlinedTextField(
                        value = productionCapacity.value,
                        onValueChange = { productionCapacity.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("ظرفیت تولید") },
                        shape = RoundedCornerShape(12.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    OutlinedTextField(
                        value = minOrderQuantity.value,
                        onValueChange = { minOrderQuantity.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("حداقل مقدار سفارش") },
                        shape = RoundedCornerShape(12.dp)
                    )
                } else {
                    // Shown to every role other than PRODUCER, but saveProfile includes it only
                    // when the role is SELLER and sends null for other roles.
                    OutlinedTextField(
                        value = workingHours.value,
                        onValueChange = { workingHours.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("ساعات کاری") },
                        shape = RoundedCornerShape(12.dp)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Checked for phone numbers on save, like the name and bio.
                OutlinedTextField(
                    value = brands.value,
                    onValueChange = { brands.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("برندها") },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Sent for every role and not validated, so any text, including an empty one, goes
                // to the server.
                OutlinedTextField(
                    value = shippingMethods.value,
                    onValueChange = { shippingMethods.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("روش\u200cهای ارسال") },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // isLoading comes from saveProfile, which sets it before the request and clears it
                // in the callback.
                PrimaryButton(
                    "ذخیره تغییرات",
                    {
                        // The MutableState objects themselves are passed, not their values, so
                        // saveProfile reads the latest input at click time and can set isLoading.
                        saveProfile(
                            context, currentUser, viewModel, fullName, businessName, bio, aboutUs, brands, provinceId,
                            cityId, categoryId, isLoading, subcategoryIds, profileImage, productionCapacity,
                            minOrderQuantity, leadTime, workingHours, shippingMethods, selectedProfileUri, navController
                        )
                    },
                    Modifier.fillMaxWidth(),
                    isLoading = isLoading.value
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }

        // The sheets are composed outside the scrolling column, so scrolling the form does not
        // move them. Dismissing any sheet only clears its flag and keeps the earlier choice.
        if (showCategorySheet.value) {
            // Locale.ROOT keeps "PRODUCER" lowercasing to "producer" on every device locale. The
            // value is null when the view model has no current user.
            val userRole = viewModel.currentUser?.role?.name?.lowercase(Locale.ROOT)
            // The sheet works with Long ids, and the selection is narrowed back to Int on the way
            // in. The third argument of the callback is ignored.
            AllCategoriesBottomSheet(
                marketplaceViewModel.apiCategories,
                { showCategorySheet.value = false },
                categoryId.intValue.toLong(),
                subcategoryIds.value.map { it.toLong() },
                userRole,
                marketplaceViewModel.draretorRepository,
                { cat, subs, _ ->
                    categoryId.intValue = cat.id.toInt()
                    // The subcategories are replaced wholesale, not merged with the earlier
                    // choice.
                    subcategoryIds.value = subs.map { it.toInt() }
                    // Clearing the flag here removes the sheet on the next recomposition, and the
                    // new category and subcategory ids are already stored by then.
                    showCategorySheet.value = false
                }
            )
        }

        if (showProvinceSheet.value) {
            // Options are (id, name) pairs in the order of iranProvinces. The sheet callback
            // returns the id and the name, and only the id is kept.
            val options = iranProvinces.map { Pair(it.id, it.name) }
            // 0 stands for "none chosen", so it maps to an empty selection rather than a set
            // holding 0.
            val selected = if (provinceId.value != 0) setOf(provinceId.value) else emptySet()
            // Although the sheet is multi-select, choosing one province closes it at once, so
            // provinceId always holds a single id.
            MultiSelectLocationSheet(
                "انتخاب استان",
                options,
                selected,
                { showProvinceSheet.value = false },
                { id, _ ->
                    provinceId.value = id
                    // A new province clears the city, because the old city id belongs to another
                    // province. Validation then asks for a city again.
                    cityId.value = 0
                    // Because the flag is cleared in the same callback, the city sheet is never
                    // open at the same time as a fresh province choice.
                    showProvinceSheet.value = false
                },
                false
            )
        }

        if (showCitySheet.value) {
            // An unknown province gives an empty city list, not a failure.
            val cities = iranProvinces.firstOrNull { it.id == provinceId.value }?.cities ?: emptyList()
            // Options come only from the selected province, unlike the card label above, which
            // searches the cities of every province.
            val options = cities.map { Pair(it.id, it.name) }
            // Same rule as provinces: city 0 means nothing is preselected.
            val selected = if (cityId.value != 0) setOf(cityId.value) else emptySet()
            // Opened only through the city card, which requires a nonzero provinceId. With an
            // unknown province the sheet receives an empty option list.
            MultiSelectLocationSheet(
                "انتخاب شهر",
                options,
                selected,
                { showCitySheet.value = false },
                { id, _ ->
                    cityId.value = id
                    // Only cityId changes here. The province stays as chosen, so a city is always
                    // picked within the current province.
                    showCitySheet.value = false
                },
                false
            )
        }
    }
}
