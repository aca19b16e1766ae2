/*
 * Renders a subscription upgrade screen where the user picks one of three plans and confirms
 * payment. SubscriptionScreen keeps the chosen plan key as remembered state and draws a PlanCard
 * for each plan, whose click writes that plan's key into the state. On confirm it hands the key to
 * AuthViewModel.upgradeSubscription and pops the back stack only when the callback reports
 * success. PlanCard holds no state: it draws the selected or unselected look from isSelected and
 * reports clicks through onSelect. The top-level functions after PlanCard repeat the same select
 * and confirm actions over a MutableState and a NavHostController, and pass composer and changed
 * to runComposable to redraw either composable.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.PrimaryButton
import java.util.Locale

@Composable
fun SubscriptionScreen(navController: NavController, viewModel: AuthViewModel) {
    val textPrimary = MaterialTheme.colorScheme.onSurface
    val bg = MaterialTheme.colorScheme.background
    val scrollState = rememberScrollState()
    // Starts on "silver", so one plan is always selected and confirm never sends an empty key;
    // remember keeps the choice across recompositions, but not when the screen is rebuilt from
    // scratch.
    var selectedPlan by remember { mutableStateOf("silver") }

    Scaffold(
        topBar = {
            DraretorTopBar(
                title = "ارتقای حساب کاربری",
                onBack = { navController.popBackStack() }
            )
        },
        containerColor = bg
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(scrollState).padding(20.dp)
        ) {
            Text(
                text = "با ارتقای حساب، کسب\u200cوکارتان را متمایز کنید",
                fontWeight = FontWeight.ExtraBold,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = "انتخاب اشتراک مناسب برای افزایش فروش و دیده شدن",
                color = textPrimary.copy(alpha = 0.6f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 32.dp)
            )

            val bronzeFeatures = listOf("نمایش بالاتر از کاربران رایگان", "ارسال تا ۲۰ پیشنهاد در ماه", "نشان برنزی در پروفایل")
            // Selection compares selectedPlan against a literal key, and that same literal is what
            // upgradeSubscription later receives. The comparison and the lambda on each card must
            // therefore use the same string, or the card never shows as selected.
            PlanCard("bronze", "اشتراک برنزی", 150000, bronzeFeatures, Color(0xFFCD7F32), selectedPlan == "bronze") { selectedPlan = "bronze" }
            Spacer(Modifier.height(16.dp))

            val silverFeatures = listOf("نمایش ویژه در بانک اطلاعاتی", "ارسال پیشنهاد نامحدود", "نشان نقره\u200cای تایید شده", "دسترسی به گزارشات پیشرفته")
            PlanCard("silver", "اشتراک نقره\u200cای", 350000, silverFeatures, Color(0xFFC0C2C9), selectedPlan == "silver") { selectedPlan = "silver" }
            Spacer(Modifier.height(16.dp))

            val goldFeatures = listOf("اولویت اول در نتایج جستجو", "ارسال پیام انبوه به خریداران", "تیک طلایی اصالت کسب\u200cوکار", "پشتیبانی اختصاصی VIP")
            PlanCard("gold", "اشتراک طلایی", 750000, goldFeatures, Color(0xFFFFD700), selectedPlan == "gold") { selectedPlan = "gold" }

            Spacer(Modifier.height(40.dp))
            // Reads selectedPlan at click time, so the plan sent is the one highlighted when the
            // button is pressed. A false result leaves the screen open with the same selection.
            PrimaryButton(text = "تایید و پرداخت", onClick = {
                viewModel.upgradeSubscription(selectedPlan) { success ->
                    if (success) navController.popBackStack()
                }
            }, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * The card's look depends only on isSelected and color; price is shown per month in toman.
 */
@Composable
fun PlanCard(
    id: String,
    title: String,
    price: Long,
    features: List<String>,
    color: Color,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    // Despite its name, this value is the theme surface colour and serves as the unselected card
    // background.
    val border = MaterialTheme.colorScheme.surface
    val textMuted = MaterialTheme.colorScheme.outline
    // Selected cards get a 2dp border in the plan colour over a 5% tint of it; unselected cards
    // get a 1dp border at 10% of the outline colour.
    val borderColor = if (isSelected) color else textMuted.copy(alpha=0.1f)
    val containerColor = if (isSelected) color.copy(alpha = 0.05f) else border

    // The click covers the whole card, and the border is drawn with the same 24dp rounded shape as
    // the card so the two outlines match.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onSelect() }
            .border(if (isSelected) 2.dp else 1.dp, borderColor, RoundedCornerShape(24.dp)),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp).clip(CircleShape).background(color.copy(alpha=0.2f)), contentAlignment = Alignment.Center) {
                    Icon(Icons.Default.Stars, null, tint = color)
                }
                Spacer(Modifier.width(12.dp))
                Text(title, fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
                // The weighted spacer takes the leftover row width, pushing the check mark to the
                // far end of the row.
                Spacer(Modifier.weight(1f))
                if (isSelected) {
                    Icon(Icons.Default.CheckCircle, null, tint = color)
                }
            }
            Spacer(Modifier.height(16.dp))
            // One row per feature string in list order; an empty list just leaves the gap before
            // the divider.
            features.forEach { feature ->
                Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Check, null, modifier = Modifier.size(16.dp), tint = Color(0xFF10B981))
                    Spacer(Modifier.width(8.dp))
                    Text(feature, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha=0.8f))
                }
            }
            Spacer(Modifier.height(20.dp))
            HorizontalDivider(color = textMuted.copy(alpha = 0.05f))
            Spacer(Modifier.height(16.dp))
            // %,d groups thousands using the fa locale's separator and digits, so 150000 is shown
            // with a separator between 150 and 000 rather than as one run of digits.
            Text("${String.format(Locale("fa"), "%,d", price)} تومان / ماهانه", color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        }
    }
}

// Callbacks of the subscription screen's Java lambda classes, under their plain names; navigateBack
// of a NavHostController is in RequestProposalsScreen.kt.

/** The upgrade's outcome: the screen closes once the plan is taken. */
fun navigateBackOnResult(navController: NavHostController, success: Boolean): Any {
    // Same rule as the screen's confirm button: the back stack is popped only on success.
    if (success) navController.popBackStack()
    return Unit
}

/**
 * Each select function writes a literal key that must match the comparisons in SubscriptionScreen.
 */
fun selectBronze(selectedPlan: MutableState<String>): Any = Unit.also { selectedPlan.value = "bronze" }

fun selectSilver(selectedPlan: MutableState<String>): Any = Unit.also { selectedPlan.value = "silver" }

fun selectGold(selectedPlan: MutableState<String>): Any = Unit.also { selectedPlan.value = "gold" }

/**
 * Reads the state's value at the moment of the call and passes the result to navigateBackOnResult
 * once the view model reports back.
 */
fun upgradePlan(viewModel: AuthViewModel, selectedPlan: MutableState<String>, navController: NavHostController): Any {
    viewModel.upgradeSubscription(selectedPlan.value) { navigateBackOnResult(navController, it) }
    return Unit
}

/** A captured () -> Unit run as the click it stands for. */
fun showFabMenuRef(action: () -> Unit): Any = action()

// Recomposition bridges of the Java lambda classes (see runComposable).

fun invokeSubscriptionScreen(navController: NavHostController, viewModel: AuthViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { SubscriptionScreen(navController, viewModel) }

/**
 * color arrives as the Long bits of a Compose Color's packed value and is rebuilt with toULong, so
 * callers must pass those packed bits rather than a plain 0xAARRGGBB number.
 */
fun invokePlanCard(
    id: String, title: String, price: Long, features: List<String>, color: Long, isSelected: Boolean, onSelect: () -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { PlanCard(id, title, price, features, Color(color.toULong()), isSelected, onSelect) }
