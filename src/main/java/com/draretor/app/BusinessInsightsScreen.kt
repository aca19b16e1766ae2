/*
 * Shows a business's figures as five cards, then a fixed-height card that holds a shared lambda
 * between two spacers. BusinessInsightsScreen asks the OrderViewModel for fresh figures on first
 * composition and reads businessInsights on every recomposition. While that is null, a default
 * BusinessInsights fills the cards, so they show its defaults until the figures arrive.
 * InsightCard lays out a single figure. The two recompose functions run their composable again
 * through runComposable with the composer and changed flags they are given.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.util.NumberUtils

/**
 * The signed-in business's figures as the server computes them from its orders and offers (profile
 * views, revenue of completed orders, active requests, conversion rate, pending offers), one card
 * each, then the chart's place. The figures are fetched again each time the screen opens.
 */
@Composable
fun BusinessInsightsScreen(navController: NavHostController, orderViewModel: OrderViewModel) {
    // Keyed on Unit, so the refresh runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { orderViewModel.refreshInsights() }
    // The fallback lets every card below read plain fields without handling null.
    val insights = orderViewModel.businessInsights ?: BusinessInsights()

    Scaffold(topBar = { DraretorTopBar("گزارشات", { navigateUpFrom(navController) }) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            InsightCard("بازدید پروفایل", insights.profileViews.toString(), Icons.Default.Visibility, Color(0xFF1E88E5))
            // The text from NumberUtils.formatPrice is followed by the word for toman. Nothing
            // here rounds or scales the revenue.
            InsightCard("درآمد کل", NumberUtils.formatPrice(insights.totalRevenue) + " تومان", Icons.Default.AttachMoney, Color(0xFF43A047))
            InsightCard("درخواست\u200cهای فعال", insights.activeRequests.toString(), Icons.Default.Assignment, Color(0xFF8E24AA))
            // The rate is shown exactly as the view model holds it, followed by a percent sign. No
            // scaling happens here, so a value of 12.5 reads as 12.5٪.
            InsightCard("نرخ تبدیل", "${insights.conversionRate}٪", Icons.Default.TrendingUp, Color(0xFFF4511E))
            InsightCard("پیشنهادهای در انتظار", insights.pendingOffers.toString(), Icons.Default.HourglassEmpty, Color(0xFFFFB300))
            // The card has a fixed 160 dp height. The two equal weights split its spare room, so
            // the shared content sits midway between them.
            DraretorCard(Modifier.fillMaxWidth().height(160.dp)) {
                Spacer(Modifier.weight(1f))
                ComposableSingletonsBusinessInsightsScreen.lambda1(this)
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/** One figure: its icon in the figure's colour, its title and its value. */
@Composable
fun InsightCard(title: String, value: String, icon: ImageVector, color: Color, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth is appended to it. Cards therefore span
    // the width unless the caller's modifier already constrains them.
    DraretorCard(modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services skip the icon and read the
            // title next to it.
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(32.dp))
            Spacer(Modifier.width(16.dp))
            // The weight gives the two texts all the width left after the icon and the spacer.
            Column(Modifier.weight(1f)) {
                // The title uses the surface's on-colour at 60% alpha, so the bold value below it
                // stands out.
                Text(title, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                Text(value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Runs BusinessInsightsScreen again through runComposable with the given composer and changed
 * flags. The flags argument is not read.
 */
fun recomposeBusinessInsightsScreen(navController: NavHostController, orderViewModel: OrderViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BusinessInsightsScreen(navController, orderViewModel) }

/** Runs InsightCard again; the colour comes packed. */
fun recomposeInsightCard(
    title: String, value: String, icon: ImageVector, color: Long, modifier: Modifier, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Color(ULong) takes a packed colour value. The Long must therefore hold a Color.value as it
    // was packed, not a plain ARGB number.
    InsightCard(title, value, icon, Color(color.toULong()), modifier)
}
