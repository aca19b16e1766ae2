package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

/**
 * The signed-in user's requests (MyRequestsScreenContent): a request's card opens it, its manage
 * dialog edits or deletes it, and its extension dialog extends its validity, free or paid.
 */
@Composable
fun MyRequestsScreen(navController: NavController, marketplaceViewModel: MarketplaceViewModel, authViewModel: AuthViewModel) {
    val context = LocalContext.current
    val showExtensionDialog = remember { mutableStateOf(false) }
    val requestToManage = remember { mutableStateOf<DraretorRequest?>(null) }
    LaunchedEffect(Unit) { marketplaceViewModel.loadMyRequests() }

    Scaffold(topBar = { DraretorTopBar("درخواست\u200cهای من", onBack = { popBackStackAction(navController) }) }) { padding ->
        MyRequestsScreenContent(padding, marketplaceViewModel, marketplaceViewModel.myRequests, navController, showExtensionDialog, requestToManage)
    }

    // One request is managed at a time; the extension dialog takes the place of the manage dialog.
    val selected = requestToManage.value ?: return
    if (showExtensionDialog.value) {
        RequestExtensionDialog(selected, marketplaceViewModel) {
            showExtensionDialog.value = false
            requestToManage.value = null
        }
    } else {
        ManageRequestDialog(
            selected,
            onDismiss = { dismissRequestSelection(requestToManage) },
            onEdit = { onEditRequestClick(marketplaceViewModel, navController, requestToManage, it) },
            onDelete = { onDeleteRequestConfirmed(marketplaceViewModel, context, requestToManage, it) }
        )
    }
}

/** A request of the list: a tap opens it, "مدیریت" opens its manage dialog, "تمدید اعتبار" its extension dialog. */
@Composable
fun MyRequestItem(
    request: DraretorRequest,
    model: MarketplaceViewModel,
    navController: NavController,
    showExtensionDialog: MutableState<Boolean>,
    requestToManage: MutableState<DraretorRequest?>
) {
    MyRequestItem(
        request, model, navController,
        onManage = { requestToManage.value = request },
        onExtend = {
            requestToManage.value = request
            showExtensionDialog.value = true
        }
    )
}

@Composable
fun MyRequestItem(
    request: DraretorRequest,
    model: MarketplaceViewModel,
    navController: NavController,
    onManage: () -> Unit = { noOpFirstMyRequestItemAction() },
    onExtend: () -> Unit = { noOpSecondMyRequestItemAction() },
    onOpen: () -> Unit = { navController.navigate("request_detail/${request.id}") }
) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(request.title ?: "بدون عنوان", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                StatusBadge(request.status)
            }
            Text(
                "اعتبار: ${model.getDaysRemaining(request)} روز \u2022 ${request.proposalsCount} پیشنهاد",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onManage, modifier = Modifier.weight(1f)) { Text("مدیریت") }
                OutlinedButton(onClick = onExtend, modifier = Modifier.weight(1f)) { Text("تمدید اعتبار") }
            }
        }
    }
}

/** Edit opens the request in the create form; delete asks once more ("بله، حذف شود") before deleting. */
@Composable
fun ManageRequestDialog(
    request: DraretorRequest,
    onDismiss: () -> Unit,
    onEdit: (DraretorRequest) -> Unit,
    onDelete: (DraretorRequest) -> Unit
) {
    val showDeleteConfirm = remember { mutableStateOf(false) }
    if (showDeleteConfirm.value) {
        AlertDialog(
            onDismissRequest = { dismissDeleteConfirmAction(showDeleteConfirm) },
            title = { Text("حذف درخواست") },
            text = { Text("«${request.title.orEmpty()}» حذف شود؟") },
            confirmButton = {
                TextButton(onClick = { deleteConfirmAction(onDelete, request, showDeleteConfirm) }) {
                    `ComposableSingletons$MyRequestsScreenKt$1`.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { dismissDeleteConfirmAction(showDeleteConfirm) }) { Text("انصراف") } }
        )
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { `ComposableSingletons$MyRequestsScreenKt$11`.invoke(currentComposer, 0) },
        text = {
            Column {
                TextButton(onClick = { onEditClick(onEdit, request) }) { `ComposableSingletons$MyRequestsScreenKt$12`.invoke(currentComposer, 0) }
                TextButton(onClick = { openDeleteConfirmAction(showDeleteConfirm) }) {
                    Text("حذف درخواست", color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { `ComposableSingletons$MyRequestsScreenKt$10`.invoke(this, currentComposer, 0) } }
    )
}

/**
 * Loads the extension options (loadRequestExtensionOptions) and shows RequestExtensionDialog4's
 * free card, days field and price, with RequestExtensionDialogBody's pay button.
 */
@Composable
fun RequestExtensionDialog(request: DraretorRequest, viewModel: MarketplaceViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(true) }
    val options = remember { mutableStateOf<Map<*, *>?>(null) }
    val selectedDays = remember { mutableStateOf("") }
    LaunchedEffect(request.id) { loadRequestExtensionOptions(viewModel, request, options, isLoading) }
    // The dialog keeps AlertDialog's own width (280 to 560dp) rather than the platform's default
    // width: under the latter, a text field in a dialog never settles its layout on this host.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        title = { Text("تمدید اعتبار آگهی") },
        text = { RequestExtensionDialog4(isLoading, options, viewModel, request, context, onDismiss, selectedDays).invoke(currentComposer, 0) },
        confirmButton = { RequestExtensionDialogBody(viewModel, request, context, onDismiss, isLoading, selectedDays) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("انصراف") } }
    )
}

/** The free-extension card that RequestExtensionDialog4 hands to its Surface: RequestExtensionFreeContent. */
internal class RequestExtensionDialog4FreeExtension(
    private val viewModel: MarketplaceViewModel,
    private val request: DraretorRequest,
    private val context: Context,
    private val onDismiss: () -> Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer, changed) { RequestExtensionFreeContent(viewModel, request, context) { onDismiss() } }
    }
}

// Named bodies of the screen's lambdas, called by the Java lambda classes (CapturedActionThunk,
// StateActionThunk, ScreenActionDispatcher, ScreenStateThunk, DialogCallback, HostedScreenThunk,
// StateChangeInvoker, ScreenStateProvider ...). The list's rows, keys and the create-request link
// are lazyColumnContent, requestIdOf and navigateToCreateRequest (MyRequestsScreenContent.kt); the
// extension dialog's actions are onPayExtensionClick, onPaymentResult (RequestExtensionDialogBody.kt),
// onFreeExtensionClick, onFreeExtensionResult (RequestExtensionFreeContent.kt) and
// RequestExtensionDialog4.onSelectedDaysChange.

fun deleteConfirmAction(onDelete: (DraretorRequest) -> Unit, request: DraretorRequest, showDeleteConfirm: MutableState<Boolean>): Any {
    showDeleteConfirm.value = false
    onDelete(request)
    return Unit
}

fun dismissDeleteConfirmAction(showDeleteConfirm: MutableState<Boolean>): Any {
    showDeleteConfirm.value = false
    return Unit
}

fun openDeleteConfirmAction(showDeleteConfirm: MutableState<Boolean>): Any {
    showDeleteConfirm.value = true
    return Unit
}

fun onEditClick(onEdit: (DraretorRequest) -> Unit, request: DraretorRequest): Any {
    onEdit(request)
    return Unit
}

fun popBackStackAction(navController: NavController) {
    navController.popBackStack()
}

fun clearManageDialogFlag(flag: MutableState<Boolean>) {
    flag.value = false
}

fun clearRequestSelectionForDelete(requestToManage: MutableState<DraretorRequest?>) {
    requestToManage.value = null
}

fun dismissRequestSelection(requestToManage: MutableState<DraretorRequest?>) {
    requestToManage.value = null
}

fun noOpFirstMyRequestItemAction(): Any = Unit

fun noOpSecondMyRequestItemAction(): Any = Unit

/** Deletes the request (MarketplaceViewModel.deleteRequest drops it from the lists at once). */
fun onDeleteRequestConfirmed(model: MarketplaceViewModel, context: Context, requestToManage: MutableState<DraretorRequest?>, request: DraretorRequest): Any {
    model.deleteRequest(request.id)
    requestToManage.value = null
    Toast.makeText(context, "درخواست حذف شد.", Toast.LENGTH_SHORT).show()
    return Unit
}

/** Opens the create form in edit mode for the request. */
fun onEditRequestClick(model: MarketplaceViewModel, navController: NavController, requestToManage: MutableState<DraretorRequest?>, request: DraretorRequest): Any {
    model.prepareEditRequest(request)
    requestToManage.value = null
    navController.navigate(Screen.CreateRequest.route)
    return Unit
}

/** The options the server gave (or null when it gave none), then the loading flag down. */
fun onExtensionOptionsLoaded(options: MutableState<Map<*, *>?>, isLoading: MutableState<Boolean>, loaded: Map<*, *>?): Any {
    options.value = loaded
    isLoading.value = false
    return Unit
}

// Recomposition bridges of the restart lambdas (AuthenticatedScreenLambda, MainContentLambda,
// ScreenContentLambda7, RequestScreenLambda): the composable again with the given composer.

fun rerunMyRequestsScreen(navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { MyRequestsScreen(navController, marketplaceViewModel, authViewModel) }

fun rerunMyRequestItem(
    request: DraretorRequest,
    model: MarketplaceViewModel,
    navController: NavController,
    onManage: () -> Unit,
    onExtend: () -> Unit,
    onOpen: () -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    // Bits 3 to 5 of the $default mask leave the three actions at their defaults.
    val manage: () -> Unit = if (default and 8 != 0) { { noOpFirstMyRequestItemAction() } } else onManage
    val extend: () -> Unit = if (default and 16 != 0) { { noOpSecondMyRequestItemAction() } } else onExtend
    val open: () -> Unit = if (default and 32 != 0) { { navController.navigate("request_detail/${request.id}") } } else onOpen
    MyRequestItem(request, model, navController, manage, extend, open)
}

fun rerunManageRequestDialog(
    request: DraretorRequest,
    onDismiss: () -> Unit,
    onEdit: (DraretorRequest) -> Unit,
    onDelete: (DraretorRequest) -> Unit,
    changed: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) { ManageRequestDialog(request, onDismiss, onEdit, onDelete) }

/** The extension dialog's restart (RequestScreenLambda). */
fun b(request: DraretorRequest, viewModel: MarketplaceViewModel, onDismiss: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequestExtensionDialog(request, viewModel, onDismiss) }
