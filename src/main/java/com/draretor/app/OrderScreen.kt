package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.data.model.Shipment
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.theme.SuccessGreen

@Composable
fun OrderScreen(
    orderId: String,
    navController: NavController,
    viewModel: OrderViewModel,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel
) {
    val context = LocalContext.current
    // These are read before the Scaffold and passed down, so content shows whatever the view
    // models hold until loadOrderDetails updates them.
    val currentUser = authViewModel.currentUser
    val isLoading = viewModel.isLoadingOrderDetails
    val order = viewModel.selectedOrder
    // Keyed on orderId, details reload when the route's id changes, not on every recomposition.
    LaunchedEffect(orderId) {
        viewModel.loadOrderDetails(orderId)
    }
    Scaffold(topBar = { DraretorTopBar(onBack = { navController.navigateUp() }) }, containerColor = MaterialTheme.colorScheme.background) { padding ->
        OrderScreenContent(
            isLoading = isLoading,
            order = order,
            currentUser = currentUser,
            authViewModel = authViewModel,
            viewModel = viewModel,
            orderId = orderId,
            context = context,
            marketplaceViewModel = marketplaceViewModel,
            navController = navController,
            modifier = Modifier.padding(padding)
        )
    }
}
@Composable
fun OrderTimeline(currentStatus: String, paymentMethod: String?) {
    // The list is rebuilt only when paymentMethod changes. A status change alone reuses it.
    val baseStatuses = remember(paymentMethod) {
        val list = mutableListOf(
            "PENDING_CONFIRMATION" to "تأیید",
            "PENDING_PAYMENT" to "پرداخت",
            "PREPARING" to "تولید",
            "READY_FOR_SHIPMENT" to "آماده‌سازی",
            "SHIPPED" to "ارسال",
            "DELIVERED" to "تحویل",
            "COMPLETED" to "تکمیل"
        )
        // Only the exact lowercase "cod" gets the shortened timeline; null or any other method
        // keeps all seven steps.
        if (paymentMethod == "cod") {
            // Cod orders skip the payment step, so DELIVERED takes a combined payment-and-delivery
            // label instead.
            list.removeIf { it.first == "PENDING_PAYMENT" }
            val idx = list.indexOfFirst { it.first == "DELIVERED" }
            if (idx != -1) {
                list[idx] = "DELIVERED" to "پرداخت و تحویل"
            }
        }
        list
    }
    // Uppercasing lets lowercase status values from the order match the keys above.
    val status = currentStatus.uppercase()
    // An unknown status falls back to index 0, so the first step shows as current. This covers
    // "CANCELLED", "DISPUTED", or "PENDING_PAYMENT" on a cod order.
    val currentIndex = baseStatuses.indexOfFirst { it.first == status }.takeIf { it >= 0 } ?: 0
    DraretorCard(elevation = 1f) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "وضعیت کنونی: ${baseStatuses.getOrNull(currentIndex)?.second ?: "نامشخص"}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // With cod and status "SHIPPED", currentIndex is 3 of 6 steps. Steps 0–2 show a
                // check, step 3 shows "4" in the primary color, and steps 4–5 are gray.
                baseStatuses.forEachIndexed { index, pair ->
                    val isActive = index <= currentIndex
                    val textColor = if (isActive) MaterialTheme.colorScheme.primary else Color.LightGray
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier.size(24.dp).clip(CircleShape).background(textColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // The current step shows its number rather than a check, although it
                            // is colored as active.
                            if (index < currentIndex) {
                                Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
                            } else {
                                Text("${index + 1}", color = Color.White, fontSize = 10.sp)
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(pair.second, color = textColor, fontSize = 9.sp, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
@Composable
fun RatingSection(orderId: String, viewModel: OrderViewModel) {
    // Rating starts at 5. All three values live in plain remember, so they reset when this section
    // leaves composition.
    var rating by remember { mutableIntStateOf(5) }
    var comment by remember { mutableStateOf("") }
    var hasRated by remember { mutableStateOf(false) }
    // Once onSubmitted reports true, the form is replaced by a thank-you line.
    if (hasRated) {
        Text("امتیاز شما ثبت شد. متشکریم!", modifier = Modifier.fillMaxWidth(), color = SuccessGreen, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    } else {
        DraretorCard(elevation = 2f) {
            RatingContent(orderId = orderId, viewModel = viewModel, rating = rating, onRatingChange = { rating = it }, comment = comment, onCommentChange = { comment = it }, onSubmitted = { hasRated = it })
        }
    }
}
@Composable
fun ShipmentItemCard(shipment: Shipment) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Inventory2, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(8.dp))
                Text("مرسوله ${shipment.trackingCode}", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                // The weighted spacer pushes the status text to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = shipment.status, color = Color.Gray, fontSize = 10.sp)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "حامل: ${shipment.carrierName} | تعداد: ${shipment.packagesCount}",
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}
@Composable
fun OrderHeader(status: String, paymentMethod: String?, isSeller: Boolean) {
    // Lowercasing makes the match case-insensitive. Each pre-completion status has one text for
    // isSeller and another for everyone else. The last three statuses read the same for both.
    val (headerLabel, headerColor, headerMessage) = when (status.lowercase()) {
        "pending_confirmation" -> {
            if (isSeller) Triple("در انتظار تأیید شما", Color(0xFFF59E0B), "لطفاً جزییات سفارش را بررسی و تأیید کنید.")
            else Triple("در انتظار تأیید خریدار", Color(0xFFF59E0B), "سفارش ثبت شد. منتظر بمانید تا خریدار آن را بررسی و تأیید کند.")
        }
        "pending_payment" -> {
            if (isSeller) Triple("در انتظار پرداخت شما", Color(0xFF3B82F6), "سفارش تأیید شد. لطفاً نسبت به پرداخت مبلغ اقدام کنید تا تولید آغاز شود.")
            else Triple("در انتظار پرداخت خریدار", Color(0xFF3B82F6), "خریدار سفارش را تأیید کرد. پس از واریز وجه، تولید را آغاز کنید.")
        }
        "preparing" -> {
            if (isSeller) Triple("در حال تولید / آماده‌سازی", Color(0xFF6366F1), "تولیدکننده در حال آماده‌سازی سفارش شماست.")
            else Triple("در حال تولید / آماده‌سازی", Color(0xFF6366F1), "سفارش در مرحله تولید است. پس از آماده شدن، وضعیت را تغییر دهید.")
        }
        "ready_for_shipment" -> {
            if (isSeller) Triple("آماده ارسال", Color(0xFF8B5CF6), "کالا آماده شده و بزودی توسط تولیدکننده ارسال خواهد شد.")
            else Triple("آماده ارسال", Color(0xFF8B5CF6), "کالا آماده است. لطفاً نسبت به ارسال و ثبت کد رهگیری اقدام کنید.")
        }
        "shipped" -> {
            if (isSeller) Triple("ارسال شده", Color(0xFF10B981), "کالا ارسال شد. پس از دریافت، کد تحویل را به مامور ارائه دهید.")
            else Triple("ارسال شده", Color(0xFF10B981), "کالا با موفقیت ارسال شد. منتظر تأیید تحویل توسط خریدار باشید.")
        }
        "delivered" -> {
            if (isSeller) Triple("تحویل شده", Color(0xFF10B981), "کالا را تحویل گرفتید. معامله در حال نهایی شدن و تصفیه است.")
            else Triple("تحویل شده", Color(0xFF10B981), "خریدار تحویل کالا را تأیید کرد. معامله در حال نهایی شدن است.")
        }
        "completed" -> Triple("تکمیل شده", Color(0xFF10B981), "این معامله با موفقیت به پایان رسید.")
        "cancelled" -> Triple("لغو شده", Color.Gray, "این سفارش لغو شده است.")
        "disputed" -> Triple("گزارش عدم تحویل", Color.Red, "اختلاف در این سفارش ثبت شده و توسط مدیریت در حال بررسی است.")
        else -> Triple("وضعیت نامشخص", Color.Gray, "")
    }
    // The tint and border derive from headerColor at 10% and 20% alpha, so one color per status
    // drives the whole header.
    val backgroundColor = headerColor.copy(alpha = 0.1f)
    Surface(color = backgroundColor, shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, headerColor.copy(alpha = 0.2f))) {
        Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Info, contentDescription = null, modifier = Modifier.size(20.dp), tint = headerColor)
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = headerLabel, color = headerColor, fontWeight = FontWeight.Bold)
            }
            // The spacer sits inside the check so an empty message leaves no gap under the label.
            if (headerMessage.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = headerMessage, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
    }
}
@Composable
fun OrderInfoRow(label: String, value: String, isHighlight: Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)
        // Highlighted values are heavier than the already bold default.
        Text(text = value, fontSize = 13.sp, fontWeight = if (isHighlight) FontWeight.ExtraBold else FontWeight.Bold)
    }
}
