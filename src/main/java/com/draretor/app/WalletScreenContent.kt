/*
 * Draws the wallet screen body: a balance header, two action buttons, a transaction list or an
 * empty placeholder, and whichever of the charge or withdraw dialogs is open. The buttons only set
 * the shared MutableState flags, and reading those flags during recomposition is what brings each
 * dialog up. Each dialog's dismiss and confirm paths clear its own flag. Confirming a dialog hands
 * the entered values to the view model, whose callback reports the outcome with a toast and, after
 * a successful charge, pops the navigation back stack.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AddCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * The dialog flags are passed in rather than created here, so the caller shares the open or closed
 * state of both dialogs and can set or reset it too.
 */
class WalletScreenContent(
    private val viewModel: OrderViewModel,
    private val context: Context,
    private val navController: NavController,
    private val showChargeDialog: MutableState<Boolean>,
    private val showWithdrawDialog: MutableState<Boolean>
) {
    /**
     * Declared as an operator, so an instance is called like a composable function, taking the
     * padding supplied by the enclosing layout.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before fillMaxSize so the content stays inside the insets handed in
        // by the caller.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            BalanceHeader(viewModel.walletInfo)
            Spacer(Modifier.height(24.dp))
            // Each button gets weight 1f, so the two split the row width equally after the 16dp
            // gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Tapping only flips the flag to true; the charge dialog itself is composed
                // further down when recomposition reads that flag.
                WalletActionButton(
                    "\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644",
                    Icons.Filled.AddCard,
                    Color(0xFF10B981),
                    Modifier.weight(1f),
                    { showChargeDialog.value = true }
                )
                WalletActionButton(
                    "\u0628\u0631\u062f\u0627\u0634\u062a \u0648\u062c\u0647",
                    Icons.Filled.AccountBalance,
                    Color(0xFF6366F1),
                    Modifier.weight(1f),
                    { showWithdrawDialog.value = true }
                )
            }
            Spacer(Modifier.height(32.dp))
            Text(
                "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627",
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // An empty list from the view model shows the centred placeholder instead of a
            // LazyColumn.
            if (viewModel.walletTransactions.isEmpty()) {
                // A Column measures its children in order, so fillMaxSize here takes only the
                // height left below the heading and centres the placeholder within it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            C1.a.m(),
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0648\u0627\u0642\u0639\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            fontSize = 14.sp
                        )
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // No keys are given, so rows are tracked by their position in the list.
                    items(viewModel.walletTransactions) { transaction ->
                        TransactionItem(transaction)
                    }
                }
            }
        }
        // Composed only while the flag is true; the first lambda is the dismiss path and simply
        // clears the flag.
        if (showChargeDialog.value) {
            ChargeWalletDialog(
                { showChargeDialog.value = false },
                { amount ->
                    viewModel.chargeWallet(amount) { success ->
                        if (success) {
                            Toast.makeText(
                                context,
                                "\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0634\u0627\u0631\u0698 \u0634\u062f.",
                                Toast.LENGTH_SHORT
                            ).show()
                            // A successful charge leaves this screen by popping the back stack
                            // rather than staying on it.
                            navController.popBackStack()
                        } else {
                            Toast.makeText(
                                context,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // The flag is cleared once chargeWallet returns, without waiting on its
                    // success value, so the dialog closes whatever the outcome.
                    showChargeDialog.value = false
                }
            )
        }
        if (showWithdrawDialog.value) {
            // Read during composition and passed in, so the dialog gets the withdrawable balance
            // the view model held when this block last recomposed.
            val withdrawableBalance = viewModel.walletInfo.withdrawableBalance
            WithdrawFundsDialog(
                withdrawableBalance,
                { showWithdrawDialog.value = false },
                { amount, sheba, name ->
                    // A failed withdrawal request is reported with a toast.
                    viewModel.requestWithdrawal(amount, sheba, name) { success ->
                        if (!success) {
                            Toast.makeText(
                                context,
                                "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // As with charging, the dialog closes once requestWithdrawal returns; a
                    // successful request shows no message from this screen.
                    showWithdrawDialog.value = false
                }
            )
        }
    }
}
