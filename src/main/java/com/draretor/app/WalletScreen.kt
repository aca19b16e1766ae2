package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.util.NumberUtils

private val walletLambdas get() = `ComposableSingletons$WalletScreenKt`

/**
 * A lambda of ComposableSingletons in the slot it is given. The cast goes through a type parameter:
 * Kotlin's checked cast to a function type tests the first FunctionN a ComposableLambda implements
 * (Function2) and so refuses the three-parameter slots that it also fits.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(lambda: Any): T = lambda as T

/** The wallet: the balances, charge and withdraw, and the transaction list (WalletScreenContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletScreen(navController: NavHostController, viewModel: OrderViewModel) {
    val context = LocalContext.current
    val showChargeDialog = remember { mutableStateOf(false) }
    val showWithdrawDialog = remember { mutableStateOf(false) }
    // The balances are read from the server each time the screen opens.
    LaunchedEffect(Unit) { viewModel.refreshWallet() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = slot(walletLambdas.lambda_1),
                navigationIcon = { WalletScreenPopBackAction(navController).invoke(currentComposer, 0) },
            )
        },
    ) { padding ->
        WalletScreenContent(viewModel, context, navController, showChargeDialog, showWithdrawDialog).invoke(padding)
    }
}

/** The balance card: the whole balance, then the withdrawable and the locked (escrow) parts. */
@Composable
fun BalanceHeader(walletInfo: WalletInfo) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            WalletBalanceContent("موجودی کل", walletInfo.balance, Modifier)
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                WalletBalanceContent("قابل برداشت", walletInfo.withdrawableBalance, Modifier.weight(1f))
                WalletBalanceContent("در انتظار تسویه", walletInfo.lockedBalance, Modifier.weight(1f))
            }
        }
    }
}

/** One labelled amount in Toman, on the balance card's colour. */
@Composable
fun WalletBalanceContent(label: String, amount: Long, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(label, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f), fontSize = 12.sp)
        Text(
            "${NumberUtils.formatPrice(amount)} تومان",
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** A wallet action: its icon and label on a button of the given colour. */
@Composable
fun WalletActionButton(text: String, icon: ImageVector, color: Color, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier) {
        WalletActionsContent(color, onClick) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text(text, fontWeight = FontWeight.Bold)
        }
    }
}

/** The filled, rounded button that a wallet action draws its content on. */
@Composable
fun WalletActionsContent(color: Color, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        content = content,
    )
}

/** One wallet transaction: its description and date, and the amount signed by its type. */
@Composable
fun TransactionItem(transaction: WalletTransaction) {
    // Money leaving the wallet shows with a minus sign in red; everything else is an income.
    val outgoing = transaction.type in setOf("withdrawal", "commission", "locked", "banner_payment")
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(modifier = Modifier.weight(1f)) {
                Text(transaction.description, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text(transaction.createdAt.orEmpty(), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 11.sp)
            }
            Text(
                (if (outgoing) "-" else "+") + NumberUtils.formatPrice(transaction.amount),
                color = if (outgoing) Color(0xFFEF4444) else Color(0xFF10B981),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** TransactionItem as the lowered list item calls it, with its composer. */
@JvmName("transactionItemWithComposer")
fun TransactionItem(transaction: WalletTransaction, composer: Composer, changed: Int) {
    runComposable(composer, changed) { TransactionItem(transaction) }
}

internal fun `ChargeWalletDialog$lambda$14`(amount: MutableState<String>): String = amount.value

internal fun `ChargeWalletDialog$lambda$15`(amount: MutableState<String>, value: String) {
    amount.value = value
}

/** Charges the wallet: an amount in Toman, confirmed once it is not blank (ChargeWalletDialogConfirm). */
@Composable
fun ChargeWalletDialog(onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
    val amount = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = slot(walletLambdas.lambda_5),
        text = { ChargeWalletDialogAmountField(amount).invoke(currentComposer, 0) },
        confirmButton = { ChargeWalletDialogConfirm(onConfirm, amount).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss, content = slot(walletLambdas.lambda_4)) },
    )
}

/** Asks for a withdrawal: the amount (at most maxAmount), the IBAN and the account holder. */
@Composable
fun WithdrawFundsDialog(maxAmount: Long, onDismiss: () -> Unit, onConfirm: (Long, String, String) -> Unit) {
    val amount = remember { mutableStateOf("") }
    val sheba = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = slot(walletLambdas.lambda_9),
        text = { WithdrawFundsFields(amount, sheba, name, maxAmount) },
        confirmButton = { WithdrawFundsConfirm(amount, sheba, name, maxAmount, onConfirm) },
        dismissButton = { TextButton(onClick = onDismiss, content = WalletScreenLambda11) },
    )
}

// Callbacks of the wallet screen's Java lambda classes, under their plain names. Three take another
// name than the Java call, as the fragments hold private helpers of the same form:
// WalletScreen$2$1.createPopBackAction is popBackFromWallet, ChargeWalletDialog$1.createConfirmAction
// is confirmChargeAmount and ChargeWalletDialog$3.createAmountChangeHandler is changeChargeAmount.

fun confirmChargeAmount(onConfirm: (Long) -> Unit, amount: MutableState<String>): Any {
    onConfirm(NumberUtils.normalize(amount.value).toLongOrNull() ?: 0)
    return Unit
}

fun changeChargeAmount(amount: MutableState<String>, value: String): Any {
    amount.value = value
    return Unit
}

fun showWithdrawDialog(state: MutableState<Boolean>) {
    state.value = true
}

fun dismissChargeDialog(state: MutableState<Boolean>) {
    state.value = false
}

fun dismissWithdrawDialog(state: MutableState<Boolean>) {
    state.value = false
}

fun ignoreWithdrawalResult(success: Boolean): Any = Unit

/** A charge's outcome: a toast, and on success the screen is left. */
fun onChargeResult(context: Context, navController: NavHostController, success: Boolean): Any {
    if (success) {
        Toast.makeText(context, "کیف پول با موفقیت شارژ شد.", Toast.LENGTH_SHORT).show()
        navController.popBackStack()
    } else {
        Toast.makeText(context, "خطا در شارژ کیف پول", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

fun submitChargeAndHide(
    viewModel: OrderViewModel, context: Context, navController: NavHostController, showChargeDialog: MutableState<Boolean>, amount: Long,
): Any {
    viewModel.chargeWallet(amount) { onChargeResult(context, navController, it) }
    showChargeDialog.value = false
    return Unit
}

fun submitWithdrawal(viewModel: OrderViewModel, showWithdrawDialog: MutableState<Boolean>, amount: Long, sheba: String, name: String): Any {
    viewModel.requestWithdrawal(amount, sheba, name) { ignoreWithdrawalResult(it) }
    showWithdrawDialog.value = false
    return Unit
}

fun renderTransactions(viewModel: OrderViewModel, scope: LazyListScope): Any {
    scope.items(viewModel.walletTransactions) { TransactionItem(it) }
    return Unit
}

fun confirmWithdrawal(
    onConfirm: (Long, String, String) -> Unit, amount: MutableState<String>, sheba: MutableState<String>, name: MutableState<String>,
): Any {
    onConfirm(NumberUtils.normalize(amount.value).toLongOrNull() ?: 0L, sheba.value, name.value)
    return Unit
}

fun setWithdrawAmount(amount: MutableState<String>, value: String): Any {
    amount.value = value
    return Unit
}

fun setWithdrawSheba(sheba: MutableState<String>, value: String): Any {
    sheba.value = value
    return Unit
}

fun setWithdrawName(name: MutableState<String>, value: String) {
    name.value = value
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun walletScreen(navController: NavHostController, viewModel: OrderViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { WalletScreen(navController, viewModel) }

fun balanceHeader(walletInfo: WalletInfo, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { BalanceHeader(walletInfo) }

fun chargeWalletDialog(onDismiss: () -> Unit, onConfirm: (Long) -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ChargeWalletDialog(onDismiss, onConfirm) }

fun transactionItem(transaction: WalletTransaction, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { TransactionItem(transaction) }

fun walletActionButton(
    text: String, icon: ImageVector, color: Long, modifier: Modifier, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { WalletActionButton(text, icon, Color(color.toULong()), modifier, onClick) }

fun walletActionsContent(
    color: Long, onClick: () -> Unit, content: @Composable RowScope.() -> Unit, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { WalletActionsContent(Color(color.toULong()), onClick, content) }

fun walletBalanceContent(label: String, amount: Long, modifier: Modifier, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { WalletBalanceContent(label, amount, modifier) }

/** The withdraw dialog's account-holder name field. */
fun setName(name: MutableState<String>, value: String): Any {
    name.value = value
    return Unit
}
