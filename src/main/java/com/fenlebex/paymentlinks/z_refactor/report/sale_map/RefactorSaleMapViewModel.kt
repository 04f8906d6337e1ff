/*
 * Declares a Hilt-injected AndroidViewModel that publicly exposes the StoreUserRepository it
 * receives; it adds no methods or state of its own.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RefactorSaleMapViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {
}
