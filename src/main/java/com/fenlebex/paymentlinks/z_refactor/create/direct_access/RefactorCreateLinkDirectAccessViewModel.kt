/*
 * Routes the payment-link creation screen's user actions to handler methods, one per intent type.
 * Results travel back separately. viewState is derived from resultIntent, so the screen sees a new
 * state only when an Lce-wrapped result is posted there. The mapping step receives this view model
 * along with each result, so state the view model holds, such as currentViewState, is available to
 * it. Only the view-created intent goes through executeSuspendFunction, and every other handler is
 * called directly from onIntent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.utils.executeSuspendFunction
import com.fenlebex.paymentlinks.z_refactor.create.PaymentLinkRepository
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model through the injected constructor and supplies the
 * StoreUserRepository and Application, and the Application is passed up to AndroidViewModel.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application

) : AndroidViewModel(application){


    /**
     * Starts as a default-constructed view state and lives as long as the view model, so it can
     * carry values from one intent to the next.
     */
    private var currentViewState = RefactorCreateLinkDirectAccessViewState()

    /**
     * viewState is built once from the object held here at construction. Assigning a new
     * MutableLiveData later would leave viewState mapping the old one, so values must be posted
     * into this instance instead.
     */
    var resultIntent :  MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>> = MutableLiveData()

    /**
     * Transformations.map runs the lambda only while viewState has an active observer. Results set
     * while nothing observes are not each mapped, and only the latest value is mapped once
     * observation starts.
     */
    val viewState : LiveData<RefactorCreateLinkDirectAccessViewState> = Transformations.map(resultIntent){

        // Hands this view model and the Lce result to mapResultToViewState, and whatever it
        // returns is the emitted view state.
        mapResultToViewState(this, it)
    }


    /**
     * Created directly from PaymentLinksServiceImpl.INSTANCE when the view model is constructed,
     * so each view model gets its own PaymentLinkRepository over that one service object.
     */
    private val repository = PaymentLinkRepository(PaymentLinksServiceImpl.INSTANCE)



    // Dispatches each incoming intent to its handler
    fun onIntent(newIntent: RefactorCreateLinkDirectAccessIntent) {

        // Each branch matches the intent's runtime type. Intents that carry data unpack their
        // fields into the handler's arguments, and several intents share a single handler.
        when (newIntent) {
            is RefactorCreateLinkDirectAccessIntent.OnViewCreated -> {
                // Only this branch wraps its handler in executeSuspendFunction, and all other
                // handlers are called directly from onIntent.
                executeSuspendFunction {
                    onViewCreated()
                }

            }
            is RefactorCreateLinkDirectAccessIntent.ValidFormFinished -> {
                // The form is revalidated through this one method from ValidFormFinished, from the
                // after-change intents for concept, description, email and telephone, and from
                // ValidFormRegisterContactIntent.
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.GetPlugings -> {
                getPlugings()
            }
            is RefactorCreateLinkDirectAccessIntent.OnCreateNewLink -> {
                // Forwards eight form fields in the order createNewLink takes them, and the
                // intent's first field is spelled concep.
                createNewLink(
                    newIntent.concep,
                    newIntent.description,
                    newIntent.email,
                    newIntent.telephone,
                    newIntent.groupIdSelected,
                    newIntent.clientsAddedList,
                    newIntent.groupClientsList,
                    newIntent.lastDayTypeObject
                )

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountChange -> {
                onAmountChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountMinChange -> {
                onAmountMinChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountMaxChange -> {
                onAmountMaxChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnConceptChange -> {
                onConceptTextChange(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterConceptChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.OnDescriptionChange -> {
                onDescriptionTextChange(newIntent.text)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterDescriptionChange -> {
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.OnEmailText -> {
                onEmailText(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterEmailChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.OnTelephoneChange -> {
                // Unlike the other text handlers, this one takes a second argument, and this
                // branch always passes the string "0".
                onTelephoneTextChange(newIntent.text,"0")

            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterTelephoneChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi3 -> {
                // Each of the five MSI options has its own data-free intent and handler.
                selectedMsi3()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi6 -> {
                selectedMsi6()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi9 -> {
                selectedMsi9()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi12 -> {
                selectedMsi12()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi18 -> {
                selectedMsi18()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectedTip -> {
                selectedTip()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedRequestAddress -> {
                selectedRequestAddres()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedSmsOption -> {
                selectedSmsOption()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedEmailOption -> {
                selectedEmailOption()
            }
            is RefactorCreateLinkDirectAccessIntent.ValidForm -> {
                // Unlike the other validation branches, which use no intent data, this one reads
                // the email and sms values from the intent.
                validateFormChangeReviewFields(newIntent.email,newIntent.sms)
            }
            is RefactorCreateLinkDirectAccessIntent.ClearSmsVariables -> {
                clearSmsVariables()
            }
            is RefactorCreateLinkDirectAccessIntent.ClearEmailVariables -> {
                clearEmailVariables()
            }
            is RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent -> {
                registerNumberContactsIntent(newIntent.numberContacts)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent -> {
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectSingleShipment -> {
                selectSingleShipment()
            }
            is RefactorCreateLinkDirectAccessIntent.NoSelectSingleShipment -> {
                noSelectSingleShipment()
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateSingleDateDelivery -> {
                // Both single-shipment and recurrent delivery dates arrive as separate day, month
                // and year fields.
                updateSingleDateDelivery(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateRecurrentSendDateDelivery -> {
                updateRecurrentSendDateDelivery(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidOnEveryTextChangedIntent -> {
                // The every and repetitions text handlers also receive lastDayTypeObject, as do
                // the available-dates, preview, option-click and month handlers further down.
                validOnEveryTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidOnRepetitionsTextChangedIntent -> {
                validOnRepetitionsTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateRecurrenceTypeValue -> {
                updateRecurrenceTypeValue(newIntent.recurrenceType)
            }
            is RefactorCreateLinkDirectAccessIntent.SelectPersonalizeOptionIntent -> {
                selectPersonalizeOptionIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectRepetitionsOptionIntent -> {
                selectRepetitionsOptionIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetDatesIntent -> {
                getetDatesIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.ValidRepetitionsIntent -> {
                validRepetitionsIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesOrPreviewIntent -> {
                getAvaliableDatesOrPreviewIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesIntent -> {
                getAvaliableDatesIntent(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.RecalculateAvaliableDatesIntent -> {
                recalculateAvaliableDatesIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetPreviewIntent -> {
                getPreviewIntent(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.SaveEndDateIntent -> {
                saveEndDateIntent(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.ShowLinksDates -> {
               showLinksDates()
            }

            is RefactorCreateLinkDirectAccessIntent.OnClickOption1 -> {
                // Each of the three option clicks forwards the same lastDayTypeObject field to its
                // own handler.
                onClickOption1(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.OnClickOption2 -> {
                onClickOption2(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.OnClickOption3 -> {
                onClickOption3(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth -> {
                getAvailableDatesMonth(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvailableDatesFromSelectPersonalize -> {
                // Reuses getAvailableDatesMonth, so this intent and GetAvailableDatesMonth behave
                // the same for the same lastDayTypeObject.
                getAvailableDatesMonth(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.PaymentTypeSelected -> {
                // Every branch reads intent fields by name, so renaming a field on these intents
                // requires the matching change here.
                paymentTypeSelected(newIntent.typePayment)
            }
            is RefactorCreateLinkDirectAccessIntent.CategorySelected -> {
                categorySelected(newIntent.category)
            }
        }
    }

}
