/*
 * Checks the repetition count typed for a recurring payment link against a yearly limit set by the
 * chosen period and its every value, and tells the screen through resultIntent whether to show or
 * clear an error. The method reads the recurrence data from viewState and writes the parsed count
 * straight into that same object, so the later preview call sees the new count. Counts over the
 * limit, empty or zero stop the flow; accepted counts fall through to getPreview.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData

class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every outcome of the repetitions check is posted here wrapped in Lce.Error, even the success
     * case, which carries a false flag and empty text so the screen can clear a shown error.
     * Setting value directly requires the main thread.
     */
    var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> = MutableLiveData()
    /**
     * Only read in this class; the recurrence data it holds is changed in place rather than by
     * posting a new state.
     */
    val viewState: LiveData<RefactorCreateLinkViewState> = MutableLiveData()

    // Validates the repetitions entered for a recurrent delivery against the period limit;
    // when they are not over the limit, a preview is requested.
    private fun validOnRepetitionsTextChangedIntent(
        iterations: String,
        lastDayTypeObject: LastDayTypeObject
    ) {

        // With no view state or no recurrence data the default is true, so the method returns at
        // once and nothing is posted.
        val isSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (isSelectedPersonalize) return

        // Empty text is treated like zero: iterations is stored as 0 and the add-repetitions error
        // is shown without requesting a preview.
        if (iterations.isEmpty()) {
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                ?: RecurrentDeliveryData(null, null, null, null, null, false)

            recurrentDeliveryData.iterations = 0

            resultIntent.value = Lce.Error(
                RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                    true,
                    getApplication<Application>().getString(R.string.txvAddRepetitionText),
                    recurrentDeliveryData
                )
            )

            return
        } else {
            // Integer.valueOf throws NumberFormatException for text that is not a whole number or
            // is outside the Int range; nothing here catches it.
            if (Integer.valueOf(iterations) == 0) {

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                    ?: RecurrentDeliveryData(null, null, null, null, null, false)

                recurrentDeliveryData.iterations = 0

                resultIntent.value = Lce.Error(
                    RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        getApplication<Application>().getString(R.string.txvAddRepetitionText),
                        recurrentDeliveryData
                    )
                )

                return
            } else {
                var maxIteraters = 0

                // A missing period defaults to DAY and a missing every to 1, giving the widest
                // limit of 365.
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
                val every = viewState.value?.recurrentDeliveryData?.every ?: 1

                if (period == PeriodType.DAY) {

                    // Integer division already truncates, so floor changes nothing; every = 2
                    // gives 365 / 2 = 182 allowed repetitions, and every = 0 would throw
                    // ArithmeticException.
                    maxIteraters = Math.floor((365 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    // The count is stored before the limit check, so even a rejected value is kept
                    // in the recurrence data that the error result carries.
                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    // The limit is inclusive: with every = 2, 182 passes and 183 shows the
                    // "hastaText 182 permitidasText" error and skips the preview.
                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        // The false flag tells the screen to hide the error; execution then
                        // continues past the branches to request the preview.
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }

                } else if (period == PeriodType.WEEK) {

                    // Weekly limit covers one year of weeks: every = 3 gives 52 / 3 = 17.
                    maxIteraters = Math.floor((52 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }

                } else if (period == PeriodType.MONTH) {

                    // Monthly limit covers one year of months: every = 5 gives 12 / 5 = 2, and
                    // every above 12 gives 0, so any positive count is rejected.
                    maxIteraters = Math.floor((12 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }
                }
            }
        }

        // Read again after the branches so the iterations just written are used; a period matching
        // none of the three branches posts nothing and reaches this call directly. Missing fields
        // fall back to 0, empty text and DAY.
        val recurrenceData = viewState.value?.recurrentDeliveryData
        getPreview(
            recurrenceData?.every ?: 0,
            recurrenceData?.sendDate ?: "",
            recurrenceData?.period ?: PeriodType.DAY,
            recurrenceData?.iterations ?: 0,
            lastDayTypeObject
        )

    }

}
