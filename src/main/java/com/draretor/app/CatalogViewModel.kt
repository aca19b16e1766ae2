/*
 * Keeps a catalog list in Compose state and syncs it with the repository through coroutines in
 * viewModelScope. The list is fetched at construction and fetched again after each create or
 * update. Delete removes the matching entry locally once the repository call returns. isLoading
 * and error are observable flags for the UI.
 */
package com.draretor.app

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.repository.DraretorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogViewModel @Inject constructor(
    private val repository: DraretorRepository
) : ViewModel() {

    private val _catalogs = mutableStateListOf<Catalog>()
    /**
     * Read-only view of the same snapshot list, so readers recompose on clear and addAll but
     * cannot change it.
     */
    val catalogs: List<Catalog> = _catalogs

    private val _isLoading = mutableStateOf(false)
    var isLoading: Boolean
        get() = _isLoading.value
        set(value) { _isLoading.value = value }

    private val _error = mutableStateOf<String?>(null)
    var error: String?
        get() = _error.value
        set(value) { _error.value = value }

    init {
        loadMyCatalogs()
    }

    fun loadMyCatalogs() {
        viewModelScope.launch {
            isLoading = true
            try {
                val result = repository.getCatalogs()
                // Clearing and refilling in place keeps the instance that catalogs refers to.
                _catalogs.clear()
                _catalogs.addAll(result)
            } catch (e: Exception) {
                // On failure the list keeps its previous contents and error gets a fixed message.
                error = "خطا در دریافت کاتالوگ‌ها"
            } finally {
                isLoading = false
            }
        }
    }

    fun createCatalog(name: String, description: String? = null, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            isLoading = true
            try {
                repository.createCatalog(name, description)
                // loadMyCatalogs launches its own coroutine, so onResult(true) runs before the
                // refreshed list arrives.
                loadMyCatalogs()
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            } finally {
                isLoading = false
            }
        }
    }

    fun updateCatalog(id: Long, name: String, description: String? = null, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            isLoading = true
            try {
                repository.updateCatalog(id, name, description)
                loadMyCatalogs()
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            } finally {
                isLoading = false
            }
        }
    }

    fun deleteCatalog(id: Long) {
        viewModelScope.launch {
            try {
                repository.deleteCatalog(id)
                // Only entries with this id are removed locally, and the list is not fetched
                // again.
                _catalogs.removeIf { it.id == id }
            } catch (e: Exception) {
                // failures are ignored; the list stays unchanged
            }
        }
    }

    companion object {
        // The id matcher of deleteCatalog, and the removeIf predicate that hands each element to it
        @JvmStatic fun matchesCatalogId(catalogId: Long, catalog: Catalog) = catalog.id == catalogId
        @JvmStatic fun testElement(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
    }
}
