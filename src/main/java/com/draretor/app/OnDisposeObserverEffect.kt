package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleObserver

// Registers the observer on the current lifecycle owner and removes it on dispose
@Composable
fun OnDisposeObserverEffect(effect: LifecycleObserver) {
  val lifecycleOwner = LocalLifecycleOwner.current
  
  // Keyed on the owner: if the owner changes, the observer is removed from the old lifecycle and
  // added to the new one.
  DisposableEffect(lifecycleOwner) {
    val observer = effect
    lifecycleOwner.lifecycle.addObserver(observer)
    
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
}
