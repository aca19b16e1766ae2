/*
 * Renders one lazy-list item per business profile as a round avatar inside a coloured ring, with a
 * shortened name below it. The list calls BusinessStoriesItemContent with an index. It looks that
 * profile up in items and passes it to BusinessStoryCircle along with a click handler. Depending
 * on has_new_updates, the handler either writes the profile into the shared selectedStoryProfile
 * state or navigates to the profile's public page.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.data.model.PublicProfile

/**
 * The index passed to invoke must lie within items' bounds, or items.get throws.
 */
class BusinessStoriesItemContent(
    private val items: List<PublicProfile>,
    private val navController: NavController,
    private val selectedStoryProfile: MutableState<PublicProfile?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer, changed) { Content(index) }
    }

    @Composable
    private fun Content(index: Int) {
        val biz: PublicProfile = items.get(index)
        BusinessStoryCircle(
            biz,
            onClick = {
                if (biz.has_new_updates) {
                    selectedStoryProfile.value = biz
                } else {
                    navController.navigate("public_profile/${biz.id}")
                }
            },
        )
    }
}

/** One story bubble: the avatar in a ring coloured by the profile's state, and its name. */
@Composable
fun BusinessStoryCircle(biz: PublicProfile, onClick: () -> Unit) {
    // Ring colour follows a precedence: new updates beat verified, and verified beats the default.
    // A verified profile with new updates still gets the first colour, and the default colour is
    // drawn at 30% alpha.
    val borderColor: Color =
        if (biz.has_new_updates) {
            Color(h0.u_2.f.toULong())
        } else if (biz.is_verified) {
            MaterialTheme.colorScheme.primary
        } else {
            Color(h0.u_2.d.toULong()).copy(alpha = 0.3f)
        }
    Column(
        modifier =
            Modifier
                .width(width = 64.dp)
                .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. The first clip rounds the background, and the border is
        // drawn on the full 64dp circle. The 3dp padding and the second clip then leave a 58dp
        // circular area for the image inside the 2dp ring.
        Box(
            modifier =
                Modifier
                    .size(size = 64.dp)
                    .clip(shape = CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceVariant,
                    ).border(
                        width = 2.dp,
                        color = borderColor,
                        shape = CircleShape,
                    ).padding(all = 3.dp)
                    .clip(shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Crop fills the inner circle without distortion, and the surrounding clip trims the
            // overflow.
            AsyncImage(
                model = biz.avatar,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.height(height = 4.dp))
        // Names are cut to their first 10 characters, so a 14-character name shows 10. A null
        // brand_name shows a fixed fallback string instead.
        Text(
            text =
            biz.brand_name?.take(n = 10)
                ?: "\u0646\u0627\u0645\u0634\u062e\u0635",
            fontSize = 10.sp,
            fontWeight = N0.k_2.g,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
