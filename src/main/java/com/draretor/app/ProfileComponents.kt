package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.ui.UserCard

/** A business in a list of profiles (producers, sellers); the click opens its profile. */
@Composable
fun PublicProfileCard(profile: PublicProfile, onClick: () -> Unit) {
    UserCard(profile, onClick = onClick)
}

/** A titled list of profile cards (ContentCallback builds the rows). */
@Composable
fun ProfileListSection(title: String, profiles: List<PublicProfile>, onProfileClick: (PublicProfile) -> Unit) {
    Column {
        Text(title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) { buildListingItems(profiles, onProfileClick, this) }
    }
}

fun buildListingItems(profiles: List<PublicProfile>, onProfileClick: (PublicProfile) -> Unit, scope: LazyListScope): Any {
    scope.items(profiles) { profile -> PublicProfileCard(profile) { onProfileClick(profile) } }
    return Unit
}

/** The default of a profile card's optional action: nothing. */
fun unitAction(): Any = Unit

// Recomposition bridges of ScreenStateLambda2 and MultiScreenContentLambda.

fun invokePublicProfileCard(profile: PublicProfile, onClick: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { PublicProfileCard(profile, onClick) }

/** ProfileListSection's bridge under its lowered name. */
fun d(title: String, profiles: List<PublicProfile>, onProfileClick: (PublicProfile) -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ProfileListSection(title, profiles, onProfileClick) }
