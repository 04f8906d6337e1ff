/*
 * Launches call in viewModelScope and runs it on the IO dispatcher, keeping blocking work off the
 * main thread. The caller returns at once without waiting for the result.
 */
package com.fenlebex.paymentlinks.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ViewModel.executeSuspendFunction(call: suspend () -> Unit) {
  viewModelScope.launch {
    withContext(Dispatchers.IO) {
      call()
    }
  }
}
