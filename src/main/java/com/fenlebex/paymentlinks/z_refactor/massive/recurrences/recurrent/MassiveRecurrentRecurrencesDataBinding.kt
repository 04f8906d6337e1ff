package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

//region DataBinding
data class MassiveRecurrentRecurrencesDataBinding(
    val isLoading: Boolean = false,
    val status: String = ""
)
//endregion
