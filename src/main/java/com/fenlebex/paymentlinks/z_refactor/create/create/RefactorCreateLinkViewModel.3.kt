/*
 * Drives the create-payment-link screen by publishing every result as an Lce-wrapped intent on one
 * LiveData. getPlugings emits Loading, reads the stored user synchronously for its jwt and store
 * id, then asks the payment-links service for plugin settings and turns its success, error or
 * failure callbacks into Content or Error values. A 401 goes to refreshToken with the PLUGINGS
 * type instead of becoming an error. onViewCreated formats the amount, tip and their sum, picks
 * colors and drawables, and clears the single-delivery send date. validateFormChangeReviewFields
 * forwards either the phone or the email, depending on the SMS option in the current view state.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stella.design.support.R
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsFailureResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsSuccessResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.OnViewCreatedResultIntent
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class RefactorCreateLinkViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * This is the single channel for results: getPlugings first sets Loading, and its callback
     * later sets Content or Error.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>>

    private val viewState: LiveData<RefactorCreateLinkViewState>

    private var currentViewState: RefactorCreateLinkViewState

    val storeUserRepository: StoreUserRepository

    /**
     * Tells refreshToken which request the token refresh belongs to; only PLUGINGS is passed here.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }

    private fun getPlugings() {

        resultIntent.value = Lce.Loading()

        // runBlocking holds the calling thread until the repository returns, so the token and
        // store id are known before the request is built.
        val storeUser: StoreUser? = runBlocking {

            storeUserRepository.getStoreUser()

        }

        // A missing user still sends the request, with an empty token and a store id of 0.
        val jwtToken = storeUser?.jwt ?: ""

        val storeId = storeUser?.storeId ?: 0L

        // The callbacks assign resultIntent.value, and LiveData accepts setValue only on the main
        // thread, so these callbacks have to arrive there.
        PaymentLinksServiceImpl.INSTANCE.getPlugingsStore(jwtToken, storeId, 2L, object :
            PaymentLinksService.GetPlugingsStoreListener {
            override fun onSuccess(response: Response<Message<SettingsResponse>>) {

                // A missing body, data or meta_data counts as links in app being off (false).
                val linkInApp = response.body()?.data?.meta_data?.links_in_app ?: false

                resultIntent.value = Lce.Content(
                    GetPlugingsSuccessResultIntent(
                        linksInApp = response.body()?.data?.meta_data?.links_in_app ?: false
                    )
                )

            }

            override fun onError(error: ErrorResponse) {

                // A 401 means the jwt was rejected, so no Error is emitted here and the refresh
                // path takes over.
                if(error.statusCode == 401) {

                    refreshToken(TypeRequest.PLUGINGS, data = null, tip = null, email = null, phone = null, dateCreate = null, description = null, metaData = null, dataVariant = null, productTypeOption = null)

                } else {

                    resultIntent.value = Lce.Error(
                        GetPlugingsErrorResultIntent(
                            message = error.message ?: ""
                        )
                    )

                }

            }

            override fun onFailure(t: Throwable) {

                // An IOException is shown with the connection message, and any other throwable
                // becomes a Failure intent with its own text.
                if (t is IOException) {

                    resultIntent.value = Lce.Error(
                        GetPlugingsErrorResultIntent(
                            message = getApplication<Application>().resources.getString(
                                com.fenlebex.paymentlinks.R.string.conectionError
                            )
                        )
                    )

                } else {

                    resultIntent.value = Lce.Error(
                        GetPlugingsFailureResultIntent(
                            message = getApplication<Application>().resources.getString(
                                com.fenlebex.paymentlinks.R.string.getPlugingsFailture
                            )
                        )
                    )

                }

            }

        })

    }

    private fun onViewCreated(
        amount: String,
        tip: String
    ) {

        // Si la propina es 0, desactiva el texto para agregar una propina.
        val total = BigDecimal( amount).add( BigDecimal( tip))

        // compareTo ignores scale, so "0.00" counts as zero and disables the tip text, while
        // "0.01" enables it.
        val enable: Boolean = BigDecimal(tip).compareTo(BigDecimal.valueOf(0)) > 0

        val messageTextTrue: Int = ContextCompat.getColor(
            getApplication(),
            R.color.designCoreColorAccent
        )
        val messageBackgroundTrue: Drawable? = ContextCompat.getDrawable(
            getApplication(),
            com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple
        )

        val emailTextFalse: Int = ContextCompat.getColor(
            getApplication(),
            com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks
        )
        val emailBackgroundFalse: Drawable? = ContextCompat.getDrawable(
            getApplication(),
            com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple
        )

        // Se setea variable default para radioButton por un solo envio
        val selectedSingle = true

        // Reuses the delivery data already in the view state, or makes a new one, then clears its
        // send date so no date starts selected.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)

        singleDeliveryData.sendDate = null

        resultIntent.value =
                    Lce.Content(
                        OnViewCreatedResultIntent(
                            String.format("$%,.2f", BigDecimal(amount)),
                            String.format("$%,.2f", BigDecimal(tip)),
                            String.format("$%,.2f", total),
                            enable,
                            messageTextTrue,
                            messageBackgroundTrue,
                            emailTextFalse,
                            emailBackgroundFalse,
                            selectedSingle,
                            singleDeliveryData
                        )
                    )

    }

    private fun validateFormChangeReviewFields(
        email: String,
        phone: String
    ) {

        // Only the field for the chosen delivery option is checked: true means SMS, so the phone
        // is validated, otherwise the email.
        when (currentViewState.dataBinding.selectedSmsOption) {

            true -> {

                onTelephoneTextChange(phone)

            }

            false -> {

                onEmailTextChange(email)

            }

        }

    }

}
