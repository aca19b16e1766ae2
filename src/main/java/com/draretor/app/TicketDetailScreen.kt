/*
 * Shows one support ticket and lets the user reply to it. The screen asks the view model to load
 * the ticket by id, reads back openedTicket, and renders a header card followed by one bubble per
 * message. Until a ticket with the matching id is there, the body stays blank and the send button
 * is off. Replies go through replyToTicket, whose callback clears the field only on success. The
 * bridge functions at the end wrap each composable in runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.updateComment

/**
 * One ticket: its header, then its messages (the support team's on one side, the user's on the
 * other), and a field to reply. A sent reply empties the field and shows among the messages.
 */
@Composable
fun TicketDetailScreen(ticketId: Long, navController: NavHostController, authViewModel: AuthViewModel) {
    // The draft text lives only while this screen stays in composition; leaving the screen drops
    // it.
    val replyText = remember { mutableStateOf("") }
    // Runs again only when ticketId changes, not on each recomposition.
    LaunchedEffect(ticketId) { authViewModel.loadTicket(ticketId) }
    // A ticket opened before shows only once its own one has loaded.
    val ticket = authViewModel.openedTicket?.takeIf { it.id == ticketId }
    Scaffold(
        topBar = { DraretorTopBar(ticket?.subject ?: "", { navController.popBackStack() }) },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = replyText.value,
                    onValueChange = { updateComment(replyText, it) },
                    placeholder = { ComposableSingletonsTicketsScreen.lambda9(currentComposer, 0) },
                    modifier = Modifier.weight(1f)
                )
                // Sends the trimmed text, so "  thanks " goes out as "thanks". The field is
                // cleared only when the callback reports ok, so a failed send keeps the draft for
                // another try. The enabled check uses isNotBlank, which means the trimmed text is
                // never empty.
                IconButton(
                    onClick = { authViewModel.replyToTicket(ticketId, replyText.value.trim()) { ok -> if (ok) updateComment(replyText, "") } },
                    enabled = ticket != null && replyText.value.isNotBlank()
                ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "ارسال") }
            }
        }
    ) { padding ->
        if (ticket != null) {
            // Without a matching ticket no list is drawn, only the top bar with an empty title and
            // the reply bar.
            LazyColumn(
                modifier = Modifier.padding(padding).fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                buildTicketLazyList(ticket, this)
            }
        }
    }
}

/** The header, then one bubble a message. */
fun buildTicketLazyList(ticket: DraretorTicket, scope: LazyListScope): Any {
    // The header item has no key. Messages are keyed by id, and a repeated id would make
    // LazyColumn throw.
    scope.item { TicketHeaderInfo(ticket) }
    scope.items(ticket.messages, key = { it.id }) { TicketMessageBubble(it) }
    return Unit
}

@Composable
fun TicketHeaderInfo(ticket: DraretorTicket) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(ticket.subject, fontWeight = FontWeight.Bold)
                // The header shows when the ticket was created, while the row in the tickets list
                // shows its last update.
                Text(DateTimeUtils.getTimeAgo(ticket.createdAt), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            TicketStatusBadge(ticket.status)
        }
    }
}

/** A message: the support team's at the start, the user's at the end, each with its time. */
@Composable
fun TicketMessageBubble(message: TicketMessage) {
    // isAdmin chooses both the side and the colour. CenterStart and CenterEnd follow layout
    // direction, so in a right-to-left layout the support side is on the right.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (message.isAdmin) Alignment.CenterStart else Alignment.CenterEnd) {
        // widthIn caps a bubble at 300dp so long messages wrap instead of spanning the row; short
        // ones shrink to fit their text.
        Column(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (message.isAdmin) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.primaryContainer,
                    RoundedCornerShape(14.dp)
                )
                .padding(12.dp)
        ) {
            Text(message.message)
            Text(DateTimeUtils.getTimeAgo(message.createdAt), fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun ticketDetailContent(ticketId: Long, navController: NavHostController, authViewModel: AuthViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketDetailScreen(ticketId, navController, authViewModel) }

/**
 * Like the other bridges, this only forwards its arguments; changed goes to runComposable and
 * flags is not read.
 */
fun renderTicketHeaderInfo(ticket: DraretorTicket, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketHeaderInfo(ticket) }

fun renderTicketMessageBubble(message: TicketMessage, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketMessageBubble(message) }
