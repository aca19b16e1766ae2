package com.draretor.app

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.di.AppModule

/** Clicks the last node showing exactly [text]: an open dialog's button rather than the screen behind it. */
fun ComposeTestRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().performClick()
}

/** The icon buttons of the card that shows [title], in their order on the card. */
fun ComposeTestRule.cardButtons(title: String) = onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText(title))))

/** The app's own API client, signed in with the token TokenManager keeps (as the app itself is). */
fun appApi(): DraretorApi {
    val tokens = TokenManager(ApplicationProvider.getApplicationContext())
    return AppModule.provideDraretorApi(AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokens), AppModule.provideGson()))
}
