/*
 * Backs a form for creating a payment link by validating its fields, toggling its options and
 * choosing which instalment (MSI) terms to offer, with every outcome sent to the screen as an
 * Lce.Content value on one result LiveData. Handlers read the current flags from
 * currentViewState.dataBinding, work out the new value or style, and post a matching
 * RefactorCreateLinkResultIntent. Field handlers for email and telephone then call
 * validateFormChange, so the screen gets two posts in a row: the field result first and the
 * whole-form verdict second. The MSI term rules come from the parsed total: each amount band turns
 * on its own term and every shorter term.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.stella.design.support.R
import com.fenlebex.paymentlinks.mvi.Lce
import java.math.BigDecimal

class RefactorCreateLinkViewModel(app: Application): AndroidViewModel(app) {

    //Live data data
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> =
        MutableLiveData<Lce<RefactorCreateLinkResultIntent>>()

    private val viewState: LiveData<RefactorCreateLinkViewState> = MediatorLiveData()
    /**
     * Read by almost every handler here. As a lateinit property, reading it before it has been
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewState: RefactorCreateLinkViewState

    //Private functions

    //Configure for MSI string
    private fun getMsiString(msiList: ArrayList<Int>): String {
        var msi: String = ""
        if (msiList.isEmpty()) {
            return msi
        }

        if (msiList.size == 1) {
            msi = msiList[0].toString()
        } else if (msiList.size == 2) {
            msi = msiList[0].toString() + "," + msiList[1]

        } else if (msiList.size == 3) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2]
        } else if (msiList.size == 4) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2] + "," + msiList[3]
        } else if (msiList.size == 5) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2] + "," + msiList[3] + "," + msiList[4]
        }
        return msi
    }

    //Get selected msi
    private fun getMsiSelected(): ArrayList<Int> {
        val msi3 = currentViewState.dataBinding.isSelectedMsi3
        val msi6 = currentViewState.dataBinding.isSelectedMsi6
        val msi9 = currentViewState.dataBinding.isSelectedMsi9
        val msi12 = currentViewState.dataBinding.isSelectedMsi12
        val msi18 = currentViewState.dataBinding.isSelectedMsi18
        val msi: ArrayList<Int> = ArrayList()

        if(msi3){
            msi.add(3)
        }

        if(msi6){
            msi.add(6)
        }

        if(msi9){
            msi.add(9)
        }

        if(msi12){
            msi.add(12)
        }

        if(msi18){
          msi.add(18)
        }


        return msi
    }

    //Validate the whole form and publish whether it can be submitted
    private fun validateFormChange() {
        // The base check needs a non-empty concept, a non-empty description and at least one
        // contact. The delivery check below can only clear the flag, never set it.
        var isValidForm = currentViewState.isValidConcept && currentViewState.isValidDescription && currentViewState.numberContacts > 0
        var isValidOrder = false

        // The branch is picked from viewState.value, not currentViewState. If that value is null,
        // single shipment reads as false and personalize reads as true, so a null state is checked
        // with validPersonalizeRecurrence.
        isValidOrder = if(viewState.value?.isSelectedSingleShipment?: false){
            validSingleOrder()
        } else if(viewState.value?.recurrentDeliveryData?.isSelectedPersonalize?: true){
            validPersonalizeRecurrence()
        } else {
            validRepetitionsRecurrence()
        }

        if (!isValidOrder){
            isValidForm = false
        }

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidCreateLinkForm(isValidForm))
    }

    private fun onConceptTextChange(text: String) {
        // Any non-empty text passes, including text made only of spaces. Unlike the email and
        // telephone handlers, this one does not re-run validateFormChange.
        val isValid = text.length > 0
        val errorConcept: String? = when (isValid) {
            true -> null
            // The error text is loaded only for the invalid case. A null error tells the observer
            // to clear any message shown.
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyConcept)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidConceptResultIntent(isValid, errorConcept))
    }

    private fun onDescriptionTextChange(text: String) {
        // Uses the same rule as the concept: length above zero is valid. The local is named
        // errorConcept but holds the description's error string.
        val isValid = text.length > 0
        val errorConcept: String? = when (isValid) {
            true -> null
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyDescription)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidDescriptionResultIntent(isValid, errorConcept))
    }

    private fun onEmailTextChange(text: String) {
        val isValid: Boolean = validateEmail(text)
        val errorEmail: String? = when (isValid) {
            true -> null
            // The emailTextChange variant sends an error message with its result. onEmailText
            // below sends only the flag.
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidFotmat)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidEmailResultIntent(isValid, errorEmail))
        validateFormChange()
    }

    private fun onTelephoneTextChange(text: String) {
        // The local errorEmail here holds the telephone error string. After the field result is
        // posted, validateFormChange posts the form verdict.
        val isValid: Boolean = validateTelephone(text)
        val errorEmail: String? = when (isValid) {
            true -> null
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidPhone)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidTelephoneResultIntent(isValid, errorEmail))
        validateFormChange()
    }

    /**
     * Reports only whether the email is valid, with no message, then re-checks the whole form.
     */
    private fun onEmailText(text: String) {
        val isValid: Boolean = validateEmail(text)
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidEmailTextResultIntent(isValid))
        validateFormChange()
    }


    //Select unselect MSI
    private fun selectedMsi3() {
        // Toggle: the posted state is the inverse of the current flag, and the style matches that
        // new state. If isSelectedMsi3 is false, it posts true with the purple background and
        // accent text colour. The !! throws if the drawable could not be resolved.
        val validValue = currentViewState.dataBinding.isSelectedMsi3
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi3ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi6() {
        val validValue = currentViewState.dataBinding.isSelectedMsi6
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi6ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi9() {
        val validValue = currentViewState.dataBinding.isSelectedMsi9
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi9ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi12() {
        val validValue = currentViewState.dataBinding.isSelectedMsi12
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi12ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi18() {
        val validValue = currentViewState.dataBinding.isSelectedMsi18
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi18ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    /**
     * true gives the filled purple rounded background and false gives the disabled one. This
     * drives the toggles so the look always matches the new selection.
     */
    private fun getBackground(value: Boolean): Drawable? {
        return if (value) {
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple
            )
        } else {
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple
            )
        }
    }

    /**
     * true gives the accent colour and false the primary colour, paired with getBackground by the
     * toggle handlers.
     */
    private fun getTextColor(value: Boolean): Int {
        return   if (value) {
            ContextCompat.getColor(
                getApplication(),
                R.color.designCoreColorAccent
            )
        } else {
            ContextCompat.getColor(
                getApplication(),
                R.color.designCoreColorPrimary
            )
        }
    }

    private fun selectedTip() {
        // Same toggle as the MSI chips but with no styling: it posts the negation of the current
        // flag.
        val value = currentViewState.dataBinding.selectedTip
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedTipResultIntent(!value))
    }

    private fun selectedRequestAddress() {
        // Toggles the request-address flag by posting its inverse; the property name
        // selectedRequestAddres is used as spelled.
        val value = currentViewState.dataBinding.selectedRequestAddres
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedRequestAddressResultIntent(!value))
    }

    private fun getAount(total: String): BigDecimal {
        // Strips a literal dollar sign and thousands separators before parsing, so "$1,250.00"
        // becomes 1250.00. An empty or non-numeric remainder makes the BigDecimal constructor
        // throw NumberFormatException.
        val amount = total.replace("\$", "").replace(",", "")
        val amountBigDecimal = BigDecimal(amount)
        return amountBigDecimal
    }

    private fun confingMsi() {
        // Nothing is posted when the link does not accept MSI, so earlier MSI results stay as they
        // were.
        if (currentViewState.dataBinding.acceptMsi) {
            val total = getAount(currentViewState.dataBinding.total)

            // Bands are half-open, lower bound included and upper bound excluded. Exactly 600
            // falls in the msi6 band, not msi3. Below 300, every flag stays false.
            var msi3 = total >= BigDecimal.valueOf(300) && total < BigDecimal.valueOf(600)
            var msi6 = total >= BigDecimal.valueOf(600) && total < BigDecimal.valueOf(900)
            var msi9 = total >= BigDecimal.valueOf(900) && total < BigDecimal.valueOf(1200)
            var msi12 = total >= BigDecimal.valueOf(1200) && total < BigDecimal.valueOf(1800)
            var msi18 = total >= BigDecimal.valueOf(1800)

            // Widens the single band to every shorter term. For a total of 950, only msi9 is set
            // by its band, and then msi3 and msi6 are switched on here, while msi12 and msi18 stay
            // false.
            if(msi18){
                msi12 = true
                msi3 = true
                msi6 = true
                msi9 = true
            }

            if(msi12){
                msi3 = true
                msi6 = true
                msi9 = true
            }

            if(msi9){
                msi3 = true
                msi6 = true
            }

            if(msi6){
                msi3 = true
            }

            // Each term gets a background and text colour chosen by its flag. The drawables are
            // non-null asserted when the result is built, so a failed lookup throws there.
            val backgroundMsi3: Drawable?
            val textColorMsi3: Int
            if (!msi3) {
                backgroundMsi3 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi3 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi3 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi3 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi6: Drawable?
            val textColorMsi6: Int
            if (!msi6) {
                backgroundMsi6 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi6 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi6 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi6 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi9: Drawable?
            val textColorMsi9: Int
            if (!msi9) {
                backgroundMsi9 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi9 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi9 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi9 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi12: Drawable?
            val textColorMsi12: Int
            if (!msi12) {
                backgroundMsi12 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi12 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi12 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi12 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi18: Drawable?
            val textColorMsi18: Int
            if (!msi18) {
                backgroundMsi18 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi18 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi18 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi18 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }

            // Sends all five flags with their styles in one result, so the screen updates every
            // MSI chip together and never from a partial set.
            resultIntent.value = Lce.Content(
                RefactorCreateLinkResultIntent.ConfigMsiResultIntent(
                    msi3,
                    msi6,
                    msi9,
                    msi12,
                    msi18,
                    backgroundMsi3!!,
                    textColorMsi3,
                    backgroundMsi6!!,
                    textColorMsi6,
                    backgroundMsi9!!,
                    textColorMsi9,
                    backgroundMsi12!!,
                    textColorMsi12,
                    backgroundMsi18!!,
                    textColorMsi18
                )
            )
        }
    }

}
