/*
 * Drives the create-payment-link screen in a model-view-intent loop. The screen sends a
 * RefactorCreateLinkIntent to onIntent, and its exhaustive when routes each intent type to one
 * handler; several text-change and validation intents share validateFormChange, and both
 * month-date intents share getAvailableDatesMonth. Handlers report back by writing an Lce-wrapped
 * RefactorCreateLinkResultIntent into resultIntent. viewState is a LiveData map of that stream
 * through viewStateFromResult, which receives this view model and each new result. Because the map
 * is lazy, a state is computed only after a result is posted and only while viewState has an
 * active observer, and NoIntent produces nothing.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import javax.inject.Inject

/**
 * Built by injection from the store-user repository, which stays public, and the Application that
 * AndroidViewModel keeps. Holding the Application gives an application context without holding an
 * activity.
 */
class RefactorCreateLinkViewModel @Inject constructor(val storeUserRepository: StoreUserRepository, application: Application) : AndroidViewModel(application) {
    /**
     * Held as text with no numeric parsing at this level, and tip below is held the same way.
     */
    private var amount: String = String()

    private var tip: String = String()

    /**
     * Starts from a default-constructed RefactorCreateLinkViewState. It is private and var, so
     * only this class can replace it.
     */
    private var currentViewState: RefactorCreateLinkViewState = RefactorCreateLinkViewState()

    /**
     * The only source for viewState: every handler writes here, and each value is wrapped in Lce,
     * as the Content case below shows. A new value replaces the previous one, so an observer that
     * attaches later sees only the latest result mapped into a state.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> =
        MutableLiveData()

    /**
     *
     * LiveDataViewState
     *
     * Mantiene y controla la informacion de ciclo de vida
     *
     */
    val viewState: LiveData<RefactorCreateLinkViewState> =
        resultIntent.map { viewStateFromResult(this, it) }

    /**
     *
     * Funcion que se encarga de escuchar los cambios en el intent y ejecuta segun el caso
     *
     */
    fun onIntent(newIntent: RefactorCreateLinkIntent) = when (newIntent) {
        is RefactorCreateLinkIntent.OnConceptChange -> onConceptTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterConceptChange -> validateFormChange()
        is RefactorCreateLinkIntent.RegisterNumberContactsIntent -> registerNumberContactsIntent(
            newIntent.numberContacts
        )
        is RefactorCreateLinkIntent.ValidFormRegisterContactIntent -> validateFormChange()
        is RefactorCreateLinkIntent.OnDescriptionChange -> onDescriptionTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterDescriptionChange -> validateFormChange()
        is RefactorCreateLinkIntent.OnEmailText -> onEmailText(newIntent.text)
        is RefactorCreateLinkIntent.OnViewCreated -> onViewCreated(newIntent.amount, newIntent.tip)
        is RefactorCreateLinkIntent.GetPlugings -> getPlugings()
        is RefactorCreateLinkIntent.SelectMsi3 -> selectedMsi3()
        is RefactorCreateLinkIntent.SelectMsi6 -> selectedMsi6()
        is RefactorCreateLinkIntent.SelectMsi9 -> selectedMsi9()
        is RefactorCreateLinkIntent.SelectMsi12 -> selectedMsi12()
        is RefactorCreateLinkIntent.SelectMsi18 -> selectedMsi18()
        is RefactorCreateLinkIntent.ConfigMsi -> confingMsi()
        is RefactorCreateLinkIntent.SelectedTip -> selectedTip()
        is RefactorCreateLinkIntent.SelectedRequestAddress -> selectedRequestAddress()
        is RefactorCreateLinkIntent.ValidForm -> validateFormChangeReviewFields(
            newIntent.email,
            newIntent.sms
        )
        is RefactorCreateLinkIntent.OnCreateNewLink -> createNewLink(
            newIntent.concep,
            newIntent.description,
            newIntent.email,
            newIntent.telephone,
            newIntent.tipValue,
            newIntent.groupIdSelected,
            newIntent.clientsAddedList,
            newIntent.groupClientsList,
            newIntent.lastDayTypeObject
        )
        is RefactorCreateLinkIntent.SelectSingleShipment -> selectSingleShipment()
        is RefactorCreateLinkIntent.NoSelectSingleShipment -> noSelectSingleShipment()
        is RefactorCreateLinkIntent.UpdateSingleDateDelivery -> updateSingleDateDelivery(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.SaveEndDateIntent -> saveEndDateIntent(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.RecalculateAvaliableDatesIntent -> recalculateAvaliableDatesIntent()
        is RefactorCreateLinkIntent.UpdateRecurrenceTypeValue -> updateRecurrenceTypeValue(newIntent.recurrenceType)
        is RefactorCreateLinkIntent.UpdateRecurrentSendDateDelivery -> updateRecurrentSendDateDelivery(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.SelectPersonalizeOptionIntent -> selectPersonalizeOptionIntent()
        is RefactorCreateLinkIntent.SelectRepetitionsOptionIntent -> selectRepetitionsOptionIntent()
        is RefactorCreateLinkIntent.ShowLinksDates -> showLinksDates()
        is RefactorCreateLinkIntent.ValidOnEveryTextChangedIntent -> validOnEveryTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.ValidOnRepetitionsTextChangedIntent -> validOnRepetitionsTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetPreviewIntent -> getPreviewIntent(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvaliableDatesIntent -> getAvaliableDatesIntent(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption1 -> onClickOption1(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption2 -> onClickOption2(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption3 -> onClickOption3(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvailableDatesMonth -> getAvailableDatesMonth(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvailableDatesFromSelectPersonalize -> getAvailableDatesMonth(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.NoIntent -> {
            //Pass
        }
    }

    /**
     *
     * registerNumberContactsIntent
     *
     * Funcion que asigna caso para renderizar numero de usuarios escogidos
     *
     */
    private fun registerNumberContactsIntent(numberContacts: Int) {
        // Publishes the chosen contact count as content, so 3 contacts becomes
        // Content(RegisterNumberContactsResultIntent(3)), and viewState then runs
        // viewStateFromResult on it. Assigning value rather than calling postValue makes the
        // update synchronous, so this must be called on the main thread.
        resultIntent.value =
            Lce.Content(RefactorCreateLinkResultIntent.RegisterNumberContactsResultIntent(numberContacts))
    }

}
