/*
 * Keeps the create-link screen's view state as LiveData derived from Lce-wrapped result intents,
 * and checks whether its delivery data is complete for a single send or for a recurring schedule.
 * Every check reads only the latest mapped view state.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType

class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {

    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> =
        MutableLiveData()

    /**
     * Recomputed from each resultIntent emission; a map LiveData updates only while observed, so
     * unobserved the value stays null and every check returns false.
     */
    private val viewState: LiveData<RefactorCreateLinkViewState> =
        resultIntent.map { resultIntent(it) }

    private fun validSingleOrder(): Boolean = viewState.value?.singleDeliveryData?.sendDate != null


    /**
     * Missing fields fall back to 0 or KNOWN so they fail; every=2 with a period and sendDate but
     * null endDate gives false.
     */
    private fun validPersonalizeRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate

        return every > 0 && period != PeriodType.KNOWN && sendDate != null && endDate != null
    }

    /**
     * Same rules, but a positive iteration count replaces the end date.
     */
    private fun validRepetitionsRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

        return every > 0 && period != PeriodType.KNOWN && sendDate != null && iterations > 0
    }



    enum class TypeRequest { PLUGINGS, NEW_LINK }
}
