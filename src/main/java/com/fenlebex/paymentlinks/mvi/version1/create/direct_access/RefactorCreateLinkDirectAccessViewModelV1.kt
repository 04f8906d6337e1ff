/*
 * Drives a form that creates a payment link. The view sends intents to onIntent, and each handler
 * computes a result and posts it to resultIntent as an Lce Loading, Error or Content. The reducer
 * folds that result into currentViewState, which viewState republishes to the view. Handlers read
 * amount, selections and validity back from currentViewState, so they see a change only after the
 * reducer has applied the previous result. Network calls use the payment-links and session
 * services with the JWT from StoreUserRepository, and a 401 refreshes the tokens and repeats the
 * request. OnViewCreated must come first, since it sets the initial colours and names GetPlugings
 * as the next intent.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.stella.design.support.R
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEffectV1.*
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessIntentV1.*
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessResultIntentV1.*
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.Customer
import com.fenlebex.repository.io.paymentlinks.create.request.Order
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Screen view model built by Hilt; it keeps one view state and answers every user action by
 * posting a result that the reducer applies.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModelV1 
    /**
     * The repository supplies the stored user whose jwt, refreshToken, storeId and storeBranchId
     * feed every service call; the Application resolves colours, drawables and strings.
     */
    @Inject constructor(
        val storeUserRepository: StoreUserRepository,
        application: Application
    ) : AndroidViewModel(application) {

    // Tells refreshToken which request to repeat once the new tokens are stored.
    enum class TypeRequest { PLUGINGS, NEW_LINK }

    // Single copy of the screen state; only the reducer replaces it, and every handler reads
    // amount, selections and validity flags from it.
    private var currentViewState = RefactorCreateLinkDirectAccessViewStateV1()
    // Every handler posts here; Loading, Error and Content wrap the result packets that the
    // reducer matches.
    private var resultIntent = MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntentV1>>()

    // Transformations.map runs the reducer only while viewState has an active observer, so
    // currentViewState is kept current only while the view observes this LiveData.
    val viewState: LiveData<RefactorCreateLinkDirectAccessViewStateV1> =
        Transformations.map(resultIntent) {
            resultIntent(it)
        }

    // Routes each intent to its handler; the telephone handlers always receive "0" here. Intents
    // not listed fall through to the empty else and change nothing.
    fun onIntent(newIntent: RefactorCreateLinkDirectAccessIntentV1) {
        when (newIntent) {
            is OnViewCreated -> onViewCreated()
            is GetPlugings -> getPlugings()
            is OnCreateNewLink -> createNewLink(newIntent.concep, newIntent.description, newIntent.email, newIntent.telephone)
            //Amount
            is OnAmountChange -> onAmountChange(newIntent.amount)
            //Concept
            is OnConceptChange -> onConceptTextChange(newIntent.text)
            is OnAfterConceptChange -> validateFormChange()
            //Description
            is OnDescriptionChange -> onDescriptionTextChange(newIntent.text)
            is OnAfterDescriptionChange -> validateFormChange()
            //Email
            is OnEmailText -> onEmailText(newIntent.text)
            is OnEmailChange -> onEmailTextChange(newIntent.text)
            is OnAfterEmailChange -> validateFormChange()
            //Telephone
            is OnTelephoneText -> onTelephoneText(newIntent.text, "0")
            is OnTelephoneChange -> onTelephoneTextChange(newIntent.text, "0")
            is OnAfterTelephoneChange -> validateFormChange()
            //Config payment methods msi
            is SelectMsi3 -> selectedMsi3()
            is SelectMsi6 -> selectedMsi6()
            is SelectMsi9 -> selectedMsi9()
            is SelectMsi12 -> selectedMsi12()
            //Config tip
            is SelectedTip -> selectedTip()
            //Config requiere address
            is SelectedRequestAddress -> selectedRequestAddres()
            //Selections sms or email option
            is SelectedSmsOption -> selectedSmsOption()
            is SelectedEmailOption -> selectedEmailOption()
            //Validation form sms or email option
            is ValidForm -> validateFormChangeReviewFields(newIntent.email, newIntent.sms)
            //Clears data in form review fields
            is RefactorCreateLinkDirectAccessIntentV1.ClearSmsVariables -> clearSmsVariables()
            is RefactorCreateLinkDirectAccessIntentV1.ClearEmailVariables -> clearEmailVariables()
            else -> {}
        }
    }

    // Reducer run by viewState's map: builds the next state with copy, whose positional arguments
    // are the data binding, the next intent for the view and a one-shot effect. Most results reset
    // these to NoIntent and DoNothingEffect so neither is replayed; a few set one, e.g.
    // OnViewCreated names GetPlugings, an amount change names ChangePositionMsiButtons, and
    // choosing SMS names ValidFormEmailOption with RequestSmsFocus. Lce.Loading only sets
    // isLoading.
    private fun resultIntent(resultIntent: Lce<RefactorCreateLinkDirectAccessResultIntentV1>): RefactorCreateLinkDirectAccessViewStateV1 {
        // Errors clear isLoading; plugin errors also set aceptMsi false and show nothing, the two
        // create-link error packets show their message as a toast, ErrorCreateLinkResultIntent
        // shows the error screen, and other errors only stop loading. The validity packets copy
        // from currentViewState and reset the effect to DoNothingEffect. Unknown content packets
        // leave the state as it is.
        currentViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                currentViewState.dataBinding.copy(isLoading = true),
                NoIntent,
                DoNothingEffect
            )
            is Lce.Error -> when (val packet = resultIntent.packet) {
                //Plugings
                is GetPlugingsErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, acceptMsi = false),
                    NoIntent,
                    DoNothingEffect
                )
                is GetPlugingsFailureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, acceptMsi = false),
                    NoIntent,
                    DoNothingEffect
                )
                //Create Link
                is CreateLinkErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    NoIntent,
                    ShowToast(packet.message)
                )
                is CreateLinkFailtureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    NoIntent,
                    ShowToast(packet.message)
                )
                is ErrorCreateLinkResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    NoIntent,
                    ShowErrorCreateLink
                )
                else -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    NoIntent,
                    DoNothingEffect
                )
            }
            is Lce.Content -> when (val packet = resultIntent.packet) {

                //Plugings
                is GetPlugingsSuccessResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        acceptMsi = packet.aceptMsi
                    ),
                    NoIntent,
                    DoNothingEffect
                )
                is OnViewCreatedResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        backgroundMsi3 = packet.backgroundDefault,
                        backgroundMsi6 = packet.backgroundDefault,
                        backgroundMsi9 = packet.backgroundDefault,
                        backgroundMsi12 = packet.backgroundDefault,
                        textColorMsi3 = packet.textColorDefault,
                        textColorMsi6 = packet.textColorDefault,
                        textColorMsi9 = packet.textColorDefault,
                        textColorMsi12 = packet.textColorDefault,
                        selectedSmsOption = true,
                        backgroundSmsOption = packet.backgroundSmsOption,
                        backgroundEmailOption = packet.backgroundEmailOption,
                        textColorSmsOption = packet.textColorSmsOption,
                        textColorEmailOption = packet.textColorEmailOption
                    ),
                    GetPlugings,
                    DoNothingEffect
                )
                //Create Link
                is CreateLinkSuccessResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    NoIntent,
                    ShowLinkCreatedScreen
                )
                //Msi Selection
                is SelectedMsi3ResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi3 = packet.value,
                        backgroundMsi3 = packet.backgroundMsi3,
                        textColorMsi3 = packet.textColor
                    ),
                    NoIntent,
                    DoNothingEffect
                )
                is SelectedMsi6ResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi6 = packet.value,
                        backgroundMsi6 = packet.backgroundMsi6,
                        textColorMsi6 = packet.textColor
                    ),
                    NoIntent,
                    DoNothingEffect
                )
                is SelectedMsi9ResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi9 = packet.value,
                        backgroundMsi9 = packet.backgroundMsi9,
                        textColorMsi9 = packet.textColor
                    ),
                    NoIntent,
                    DoNothingEffect
                )
                is SelectedMsi12ResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi12 = packet.value,
                        backgroundMsi12 = packet.backgroundMsi12,
                        textColorMsi12 = packet.textColor
                    ),
                    NoIntent,
                    DoNothingEffect
                )
                is ConfigMsiResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        amount = packet.newAmount,
                        isSelectedMsi3 = packet.isSelectedMsi3,
                        isSelectedMsi6 = packet.isSelectedMsi6,
                        isSelectedMsi9 = packet.isSelectedMsi9,
                        isSelectedMsi12 = packet.isSelectedMsi12,
                        enabledMsi3 = packet.isEnableMsi3,
                        enabledMsi6 = packet.isEnableMsi6,
                        enabledMsi9 = packet.isEnableMsi9,
                        enabledMsi12 = packet.isEnableMsi12,
                        backgroundMsi3 = packet.backgroundMsi3,
                        backgroundMsi6 = packet.backgroundMsi6,
                        backgroundMsi9 = packet.backgroundMsi9,
                        backgroundMsi12 = packet.backgroundMsi12,
                        textColorMsi3 = packet.textColorMsi3,
                        textColorMsi6 = packet.textColorMsi6,
                        textColorMsi9 = packet.textColorMsi9,
                        textColorMsi12 = packet.textColorMsi12
                    ),
                    ChangePositionMsiButtons(packet.isEnableMsi9, packet.newAmount),
                    DoNothingEffect
                )
                //Configuration of tip and address
                is SelectedTipResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, selectedTip = packet.selectedTip),
                    NoIntent,
                    DoNothingEffect
                )
                is SelectedRequestAddresResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, selectedRequestAddres = packet.selectedAddress),
                    NoIntent,
                    DoNothingEffect
                )
                //Create link form review data
                is SelectedSmsOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        emailError = null,
                        telephoneError = null,
                        selectedSmsOption = packet.selectedSms,
                        selectedEmailOption = packet.selectedEmail,
                        backgroundSmsOption = packet.backgroundSmsOption,
                        backgroundEmailOption = packet.backgroundEmailOption,
                        textColorSmsOption = packet.textColorSmsOption,
                        textColorEmailOption = packet.textColorEmailOption
                    ),
                    ValidFormEmailOption,
                    RequestSmsFocus
                )
                is SelectedEmailOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        emailError = null,
                        telephoneError = null,
                        selectedSmsOption = packet.selectedSms,
                        selectedEmailOption = packet.selectedEmail,
                        backgroundSmsOption = packet.backgroundSmsOption,
                        backgroundEmailOption = packet.backgroundEmailOption,
                        textColorSmsOption = packet.textColorSmsOption,
                        textColorEmailOption = packet.textColorEmailOption
                    ),
                    ValidFormSmsOption,
                    RequestEmailFocus
                )
                is RefactorCreateLinkDirectAccessResultIntentV1.ClearSmsVariables -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, emailError = null, telephoneError = null),
                    NoIntent,
                    DoNothingEffect
                )
                is RefactorCreateLinkDirectAccessResultIntentV1.ClearEmailVariables -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, emailError = null, telephoneError = null),
                    NoIntent,
                    DoNothingEffect
                )
                is ValidConceptResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                conceptError = packet.textError
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidConcept = packet.isValid
                )
                is ValidDescriptionResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                descriptionError = packet.textError
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidDescription = packet.isValid
                )
                is ValidTelephoneResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                telephoneError = packet.textError
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidTelephone = packet.isValid
                )
                is ValidEmailResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                emailError = packet.textError
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidEmail = packet.isValid
                )
                is ValidEmailTextResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                emailError = null
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidEmail = packet.isValid
                )
                is ValidTelephoneTextResultIntent -> currentViewState.copy(
                        currentViewState.dataBinding.copy(
                                telephoneError = null
                        ),
                        NoIntent,
                        DoNothingEffect,
                        isValidTelephone = packet.isValid
                )
                is ValidCreateLinkForm -> currentViewState.copy(
                        currentViewState.dataBinding,
                        NoIntent,
                        DoNothingEffect,
                        isSendButtonEnable = packet.isValidCreateLinkForm
                )
                else -> currentViewState
            }
        }
        // Returns the same object it stored, so the next reducer call and every handler build on
        // what the view was just given.
        return currentViewState
    }

    // Initial look: all four MSI buttons share the unselected colour and background, the SMS chip
    // gets the selected look and the email chip the unselected one, which matches the reducer
    // setting selectedSmsOption = true for this result.
    private fun onViewCreated() {
        val textColorMsi = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
        val backgroundMsi = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)

        val textColorSms = ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
        val backgroundSms = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)

        val backgroundEmail = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorEmail = ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)

        // Only backgroundMsi is forced non-null with !!; the SMS and email drawables are passed as
        // getDrawable returns them.
        resultIntent.value = Lce.Content(
            OnViewCreatedResultIntent(
                textColorMsi,
                backgroundMsi!!,
                textColorSms,
                backgroundSms,
                textColorEmail,
                backgroundEmail
            )
        )
    }

    //Change value input concept
    private fun onConceptTextChange(text: String) {
        // Any non-empty text is valid, even spaces alone; the error string appears only for empty
        // text, and null clears it.
        val isValid = text.isNotEmpty()
        val errorConcept = if (isValid) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyConcept)
        resultIntent.value = Lce.Content(ValidConceptResultIntent(isValid, errorConcept))
    }

    //Change value input description
    private fun onDescriptionTextChange(text: String) {
        // Same rule as the concept: non-empty text passes, and empty text shows emptyDescription.
        val isValid = text.isNotEmpty()
        val errorConcept = if (isValid) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyDescription)
        resultIntent.value = Lce.Content(ValidDescriptionResultIntent(isValid, errorConcept))
    }

    //Change value input email
    private fun onEmailTextChange(text: String) {
        // Shows invalidFotmat under the field when the address fails validateEmail, and null
        // clears it.
        val isValid = validateEmail(text)
        val errorEmail = if (isValid) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidFotmat)
        resultIntent.value = Lce.Content(ValidEmailResultIntent(isValid, errorEmail))

        // Runs after the post so that, while viewState is observed, the reducer has already stored
        // isValidEmail before validateFormChange reads it; LiveData's setValue delivers to active
        // observers immediately.
        validateFormChange()
    }

    // Typing variant: records whether the address is valid but clears any shown error, leaving the
    // message to onEmailTextChange.
    private fun onEmailText(text: String) {
        val isValid = validateEmail(text)
        resultIntent.value = Lce.Content(ValidEmailTextResultIntent(isValid))

        validateFormChange()
    }

    // Shows invalidPhone unless validateTelephone accepts the text, then revalidates the whole
    // form.
    private fun onTelephoneTextChange(text: String, rrr: String) {
        val isValid = validateTelephone(text)
        val errorTelephone = if (isValid) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidPhone)
        resultIntent.value = Lce.Content(ValidTelephoneResultIntent(isValid, errorTelephone))

        validateFormChange()
    }

    // Typing variant: records telephone validity and clears the error text, so a number is flagged
    // only by onTelephoneTextChange.
    private fun onTelephoneText(text: String, rrr: String) {
        val isValid = validateTelephone(text)
        resultIntent.value = Lce.Content(ValidTelephoneTextResultIntent(isValid))

        validateFormChange()
    }

    private fun validateEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // Counts characters of any kind: "1234567890" passes, while "12345" or an eleven-character
    // string fails.
    private fun validateTelephone(text: String): Boolean {
        return text.count() == 10
    }

    /**
     * Concept: The entered concept is valid
     * Description: The description entered is valid
     * Contact: Contact address valid (email or telephone)
     * Amount: The amount to be charged is at least 1
     */
    private fun validateFormChange() {
        // Example: amount 250.0 with concept and description valid and only the email valid gives
        // true; amount 0.5, or both contacts invalid, gives false. The amount is the one the
        // reducer stored from the last ConfigMsiResultIntent.
        val isValidForm =  currentViewState.dataBinding.amount >= 1.0 && currentViewState.isValidConcept && currentViewState.isValidDescription && (currentViewState.isValidEmail || currentViewState.isValidTelephone)
        // The reducer stores only isValidCreateLinkForm from this packet and keeps the data
        // binding unchanged.
        resultIntent.value = Lce.Content(ValidCreateLinkForm(isValidForm))
    }

    //Change value amount and update data payment methods msi
    private fun onAmountChange(amount: String) {
        // Empty or unparseable text counts as zero; empty text skips the MSI update only when the
        // stored amount is already zero, and the form is still revalidated below.
        if (amount.isNotEmpty() || currentViewState.dataBinding.amount > 0.0) {
            val amountClean = amount.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0

            // Thresholds are inclusive: 650.0 enables 3 and 6, 1250.0 enables all four, and 299.99
            // enables none.
            val isEnableMsi3 = amountClean >= 300.0
            val isEnableMsi6 = amountClean >= 600.0
            val isEnableMsi9 = amountClean >= 900.0
            val isEnableMsi12 = amountClean >= 1200.0

            // Any amount change deselects every option, so choices made for the old amount never
            // carry over.
            val isSelectedMsi3 = false
            val isSelectedMsi6 = false
            val isSelectedMsi9 = false
            val isSelectedMsi12 = false

            // Each button gets the unselected colour and background here; whether it can be used
            // travels separately in the isEnable flags.
            var backgroundMsi3: Drawable? = null
            var textColorMsi3 = 0
            if (isEnableMsi3) {
                textColorMsi3 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi3 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            } else {
                textColorMsi3 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi3 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            }
            var backgroundMsi6: Drawable? = null
            var textColorMsi6 = 0
            if (isEnableMsi6) {
                textColorMsi6 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi6 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            } else {
                textColorMsi6 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi6 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            }
            var backgroundMsi9: Drawable? = null
            var textColorMsi9 = 0
            if (isEnableMsi9) {
                textColorMsi9 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi9 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            } else {
                textColorMsi9 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi9 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            }

            var backgroundMsi12: Drawable? = null
            var textColorMsi12 = 0
            if (isEnableMsi12) {
                textColorMsi12 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi12 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            } else {
                textColorMsi12 = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
                backgroundMsi12 = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
            }

            // The !! calls require every drawable to resolve. The reducer copies all of this into
            // the data binding and sets ChangePositionMsiButtons, with isEnableMsi9 and the new
            // amount, as the next intent.
            resultIntent.value = Lce.Content(
                    ConfigMsiResultIntent(
                        amountClean,
                        isSelectedMsi3,
                        isSelectedMsi6,
                        isSelectedMsi9,
                        isSelectedMsi12,
                        isEnableMsi3,
                        isEnableMsi6,
                        isEnableMsi9,
                        isEnableMsi12,
                        backgroundMsi3!!,
                        backgroundMsi6!!,
                        backgroundMsi9!!,
                        backgroundMsi12!!,
                        textColorMsi3,
                        textColorMsi6,
                        textColorMsi9,
                        textColorMsi12
                    )
            )
        }

        // Also runs for an empty amount, using whatever amount is already stored.
        validateFormChange()
    }

    //Selected msi3 option in the option list
    private fun selectedMsi3() {
        // Toggles from the stored flag: false becomes true with the selected colours, and the
        // reducer stores the new flag, so a second tap returns it to false. The read is from
        // currentViewState, so the second tap flips back only if the reducer applied the first.
        val currentValue = currentViewState.dataBinding.isSelectedMsi3
        val newValue = !currentValue
        val background = getBackground(newValue)
        val textColor = getTextColor(newValue)
        resultIntent.value = Lce.Content(
                SelectedMsi3ResultIntent(
                    !currentValue,
                    background!!,
                    textColor
                )
        )
    }

    //Selected msi6 option in the option list
    private fun selectedMsi6() {
        // Same toggle as selectedMsi3 for the 6 option, writing isSelectedMsi6, backgroundMsi6 and
        // textColorMsi6.
        val currentValue = currentViewState.dataBinding.isSelectedMsi6
        val newValue = !currentValue
        val background = getBackground(newValue)
        val textColor = getTextColor(newValue)
        resultIntent.value = Lce.Content(
                SelectedMsi6ResultIntent(
                    !currentValue,
                    background!!,
                    textColor
                )
        )
    }

    //Selected msi9 option in the option list
    private fun selectedMsi9() {
        // Same toggle for the 9 option.
        val currentValue = currentViewState.dataBinding.isSelectedMsi9
        val newValue = !currentValue
        val background = getBackground(newValue)
        val textColor = getTextColor(newValue)
        resultIntent.value = Lce.Content(
            SelectedMsi9ResultIntent(
                !currentValue,
                background!!,
                textColor
            )
        )
    }

    //Selected msi12 option in the option list
    private fun selectedMsi12() {
        // Same toggle for the 12 option.
        val currentValue = currentViewState.dataBinding.isSelectedMsi12
        val newValue = !currentValue
        val background = getBackground(newValue)
        val textColor = getTextColor(newValue)
        resultIntent.value = Lce.Content(
                SelectedMsi12ResultIntent(
                    !currentValue,
                    background!!,
                    textColor
                )
        )
    }

    // Selected options get designCoreColorAccent, and unselected ones get designCoreColorPrimary.
    private fun getTextColor(value: Boolean): Int {
        return if (value)
            ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent) else
            ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
    }

    // Selected options get rounded_textview_purple, and unselected ones get
    // rounded_textview_disable_purple; callers apply !!, so the drawable must resolve.
    private fun getBackground(value: Boolean): Drawable? {
        return if (value)
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple) else
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
    }

    //Refreshes the token and then repeats the getPlugingsStore or the createLink request
    private fun refreshToken(typeRequest: TypeRequest, concept: String?, description: String?, email: String?, telephone: String?) {
        // runBlocking waits for the repository on the calling thread; with no stored user, both
        // tokens are sent as empty strings.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        // Every refresh failure is posted as CreateLinkErrorResultIntent, so the reducer shows a
        // toast even when the plugin fetch started the refresh.
        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object: SessionService.RefreshTokenListener {
            override fun onError(error: ErrorResponse) {
                // A 401 on the refresh itself shows errorRefreshToken; any other status shows a
                // fixed message.
                if (error.statusCode == 401) {
                    resultIntent.value = Lce.Error(CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.errorRefreshToken)))
                } else {
                    resultIntent.value = Lce.Error(CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente"))
                }
            }

            override fun onFailure(t: Throwable) {
                // An IOException, such as a lost connection, shows conectionError; any other
                // throwable shows a fixed message.
                if (t is IOException){
                    resultIntent.value = Lce.Error(CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.conectionError)))
                } else {
                    resultIntent.value = Lce.Error(CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente."))
                }
            }

            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // A missing body or data yields empty strings, and these are still stored.
                val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                val newToken = response.body()?.data?.accessToken ?: ""

                //Stores the new tokens
                runBlocking { storeUserRepository.updateTokens(newToken, newRefreshToken) }

                // Order matters: the tokens are written before the retry, so the repeated request
                // reads the new jwt from the repository. For NEW_LINK the !! relies on
                // createNewLink having passed all four strings, which it always does.
                when (typeRequest) {
                    TypeRequest.PLUGINGS -> getPlugings()
                    TypeRequest.NEW_LINK -> createNewLink(concept!!, description!!, email!!, telephone!!)
                }
            }
        })
    }

    private fun getPlugings() {
        // Loading comes first so the view shows progress; every callback path below ends in a
        // result that clears it, directly or through the refresh.
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        // With no stored user, the call goes out with an empty jwt and store id 0.
        val storeId = storeUser?.storeId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getPlugingsStore(
            jwt, storeId, 2L,
            object: PaymentLinksService.GetPlugingsStoreListener {

                override fun onError(error: ErrorResponse) {
                    // A 401 starts a token refresh that repeats this fetch. Other errors are
                    // posted with the server message, or an empty one when it is null, and the
                    // reducer then only clears loading and aceptMsi.
                    if (error.statusCode == 401) {
                        refreshToken(TypeRequest.PLUGINGS, null, null, null, null)
                    } else {
                        resultIntent.value = Lce.Error(GetPlugingsErrorResultIntent(error.message ?: ""))
                    }
                }

                override fun onFailure(t: Throwable) {
                    // Both kinds of failure only stop loading and set aceptMsi false in the
                    // reducer; the message is carried but not shown.
                    if (t is IOException){
                        resultIntent.value = Lce.Error(GetPlugingsFailureResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.conectionError)))
                    } else {
                        resultIntent.value = Lce.Error(GetPlugingsFailureResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.getPlugingsFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<SettingsResponse>>) {
                    processPlugingsResponse(response)
                }
            }
        )
    }

    // aceptMsi comes from meta_data.links_in_app and is false when that field is null. A missing
    // body, data or meta_data is posted as an emptyData error, which also leaves aceptMsi false.
    private fun processPlugingsResponse(response: Response<Message<SettingsResponse>>) {
        val body = response.body()
        if (body != null) {
            val data = body.data
            if (data?.meta_data != null) {
                val acceptMsi = data.meta_data?.links_in_app ?: false
                resultIntent.value = Lce.Content(GetPlugingsSuccessResultIntent(acceptMsi))
            } else {
                resultIntent.value = Lce.Error(GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyData)))
            }
        } else {
            resultIntent.value = Lce.Error(GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyData)))
        }
    }

    //Change value tip
    private fun selectedTip() {
        // Flips the stored tip flag; the reducer writes the new value back into selectedTip.
        val value = currentViewState.dataBinding.selectedTip
        resultIntent.value = Lce.Content(SelectedTipResultIntent(!value))
    }

    //Change value request requiere address
    private fun selectedRequestAddres() {
        // Same flip for the request-address flag.
        val value = currentViewState.dataBinding.selectedRequestAddres
        resultIntent.value = Lce.Content(SelectedRequestAddresResultIntent(!value))
    }

    //Change value email option
    private fun selectedEmailOption() {
        // Tapping the option that is already active does nothing, so repeated taps post no result.
        // Otherwise email gets the selected look and SMS the unselected one, and the reducer
        // clears both field errors, sets ValidFormSmsOption as the next intent and sets
        // RequestEmailFocus as the effect.
        val value = currentViewState.dataBinding.selectedEmailOption
        if (value) return
        val backgroundEmail = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        val textColorEmail = ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
        val backgroundSms = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorSms = ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)
        resultIntent.value = Lce.Content(SelectedEmailOptionResultIntent(false, true, backgroundSms, backgroundEmail, textColorSms, textColorEmail))
    }

    //Change value sms option
    private fun selectedSmsOption() {
        // Mirror of selectedEmailOption: SMS becomes selected, and the reducer sets
        // ValidFormEmailOption and RequestSmsFocus.
        val value = currentViewState.dataBinding.selectedSmsOption
        if (value) return
        val backgroundSms = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        val textColorSms = ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
        val backgroundEmail = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorEmail = ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)
        resultIntent.value = Lce.Content(SelectedSmsOptionResultIntent(true, false, backgroundSms, backgroundEmail, textColorSms, textColorEmail))
    }

    //Validates the telephone field when the sms option is selected, otherwise the email field
    private fun validateFormChangeReviewFields(email: String, sms: String) {
        // Only the field of the active channel is checked: with SMS selected the email text is
        // ignored, otherwise the telephone text is. Either path then revalidates the whole form.
        val isSelectedSmsOption = currentViewState.dataBinding.selectedSmsOption
        if (isSelectedSmsOption) {
            onTelephoneTextChange(sms, "1")
        } else {
            onEmailTextChange(email)
        }
    }

    //Clears the variables in the form of reviewing sms data
    private fun clearSmsVariables() {
        // The reducer handles this and ClearEmailVariables alike, clearing both emailError and
        // telephoneError and stopping loading.
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntentV1.ClearSmsVariables)
    }

    private fun clearEmailVariables() {
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntentV1.ClearEmailVariables)
    }

    private fun createNewLink(concept: String, description: String, email: String, telephone: String) {
        // Loading is posted before the request is built. Amount, tip, address and MSI choices are
        // read from currentViewState at call time, so later edits do not change a request already
        // sent.
        resultIntent.value = Lce.Loading()

        val amount = currentViewState.dataBinding.amount
        val tip = currentViewState.dataBinding.selectedTip
        val requestAddres = currentViewState.dataBinding.selectedRequestAddres

        val msi = getMsiSelected()
        val customers = getCustomers(email, telephone)
        // The same fixed order values are sent with every link.
        val order = Order("0.0", "")

        val requestNewLink = CreateLinkRequest(
                concept,
                description,
                amount,
                tip,
                msi,
                customers,
                order,
                requestAddres
        )

        // Same user lookup as getPlugings, also reading storeBranchId; missing values become an
        // empty jwt and zero ids.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.createNewLinkV1(
            jwt,
            storeId,
            storeBranchId,
            requestNewLink,
            object: PaymentLinksService.CreateLinksRequestListenerV1 {

                override fun onFailure(t: Throwable) {
                    // An IOException shows conectionError as a toast; other throwables show
                    // createNewLinkFailture as a toast.
                    if (t is IOException){
                        resultIntent.value = Lce.Error(CreateLinkFailtureResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.conectionError)))
                    } else {
                        resultIntent.value = Lce.Error(CreateLinkFailtureResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.createNewLinkFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<CreateLinkResponse>>) {
                    processCreateLinkResponse(response)
                }

                override fun onError(error: ErrorResponse) {
                    // A 401 refreshes the tokens and then reruns this method with the same four
                    // strings, rebuilding the request from the state at that moment; other errors
                    // show createNewLinkError as a toast.
                    if (error.statusCode == 401) {
                        refreshToken(TypeRequest.NEW_LINK, concept, description, email, telephone)
                    } else {
                        resultIntent.value = Lce.Error(CreateLinkFailtureResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.createNewLinkError)))
                    }
                }
            })
    }

    // Success requires a body whose status equals "OK" exactly. Any other status becomes the toast
    // text itself, and a missing body shows emptyData.
    private fun processCreateLinkResponse(response: Response<Message<CreateLinkResponse>>) {
        val body = response.body()
        if (body != null) {
            val status = body.status
            if (status == "OK") {
                resultIntent.value = Lce.Content(CreateLinkSuccessResultIntent)
            } else {
                resultIntent.value = Lce.Error(CreateLinkErrorResultIntent(status))
            }
        } else {
            resultIntent.value = Lce.Error(CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyData)))
        }
    }

    //Gets a list of msi selected
    private fun getMsiSelected(): ArrayList<Int> {
        // Builds the list in ascending order: with 3 and 12 selected the result is [3, 12], and
        // with none selected it is empty and is still sent.
        val msi3 = currentViewState.dataBinding.isSelectedMsi3
        val msi6 = currentViewState.dataBinding.isSelectedMsi6
        val msi9 = currentViewState.dataBinding.isSelectedMsi9
        val msi12 = currentViewState.dataBinding.isSelectedMsi12
        val listMsi = arrayListOf<Int>()
        if (msi3) listMsi.add(3)
        if (msi6) listMsi.add(6)
        if (msi9) listMsi.add(9)
        if (msi12) listMsi.add(12)
        return listMsi
    }

    //Gets a list of Customers
    private fun getCustomers(email: String, telephone: String): ArrayList<Customer> {
        // Each contact is added only if it passes the same checks the form uses, email first: both
        // valid gives two customers, and neither gives an empty list.
        val validEmail = validateEmail(email)
        val validTelephone = validateTelephone(telephone)
        val listCustomers = arrayListOf<Customer>()
        if (validEmail) {
            val nameEmail = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emailType)
            val customerEmail = Customer(email, nameEmail)
            listCustomers.add(customerEmail)
        }
        if (validTelephone) {
            // The ten-character number gets "+52" prepended, so "1234567890" becomes
            // "+521234567890".
            val phoneNumber = "+52$telephone"
            val nameTelephone = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.phoneType)
            val customerTelephone = Customer(phoneNumber, nameTelephone)
            listCustomers.add(customerTelephone)
        }
        return listCustomers
    }
}
