/*
 * Lists the user's catalogs and opens a dialog to add one or edit one. Two remembered states drive
 * the dialogs: showAddDialog for adding and catalogToEdit for editing. They are checked
 * independently, so each dialog composes whenever its own state is set. CatalogDialog holds its
 * own name and description fields, and onSaveClick trims them and passes them to onSave.
 * createNewCatalog and saveEditedCatalog send to CatalogViewModel and clear the opening state only
 * when the save reports success. The recompose functions re-enter each composable through
 * runComposable.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.draretor.app.data.model.Catalog
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar

/**
 * Supplies the fixed composable pieces: the add, edit and delete button contents, the two field
 * labels and the two dialog button texts.
 */
private val singletons get() = ComposableSingletonsManageCatalogsScreenKt

/**
 * The user's catalogs (folders of products): add one with a name and an optional description, edit
 * or delete each. CatalogViewModel loads the list when it is created.
 */
@Composable
fun ManageCatalogsScreen(navController: NavController, viewModel: CatalogViewModel = hiltViewModel()) {
    // true while the add dialog is showing; the floating button sets it and dismissing clears it.
    val showAddDialog = remember { mutableStateOf(false) }
    // A non-null value is the catalog whose edit dialog is showing; an edit button sets it.
    val catalogToEdit = remember { mutableStateOf<Catalog?>(null) }
    Scaffold(
        topBar = { DraretorTopBar(title = Screen.ManageCatalogs.title, onBack = { popBack(navController) }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { showAddDialog(showAddDialog) }) { singletons.lambda_1(currentComposer, 0) }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            populateCatalogList(viewModel, catalogToEdit, this)
        }
        // The add dialog is shown with no catalog, so its fields start empty.
        if (showAddDialog.value) {
            CatalogDialog(onDismiss = { hideAddDialog(showAddDialog) }, onSave = CatalogPairHandler(viewModel, showAddDialog, 0) as (String, String) -> Unit)
        }
        // The edit dialog is built around the chosen catalog and closes when catalogToEdit is
        // cleared.
        catalogToEdit.value?.let { catalog ->
            CatalogDialog(catalog, onDismiss = { clearCatalogToEdit(catalogToEdit) }, onSave = CatalogPairHandler(viewModel, catalogToEdit, 1) as (String, String) -> Unit)
        }
    }
}

/** The catalog cards: edit opens the dialog on the catalog, delete removes it. */
fun populateCatalogList(viewModel: CatalogViewModel, catalogToEdit: MutableState<Catalog?>, scope: LazyListScope): Any {
    // Rows are keyed by catalog id, so they keep their identity when one is deleted. Keys must be
    // unique in the list, since LazyColumn rejects duplicate keys.
    scope.items(viewModel.catalogs, key = { it.id }) { catalog ->
        CatalogItem(catalog, onEdit = { catalogToEdit.value = catalog }, onDelete = { viewModel.deleteCatalog(catalog.id) })
    }
    return Unit
}

/** One catalog: its name, description and number of products, with edit and delete buttons. */
@Composable
fun CatalogItem(catalog: Catalog, onEdit: () -> Unit, onDelete: () -> Unit) {
    DraretorCard(modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(catalog.name, fontWeight = FontWeight.Bold)
                // The description line appears only when it is present and not blank.
                catalog.description?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp) }
                // The count is the size of the catalog's products list; an empty catalog shows 0.
                Text("${catalog.products.size} محصول", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            IconButton(onClick = onEdit) { singletons.lambda_2(currentComposer, 0) }
            IconButton(onClick = onDelete) { singletons.lambda_3(currentComposer, 0) }
        }
    }
}

/** Name and optional description of a new catalog, or of the given one to edit. Save needs a name. */
@Composable
fun CatalogDialog(catalog: Catalog? = null, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    // The fields start from the catalog, or empty for a new one. The remember has no key, so a
    // different catalog passed later does not reset them.
    val name = remember { mutableStateOf(catalog?.name ?: "") }
    val description = remember { mutableStateOf(catalog?.description ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (catalog == null) "افزودن کاتالوگ" else "ویرایش کاتالوگ") },
        text = {
            Column {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { updateCatalogName(name, it) },
                    label = { singletons.lambda_6(currentComposer, 0) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { updateCatalogDescription(description, it) },
                    label = { singletons.lambda_7(currentComposer, 0) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { onSaveClick(onSave, name, description) }, enabled = name.value.isNotBlank()) {
                // The confirm button's content gets the button's RowScope as this.
                singletons.lambda_4(this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { singletons.lambda_5(this, currentComposer, 0) } },
    )
}

fun onSaveClick(onSave: (String, String) -> Unit, name: MutableState<String>, description: MutableState<String>): Any {
    // The name is checked again here as well as through the button's enabled flag. Both values are
    // trimmed: "  Bags " is saved as "Bags", and a description of spaces arrives as "".
    if (name.value.isNotBlank()) onSave(name.value.trim(), description.value.trim())
    return Unit
}

fun updateCatalogName(name: MutableState<String>, value: String): Any {
    name.value = value
    return Unit
}

fun updateCatalogDescription(description: MutableState<String>, value: String): Any {
    description.value = value
    return Unit
}

/**
 * Opens the add dialog by setting the flag to true.
 */
fun showAddDialog(showAddDialog: MutableState<Boolean>): Any = onAddDialogVisibilityChanged(showAddDialog, true)

/**
 * Closes the add dialog by setting the flag to false.
 */
fun hideAddDialog(showAddDialog: MutableState<Boolean>): Any = onAddDialogVisibilityChanged(showAddDialog, false)

fun onAddDialogVisibilityChanged(showAddDialog: MutableState<Boolean>, visible: Boolean): Any {
    showAddDialog.value = visible
    return Unit
}

/**
 * Sets the add dialog's flag to the given value, exactly as onAddDialogVisibilityChanged does.
 */
fun onAddDialogDismissed(showAddDialog: MutableState<Boolean>, visible: Boolean): Any = onAddDialogVisibilityChanged(showAddDialog, visible)

/**
 * Clearing the state removes the edit dialog on the next composition.
 */
fun clearCatalogToEdit(catalogToEdit: MutableState<Catalog?>): Any {
    catalogToEdit.value = null
    return Unit
}

/** Creates the catalog (a blank description is sent as none); the dialog closes once it is saved. */
fun createNewCatalog(viewModel: CatalogViewModel, showAddDialog: MutableState<Boolean>, name: String, description: String): Any {
    // A blank description becomes null: "" and "  " are both sent as none. If the save reports
    // failure, the dialog stays open with its text.
    viewModel.createCatalog(name, description.ifBlank { null }) { saved -> if (saved) showAddDialog.value = false }
    return Unit
}

/** Saves the edited catalog; the dialog closes once it is saved. */
fun saveEditedCatalog(viewModel: CatalogViewModel, catalogToEdit: MutableState<Catalog?>, name: String, description: String): Any {
    // If the edit state was already cleared, nothing is sent.
    val catalog = catalogToEdit.value ?: return Unit
    // The id comes from the catalog held in state, not from the dialog, so only the name and
    // description can change.
    viewModel.updateCatalog(catalog.id, name, description.ifBlank { null }) { saved -> if (saved) catalogToEdit.value = null }
    return Unit
}

/** Recomposition bridge of ManageCatalogsScreen for ScreenHandler (bit 1 of default: the view model). */
fun invokeManageCatalogsScreen(
    navController: NavController, viewModel: CatalogViewModel?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // When the 2 flag is set in default, or no view model is given, the screen's default
    // hiltViewModel() provides one; for example, default = 2 ignores any passed view model.
    if ((default and 2) != 0 || viewModel == null) ManageCatalogsScreen(navController) else ManageCatalogsScreen(navController, viewModel)
}

/** Recomposition bridge of CatalogDialog for ManageScreenLambda (bit 0 of default: the catalog). */
@JvmName("a")
fun recomposeCatalogDialog(
    catalog: Catalog?, onDismiss: () -> Unit, onSave: (String, String) -> Unit, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { CatalogDialog(if ((default and 1) != 0) null else catalog, onDismiss, onSave) }

/** Recomposition bridge of CatalogItem for MultiScreenContentLambda. */
@JvmName("c")
fun recomposeCatalogItem(catalog: Catalog, onEdit: () -> Unit, onDelete: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { CatalogItem(catalog, onEdit, onDelete) }
