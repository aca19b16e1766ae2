/*
 * Shows five on/off notification choices in a scrolling column under a top bar, each held in its
 * own remembered Boolean state and drawn by NotificationSettingItem. A row reads its state's value
 * to draw the switch. When the user flips it, the row hands the new value and that state to
 * setSaveAsDefault. Nothing else on the screen reads these values, and both the back arrow and the
 * bottom button only pop the back stack. The two bridge functions re-run
 * NotificationSettingsScreen or NotificationSettingItem through runComposable with the given
 * composer and change flags.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.draretor.app.ui.setSaveAsDefault

/**
 * Which kinds of notification the user wants: one switch a kind, all on at first. The choices live
 * while the screen does; the save button goes back (no endpoint keeps them).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(navController: NavHostController) {
    // Each state is kept by remember and not by a saved state. The values therefore last across
    // recomposition, but they start over at true when the screen leaves composition or the
    // activity is recreated.
    val newOffer = remember { mutableStateOf(true) }
    val orderStatus = remember { mutableStateOf(true) }
    val chatMessage = remember { mutableStateOf(true) }
    val walletEvents = remember { mutableStateOf(true) }
    val systemUpdates = remember { mutableStateOf(true) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposableSingletonsNotificationSettingsScreenKt.lambda_1(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The arrow icon comes from a shared singleton slot, invoked with the
                        // current composer and no change flags.
                        ComposableSingletonsNotificationSettingsScreenKt.lambda_2(currentComposer, 0)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The five rows differ only in their texts and in which state they read and pass on.
            // Reading .value here subscribes the screen, so a write to any of these states redraws
            // the list.
            NotificationSettingItem("پیشنهاد جدید", "پیشنهادهای تازه برای درخواست‌های شما", newOffer.value) { setSaveAsDefault(newOffer, it) }
            NotificationSettingItem("وضعیت سفارش", "تغییر وضعیت سفارش‌ها", orderStatus.value) { setSaveAsDefault(orderStatus, it) }
            NotificationSettingItem("پیام گفتگو", "پیام‌های تازه در گفتگوها", chatMessage.value) { setSaveAsDefault(chatMessage, it) }
            NotificationSettingItem("کیف پول", "واریز و برداشت", walletEvents.value) { setSaveAsDefault(walletEvents, it) }
            NotificationSettingItem("اطلاعیه‌های سامانه", "به‌روزرسانی‌ها و اطلاعیه‌ها", systemUpdates.value) { setSaveAsDefault(systemUpdates, it) }
            // This click does exactly what the back arrow does, and the remembered values are
            // dropped along with the screen.
            Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
                ComposableSingletonsNotificationSettingsScreenKt.lambda_3(this, currentComposer, 0)
            }
        }
    }
}

/** One kind of notification: its name, a line on what it covers, and its switch. */
@Composable
fun NotificationSettingItem(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // weight(1f) on the text column makes it take all the width left over, which keeps the switch
    // at the row's end however long the texts are.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The switch is controlled: it draws the checked value it was given, and a tap only calls
        // onCheckedChange. It moves on screen only after the caller's state changes and the row
        // recomposes.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A switch's change (EditScreenEventDispatcher): the same for each kind of notification. */
fun setNotificationEnabled(state: MutableState<Boolean>, enabled: Boolean): Any {
    // Writes the new value straight into the state and returns Unit typed as Any. It never reads
    // the old value, so writing the same value twice leaves the state unchanged.
    state.value = enabled
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun invokeNotificationSettingsScreenLambda(navController: NavHostController, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { NotificationSettingsScreen(navController) }

@JvmName("b")
fun recomposeNotificationSettingItem(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { NotificationSettingItem(title, subtitle, checked, onCheckedChange) }
