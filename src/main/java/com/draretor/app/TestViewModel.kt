/*
 * Holds the test screen's connection status, starting at Loading, and copies each response from
 * the repository's testConnection flow into it. The UI sees only the read-only StateFlow.
 */
package com.draretor.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.remote.ApiResponse
import com.draretor.app.data.repository.TestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestViewModel @Inject constructor(
    private val repository: TestRepository
) : ViewModel() {

    private val _connectionStatus = MutableStateFlow<ApiResponse<String>>(ApiResponse.Loading)
    val connectionStatus: StateFlow<ApiResponse<String>> = _connectionStatus

    fun checkConnection() {
        // Collection ends when the view model is cleared; every call adds another collector.
        viewModelScope.launch {
            repository.testConnection().collect { response ->
                _connectionStatus.value = response
            }
        }
    }
}
