/*
 * Renders the price negotiation for one offer: a card with the starting price and any agreed
 * price, a history of proposals drawn as chat bubbles, and a dialog for sending a new price.
 * NegotiationScreen looks the offer up in the view model's offers and then requestProposals, and
 * fetches it only when neither holds it. It keeps the dialog's input in remembered state. Each
 * history entry goes through NegotiationItem, whose confirm action asks the view model to confirm
 * that price and reloads the user's offers on success. The top-level helpers below repeat the
 * screen's lambdas as plain functions over MutableState holders, and the last two wrap
 * NegotiationItem and NegotiationScreen in runComposable.
 */
@file:JvmName("NegotiationScreenKt")

package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.util.normalize

@Composable
fun NegotiationItem(
  negotiation: NegotiationData,
  currentUserId: String,
  onConfirm: () -> Unit
) {
  // This comparison decides alignment, colour, which bottom corner is square and whether a confirm
  // button appears. With no signed-in user the screen passes an empty id, so only proposals whose
  // proposerId is empty count as mine.
  val isMine = negotiation.proposerId == currentUserId
  Column(
    horizontalAlignment = if (isMine) Alignment.End else Alignment.Start,
    modifier = Modifier.fillMaxWidth()
  ) {
    // Squaring the bottom corner on the sender's side gives the bubble a tail: own proposals lose
    // the bottom-end corner, the other party's proposals lose the bottom-start one.
    Surface(
      color = if (isMine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.secondaryContainer,
      shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = if (isMine) 0.dp else 12.dp,
        bottomStart = if (isMine) 12.dp else 0.dp
      )
    ) {
      Column(modifier = Modifier.padding(12.dp)) {
        Text("قیمت پیشنهادی: ${negotiation.newPrice} تومان", fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // isNullOrBlank skips both a missing note and one of only whitespace, along with its
        // spacer.
        if (!negotiation.note.isNullOrBlank()) {
          Spacer(Modifier.height(4.dp))
          Text(negotiation.note, fontSize = 13.sp)
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
          // Only "accepted" and "rejected" get their own label, and only "accepted" is drawn
          // green. Any other status, including null or an unknown value, shows the waiting label.
          Text(
            when (negotiation.status) {
              "accepted" -> "تایید شده"
              "rejected" -> "رد شده"
              else -> "در انتظار پاسخ"
            },
            fontSize = 11.sp,
            color = if (negotiation.status == "accepted") Color(0xFF4CAF50) else MaterialTheme.colorScheme.onSurfaceVariant
          )
        }
        // Only the other party can confirm a pending proposal
        if (!isMine && negotiation.status == "pending") {
          Spacer(Modifier.height(8.dp))
          Button(
            onClick = onConfirm,
            modifier = Modifier.height(36.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
          ) { Text("تایید قیمت") }
        }
      }
    }
  }
}

@Composable
fun NegotiationScreen(
  offerId: String,
  navController: NavController,
  viewModel: MarketplaceViewModel,
  authViewModel: AuthViewModel
) {
  // Looks in offers first and then requestProposals, so an id present in both resolves to the
  // offers entry. remember has no key, so this lookup is not repeated on recomposition.
  var offer by remember { mutableStateOf(viewModel.offers.find { it.id == offerId } ?: viewModel.requestProposals.find { it.id == offerId }) }
  // Starts in the loading state only when neither list held the offer, so an offer found locally
  // renders at once.
  var isLoading by remember { mutableStateOf(offer == null) }
  // Fetch the offer from the server when it is not among the loaded lists
  LaunchedEffect(offerId) { if (offer == null) { isLoading = true; viewModel.loadSingleOffer(offerId) { offer = it; isLoading = false } } }
  // toString turns the user's id into the string form that NegotiationItem compares with
  // proposerId.
  val currentUserId = authViewModel.currentUser?.id?.toString() ?: ""
  var showProposeDialog by remember { mutableStateOf(false) }
  var newPrice by remember { mutableStateOf("") }
  var note by remember { mutableStateOf("") }

  Scaffold(
    topBar = { DraretorTopBar(title = "مذاکره قیمت", onBack = { navController.popBackStack() }) },
    floatingActionButton = {
      if (offer != null && offer?.status == "pending" || offer?.status == "accepted") {
        // Because && binds tighter than ||, the condition reads as (offer present and pending) or
        // accepted. The propose button therefore appears for pending and accepted offers and for
        // no other status.
        ExtendedFloatingActionButton(
          text = { Text("پیشنهاد قیمت") },
          icon = { Icon(Icons.Default.Add, contentDescription = null) },
          onClick = { showProposeDialog = true }
        )
      }
    }
  ) { padding ->
    val currentOffer = offer
    // Loading takes precedence over everything else. Once loading ends, a null offer means neither
    // the lists nor the fetch produced one.
    if (isLoading) {
      Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else if (currentOffer == null) {
      Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { Text("اطلاعات پیشنهاد یافت نشد.") }
    } else {
      Column(Modifier.padding(padding).fillMaxSize()) {
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))) {
          Column(modifier = Modifier.padding(16.dp)) {
            Text("قیمت اولیه: ${currentOffer.price} تومان", fontSize = 14.sp)
            // Copying into a local val lets the null check smart-cast. toLong drops the fraction,
            // so 1500.9 shows as 1500.
            val finalPrice = currentOffer.finalPrice
            if (finalPrice != null) {
              Text("قیمت نهایی توافق شده: ${finalPrice.toLong()} تومان", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
            }
          }
        }
        Text("تاریخچه مذاکرات", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
        // weight(1f) gives the list whatever height the card and heading leave, so the list
        // scrolls inside that space.
        LazyColumn(
          modifier = Modifier.weight(1f).fillMaxWidth(),
          contentPadding = PaddingValues(16.dp),
          verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
          // A null negotiations list renders as empty. A successful confirm reloads the user's
          // offers through the view model; the screen's own offer state is not reassigned by this
          // callback.
          items(currentOffer.negotiations ?: emptyList()) { neg ->
            NegotiationItem(negotiation = neg, currentUserId = currentUserId, onConfirm = {
                viewModel.confirmPrice(neg.id) { s -> if (s) viewModel.loadMyOffers() }
            })
          }
        }
      }
    }
    // The dialog sits outside the loading branches, so it draws over whichever state is shown.
    // newPrice and note are not cleared after a send, so reopening the dialog shows the last
    // input.
    if (showProposeDialog) {
      AlertDialog(
        onDismissRequest = { showProposeDialog = false },
        confirmButton = { Button(onClick = { viewModel.proposePrice(offerId, newPrice.normalize().toDoubleOrNull() ?: 0.0, note) { s -> if(s) showProposeDialog = false } }) { Text("ارسال") } },
        dismissButton = { TextButton(onClick = { showProposeDialog = false }) { Text("لغو") } },
        title = { Text("پیشنهاد قیمت") },
        text = { Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(value = newPrice, onValueChange = {newPrice = it}, modifier = Modifier.fillMaxWidth(), label = { Text("قیمت پیشنهادی جدید") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            OutlinedTextField(value = note, onValueChange = {note = it}, modifier = Modifier.fillMaxWidth(), label = { Text("توضیحات") })
        } }
      )
    }
  }
}

/** The fetched offer replaces the missing one and the spinner stops. */
fun storeLoadedOffer(offer: MutableState<DraretorOffer?>, isLoading: MutableState<Boolean>, loaded: DraretorOffer?): Any {
  // Same steps as the load callback in NegotiationScreen's LaunchedEffect. A null result still
  // ends loading, which leaves the not-found message on screen.
  offer.value = loaded
  isLoading.value = false
  return Unit
}

/**
 * Same back action as the top bar's onBack; the Boolean returned by popBackStack is ignored.
 */
fun popBackFromNegotiation(navController: NavController) {
  navController.popBackStack()
}

/**
 * Returns Unit typed as Any, like the other state helpers here.
 */
fun showProposeDialog(showProposeDialog: MutableState<Boolean>): Any {
  showProposeDialog.value = true
  return Unit
}

fun hideProposeDialog(showProposeDialog: MutableState<Boolean>): Any {
  showProposeDialog.value = false
  return Unit
}

/** The dialog closes only when the proposal went through; on failure it stays with its input. */
fun onPriceProposed(showProposeDialog: MutableState<Boolean>, success: Boolean): Any {
  if (success) showProposeDialog.value = false
  return Unit
}

/** The dialog's send: the normalised price (0 when it doesn't parse) and the note. */
fun submitPriceProposal(
  viewModel: MarketplaceViewModel, offerId: String, newPrice: MutableState<String>, note: MutableState<String>,
  showProposeDialog: MutableState<Boolean>
): Any {
  // Sends the offer id, the parsed price and the note, then hands the result flag to
  // onPriceProposed.
  viewModel.proposePrice(offerId, newPrice.value.normalize().toDoubleOrNull() ?: 0.0, note.value) { s ->
    onPriceProposed(showProposeDialog, s)
  }
  return Unit
}

/**
 * Stores the raw text unchanged; parsing waits until submitPriceProposal.
 */
fun setNegotiationPrice(newPrice: MutableState<String>, value: String): Any {
  newPrice.value = value
  return Unit
}

fun setNegotiationNote(note: MutableState<String>, value: String): Any {
  note.value = value
  return Unit
}

/** The negotiation history of NegotiationScreen; a confirmed price reloads the user's offers. */
fun buildNegotiationList(offer: DraretorOffer, currentUserId: String, viewModel: MarketplaceViewModel, scope: LazyListScope): Any {
  // Same item content as the LazyColumn in NegotiationScreen, but adds the items to a
  // caller-supplied LazyListScope.
  scope.items(offer.negotiations ?: emptyList()) { neg ->
    NegotiationItem(negotiation = neg, currentUserId = currentUserId, onConfirm = {
      viewModel.confirmPrice(neg.id) { s -> if (s) viewModel.loadMyOffers() }
    })
  }
  return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("a")
fun recomposeNegotiationItem(negotiation: NegotiationData, currentUserId: String, onConfirm: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
  runComposable(composer, changed) { NegotiationItem(negotiation, currentUserId, onConfirm) }

/**
 * Takes a NavHostController, which NegotiationScreen accepts as its NavController. flags is not
 * passed on.
 */
fun negotiationScreenEntry(
  offerId: String, navController: NavHostController, viewModel: MarketplaceViewModel, authViewModel: AuthViewModel,
  changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { NegotiationScreen(offerId, navController, viewModel, authViewModel) }
