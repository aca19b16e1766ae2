package com.draretor.app

import androidx.lifecycle.ViewModel
import com.draretor.app.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The login screen's ViewModel as Hilt binds it (LoginViewModel_Factory, LoginViewModel_HiltModules).
 * Sign-in itself runs through AuthViewModel.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: AuthRepository
) : ViewModel()
