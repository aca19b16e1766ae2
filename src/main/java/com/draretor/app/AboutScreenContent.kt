/*
 * Builds a scrollable about screen in Compose: a rounded logo, a headline, a justified
 * description, three title-and-description entries passed to AboutFeatureItem, a tappable card
 * that opens the Instagram profile link, and two faded footer lines. The card's click goes through
 * openInstagram, which fires a view intent and swallows any failure, so a device with nothing to
 * handle the link leaves the tap silent.
 */
package com.draretor.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Camera
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AboutScreenContent(padding: PaddingValues) {
    // The caller's padding is applied first, outside the scroll, so content clears the scaffold's
    // bars; the trailing 24.dp padding sits inside the scroll and moves with the content.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size is applied before clip, so the 120.dp square is cut to 24.dp rounded corners.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = "Tejarino Logo",
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(24.dp))
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "تجارینو؛ پل ارتباطی هوشمند در بازار عمده",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Justify with a fixed 28.sp line height spreads the long body paragraph evenly across the
        // column width.
        Text(
            text = "تجارینو یک بازارگاه تخصصی (B2B Marketplace) است که با هدف حذف واسطه‌های غیرضروری و تسهیل فرآیند معامله بین تولیدکنندگان، فروشندگان و خریداران عمده طراحی شده است. ما در تجارینو معتقدیم که هر سفارش باید بهترین پیشنهادها را دریافت کند.",
            textAlign = TextAlign.Justify,
            lineHeight = 28.sp,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Each call passes a title then a description, and they appear on screen in call order.
        AboutFeatureItem(
            "شفافیت در قیمت‌گذاری",
            "با سیستم مناقصه هوشمند، خریداران می‌توانند بهترین قیمت را از بین چندین تولیدکننده انتخاب کنند."
        )
        AboutFeatureItem(
            "ارتباط مستقیم",
            "امکان گفتگو و مذاکره مستقیم بین طرفین معامله در محیطی امن و تخصصی."
        )
        AboutFeatureItem(
            "تنوع گسترده کالا",
            "دسترسی به هزاران تولیدکننده در دسته‌بندی‌های مختلف از جمله پوشاک، کیف، کفش و موارد دیگر."
        )
        
        Spacer(modifier = Modifier.height(16.dp))

        // The context is read here during composition because the click lambda runs later, outside
        // composable scope, where LocalContext cannot be read.
        val context = LocalContext.current
        // The Surface overload that takes onClick makes the whole full-width card the tap target,
        // tinted at 8% of the primary colour.
        Surface(
            onClick = { openInstagram(context) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.Camera,
                    contentDescription = "اینستاگرام",
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "صفحه اینستاگرام تجارینو: tejarino_app@",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Footer lines fade through alpha, 0.4 then 0.3, so the second footer line is the
        // faintest.
        Text(
            text = "نسخه ۱.۳.۰",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelMedium
        )
        
        Text(
            text = "تمامی حقوق برای تجارینو محفوظ است © ۲۰۲۶",
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Launches an ACTION_VIEW intent for the profile URI and returns Unit typed as Any, which the
 * click lambda ignores.
 */
fun openInstagram(context: Context): Any {
    // Any exception from startActivity, such as when no activity resolves the intent, is caught
    // and dropped, so the call never throws into the click handler.
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/tejarino_app"))
        context.startActivity(intent)
    } catch (e: Exception) {
    }
    return Unit
}
