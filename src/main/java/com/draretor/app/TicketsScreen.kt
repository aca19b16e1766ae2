/*
 * Lists the user's support tickets and holds the dialog that creates a new one. Opening the screen
 * loads the tickets into the view model once. Each row navigates to ticket_detail/{id}, and the
 * floating button only flips a local flag that brings the dialog into composition. The dialog
 * keeps its own subject, department and message state, and its send button passes trimmed values
 * up to createTicket; the dialog closes only when that call reports success. The values and bridge
 * functions at the end supply fixed slot contents and recomposition bridges.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.updateComment

/**
 * The user's support tickets, newest first, each with its status; a tap opens the ticket
 * (ticket_detail/{ticketId}) and the add button opens the dialog that starts a new one.
 */
@Composable
fun TicketsScreen(navController: NavHostController, authViewModel: AuthViewModel) {
    // This is the only switch for the dialog: the add button sets it, and dismissal or a
    // successful submit clears it.
    val showCreateDialog = remember { mutableStateOf(false) }
    // The Unit key loads the list once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { authViewModel.loadTickets() }
    Scaffold(
        topBar = { DraretorTopBar(Screen.Tickets.title, { navController.popBackStack() }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { showCreateDialog.value = true }) {
                ComposableSingletonsTicketsScreen.lambda1(currentComposer, 0)
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Reads authViewModel.tickets directly, so the rows appear in whatever order the view
            // model holds.
            buildTicketList(authViewModel.tickets, navController, this)
        }
    }
    // CreateTicketDialog leaves composition when the flag turns false, so reopening it starts with
    // empty fields and the general department.
    if (showCreateDialog.value) {
        // A failed create leaves the flag set, so the dialog stays open with what the user typed.
        CreateTicketDialog(
            onDismiss = { showCreateDialog.value = false },
            onSubmit = { subject, department, message ->
                authViewModel.createTicket(subject, department, message) { ok -> if (ok) showCreateDialog.value = false }
            }
        )
    }
}

/** The ticket rows; a tap opens the ticket. */
fun buildTicketList(tickets: List<DraretorTicket>, navController: NavController, scope: LazyListScope): Any {
    // Keyed by ticket id; e.g. ticket 7 opens ticket_detail/7. Two tickets with the same id would
    // make LazyColumn throw.
    scope.items(tickets, key = { it.id }) { ticket ->
        TicketItem(ticket) { navController.navigate("ticket_detail/${ticket.id}") }
    }
    return Unit
}

@Composable
fun TicketItem(ticket: DraretorTicket, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the badge leaves, which keeps the
            // badge at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(ticket.subject, fontWeight = FontWeight.Bold)
                // Shows the last update time, not the creation time that the detail header shows.
                Text(DateTimeUtils.getTimeAgo(ticket.updatedAt), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            TicketStatusBadge(ticket.status)
        }
    }
}

/** The status as a small coloured label. */
@Composable
fun TicketStatusBadge(status: TicketStatus) {
    // The when has no else, so it must cover every TicketStatus value; adding a status will not
    // compile until it gets a label and a colour here.
    val (label, color) = when (status) {
        TicketStatus.OPEN -> "باز" to Color(0xFF2563EB)
        TicketStatus.PENDING -> "در انتظار پاسخ" to Color(0xFFF59E0B)
        TicketStatus.REPLIED -> "پاسخ داده شده" to Color(0xFF10B981)
        TicketStatus.CLOSED -> "بسته" to Color(0xFF64748B)
    }
    // The fill is the status colour at 12% opacity and the text is the same colour at full
    // strength, e.g. OPEN gives a pale blue box with blue text.
    Surface(color = color.copy(alpha = 0.12f), shape = RoundedCornerShape(8.dp)) {
        Text(label, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The form of a new ticket: subject, department and first message. Send is on only when the
 * subject and the message hold text; onSubmit gets them in that order.
 */
@Composable
fun CreateTicketDialog(onDismiss: () -> Unit, onSubmit: (String, TicketDepartment, String) -> Unit) {
    // Each field is remembered inside the dialog itself, so a failed submit keeps them but closing
    // the dialog discards them.
    val subject = remember { mutableStateOf("") }
    // GENERAL is preselected, so a department is always set and Send only waits on the subject and
    // message.
    val department = remember { mutableStateOf(TicketDepartment.GENERAL) }
    val message = remember { mutableStateOf("") }
    // As wide as the screen, less a margin, so the message has room.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = 24.dp),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        title = { ComposableSingletonsTicketsScreen.lambda4(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = subject.value,
                    onValueChange = { updateComment(subject, it) },
                    label = { ComposableSingletonsTicketsScreen.lambda5(currentComposer, 0) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // The chips act as a single choice: each is selected when the state equals its
                // department, and a click replaces the state.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(department.value == TicketDepartment.GENERAL, { selectDepartment(department, TicketDepartment.GENERAL) }, { ComposableSingletonsTicketsScreen.lambda6(currentComposer, 0) })
                    FilterChip(department.value == TicketDepartment.TECHNICAL, { selectDepartment(department, TicketDepartment.TECHNICAL) }, { ComposableSingletonsTicketsScreen.lambda7(currentComposer, 0) })
                    FilterChip(department.value == TicketDepartment.BILLING, { selectDepartment(department, TicketDepartment.BILLING) }, { ComposableSingletonsTicketsScreen.lambda8(currentComposer, 0) })
                }
                // minLines 3 starts the message field three lines tall; it sets no maxLines, so it
                // keeps growing with the text.
                OutlinedTextField(
                    value = message.value,
                    onValueChange = { updateComment(message, it) },
                    label = { ComposableSingletonsTicketsScreen.lambda9(currentComposer, 0) },
                    minLines = 3,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        confirmButton = {
            Button(
                onClick = { submitForm(onSubmit, subject, department, message) },
                enabled = subject.value.isNotBlank() && message.value.isNotBlank(),
                content = ComposableSingletonsTicketsScreen.lambda2
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsTicketsScreen.lambda3) }
    )
}

/** Sends the form's fields, trimmed, to onSubmit. */
fun submitForm(
    onSubmit: (String, TicketDepartment, String) -> Unit,
    subject: MutableState<String>,
    department: MutableState<TicketDepartment>,
    message: MutableState<String>
): Any {
    // Trimming happens here and the enabled check uses isNotBlank, so subject and message reach
    // onSubmit non-empty: " Login " becomes "Login".
    onSubmit(subject.value.trim(), department.value, message.value.trim())
    return Unit
}

/**
 * Returning Unit as Any lets this serve as a lambda body; choosing the same department twice
 * changes nothing.
 */
fun selectDepartment(state: MutableState<TicketDepartment>, department: TicketDepartment): Any {
    state.value = department
    return Unit
}

// Slot contents of ComposableSingletonsTicketsScreen: the add button's icon, the dialog's send and
// cancel labels, its title, the subject label and the general department.
internal val TicketsScreenLambda1: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "تیکت جدید") }
/**
 * Button and TextButton content runs in RowScope, which is why these two labels have that receiver
 * and the others do not.
 */
internal val TicketsScreenLambda2: @Composable RowScope.() -> Unit = { Text("ارسال") }
internal val TicketsScreenLambda3: @Composable RowScope.() -> Unit = { Text("انصراف") }
internal val TicketsScreenLambda4: @Composable () -> Unit = { Text("تیکت جدید") }
internal val TicketsScreenLambda5: @Composable () -> Unit = { Text("موضوع") }
internal val TicketsScreenLambda6: @Composable () -> Unit = { Text("عمومی") }

// Recomposition bridges of the Java lambda classes (see runComposable).

fun ticketsScreenUpdateScope(navController: NavHostController, authViewModel: AuthViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketsScreen(navController, authViewModel) }

/**
 * The bridges only forward their arguments into runComposable; the last Int parameter is never
 * read.
 */
fun ticketItemUpdateScope(ticket: DraretorTicket, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketItem(ticket, onClick) }

fun ticketStatusBadgeUpdateScope(status: TicketStatus, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TicketStatusBadge(status) }

fun createTicketDialogUpdateScope(onDismiss: () -> Unit, onSubmit: (String, TicketDepartment, String) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { CreateTicketDialog(onDismiss, onSubmit) }
