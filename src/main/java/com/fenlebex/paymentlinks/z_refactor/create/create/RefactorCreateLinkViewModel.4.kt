/*
 * Builds a payment-link creation request from the form state and sends it to the payment links
 * service, reporting progress and outcome through a LiveData of Lce results. createNewLink first
 * publishes Loading, then picks the order type, works out any monthly special recurrence, wraps
 * dates and repetition into an OrderRecurrence, and truncates the amount. It reads the session
 * from StoreUserRepository before calling createMassiveLink. The listener turns the response into
 * Content or Error, or on a 401 hands the same arguments to refreshToken. amount, currentViewState
 * and resultIntent are lateinit and must be assigned before createNewLink runs.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OrderRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Holds the state of the create-link screen; the only flow here is the private createNewLink,
 * which reads both the public viewState and the private currentViewState.
 */
class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Tags which request started a token refresh; createNewLink passes NEW_LINK when the service
     * answers 401.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK,
    }

    val storeUserRepository: StoreUserRepository
    private lateinit var amount: String
    /**
     * Source of the delivery settings (single or recurrent, dates, period, selected options) that
     * createNewLink reads through safe calls, so a null value falls back to each line's default.
     */
    val viewState: LiveData<RefactorCreateLinkViewState>
    /**
     * Supplies the tip and address flags through dataBinding; it has to be assigned before
     * createNewLink runs.
     */
    private lateinit var currentViewState: RefactorCreateLinkViewState
    /**
     * Every outcome of createNewLink is posted here as Loading, then Content or Error.
     */
    private lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>>

    /**
     * email, telephone and groupClientsList are not read while the request is built; they are only
     * passed on again to refreshToken after a 401.
     */
    private fun createNewLink(
        concept: String,
        description: String,
        email: String,
        telephone: String,
        tipValue: String,
        groupIdSelected: Long?,
        clientsAddedList: ArrayList<ClientAdded>?,
        groupClientsList: ArrayList<Customer>,
        lastDayTypeObject: LastDayTypeObject?,
    ) {
        // Loading is published before any work starts, so observers show progress even if the
        // request later fails.
        resultIntent.value = Lce.Loading()

        // Starts from the user's tip toggle; a positive tip amount below can only turn it on,
        // never off.
        var tip = currentViewState.dataBinding.selectedTip
        val requestAddres = currentViewState.dataBinding.selectedRequestAddres
        // Strip the currency symbol and thousands separators
        val realTip = tipValue.replace("$", "").replace(",", "")
        if (realTip.toDouble() > 0) {
            tip = true
        }
        // Converts the added clients into the customer list sent with the request; the group path
        // sends the group id instead, and both go into the same request.
        val finalCustomers =
            (RefactorLinksUtils).getCustomersToCreateLinkRequest(clientsAddedList)



        // Stays null only until one of the delivery branches below assigns it, so the request
        // always carries a recurrence object.
        var orderRecurrence: OrderRecurrence? = null


        var orderType: OrderType = OrderType.INDIVIDUAL
        // A positive group id always means MASSIVE. Otherwise the client count decides: none or
        // null gives MASSIVE, exactly one gives INDIVIDUAL, and two or more give MASSIVE. For
        // example, group 0 with one client is INDIVIDUAL.
        orderType = if (groupIdSelected != null && groupIdSelected > 0) {
            OrderType.MASSIVE
        } else if (clientsAddedList.isNullOrEmpty()) {
            OrderType.MASSIVE
        } else if (clientsAddedList.size == 1) {
            OrderType.INDIVIDUAL
        } else {
            OrderType.MASSIVE
        }

        //Calculate Special Recurrence
        var specialRecurrence: SpecialRecurrence? = null

        //When Period is months implement something for Month Days
        if (viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY == PeriodType.MONTH) {
            //Define the option selected
            val isSelectedOption1 =
                viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val isSelectedOption2 =
                viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val isSelectedOption3 =
                viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

            //Calculate Option1 Data (Only Send Day in Format String)
            if (isSelectedOption1) {
                // Option 1 uses only the day of the month taken from the yyyyMMdd send date,
                // placed in the last SpecialRecurrence slot; an empty date leaves
                // specialRecurrence null.
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!sendDate.isNullOrEmpty()) {
                    // The three options are checked in order and each one overwrites
                    // specialRecurrence, so if several are set, the last one that matches wins.
                    val numberDay =
                        (RefactorLinksUtils).getDayFromStringWithFormat_yyyyMMdd(sendDate)

                    // Only the recurrent branches pass specialRecurrence on; a single shipment
                    // ignores it.
                    specialRecurrence = SpecialRecurrence(
                        null,
                        null,
                        null,
                        null,
                        numberDay
                    )

                }
            }

            //Calculate Option2 Data (Number of Day and RepeatInterval)
            if (isSelectedOption2) {
                // Option 2 pairs a day number from the send date with an ordinal chosen by the
                // label text in lastDayTypeObject.option2.
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val lastDayTypeOption = lastDayTypeObject?.option2
                if (!lastDayTypeOption.isNullOrEmpty()) {
                    // Matching is by substring of the label, tried in this order: "1er", "2do",
                    // "3er", "4to", then "El último". A label with none of them leaves
                    // specialRecurrence unchanged.
                    if (lastDayTypeOption.contains("1er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "FIRST",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("2do")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "SECOND",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("3er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "THIRD",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("4to")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "FOURTH",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains(
                            "El último"
                        )
                    ) {
                        // The last-occurrence case sends no ordinal and sets the boolean slot to
                        // true instead.
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                null,
                                true,
                                null
                            )
                        }
                    }
                }
            }

            //Calculate Option3 Data (Only to Choose the last day)
            if (isSelectedOption3) {
                // Option 3 needs no send date; only the label text decides it.
                val lastDayTypeOption = lastDayTypeObject?.option3
                Log.d("createOrder_tg", "Opcion 3: $lastDayTypeOption")
                if (!lastDayTypeOption.isNullOrEmpty()) {
                    if (lastDayTypeOption.contains("El último día del mes")) {

                        // Sets only the boolean slot to true, the same flag the "El último" case
                        // of option 2 uses, but without a day number.
                        specialRecurrence = SpecialRecurrence(
                            null,
                            null,
                            null,
                            true,
                            null
                        )
                    }
                }
            }
        }



        // A missing view state counts as a single shipment here, so the request gets a one-off
        // recurrence with only the send date, or an empty date if that is unset.
        if (viewState.value?.isSelectedSingleShipment ?: true) {
            //Collect the sendDate
            val sendDate = viewState.value?.singleDeliveryData?.sendDate
                ?: ""
            val endDate = null
            val iterations = null
            val every = null
            val period = null

            orderRecurrence = OrderRecurrence(
                sendDate,
                endDate,
                iterations,
                every,
                period,
                null
            )
        } else {
            // Customized recurrence ends on an end date and leaves iterations null; the
            // non-customized branch does the reverse, sending an iteration count and no end date.
            if (viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false) {
                //Case When Order Is Recurrent and it is customized

                //Collect the sendDate
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    ?: ""

                //Collect the endDate
                val endDate = viewState.value?.recurrentDeliveryData?.endDate
                    ?: ""

                //The Iterations is null
                val iterations = null

                //Collect How Often the order should repeat
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0

                //Collect the Period we will repeat the order
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

                // period.name sends the enum constant's name, so a missing period becomes "KNOWN"
                // and every defaults to 0.
                orderRecurrence = OrderRecurrence(
                    sendDate,
                    endDate,
                    iterations,
                    every,
                    period.name,
                    specialRecurrence
                )
            } else {
                //Case when order recurrent and it is not customized

                //Collect the sendDate
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    ?: ""

                //endDate cant be in this case
                val endDate = null

                //The times when order must be repeat
                val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                //Collect How Often the order should repeat
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0

                //Collect the Period we will repeat the order
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

                // For example, iterations 3, every 1 and period MONTH are sent as 3, 1 and
                // "MONTH", together with any special recurrence worked out above.
                orderRecurrence = OrderRecurrence(
                    sendDate,
                    endDate,
                    iterations,
                    every,
                    period.name,
                    specialRecurrence
                )

            }
        }

        // Any group id below 1 is sent as null, and a null id stays null. For example, 0 becomes
        // null and 5 stays 5.
        val finalGroup: Long? = if (groupIdSelected!=null && groupIdSelected < 1) null else groupIdSelected

        // Formats to at most two decimals without rounding up, so 12.349 becomes "12.34" and 10.0
        // becomes "10".
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        // The formatted string is then read back through BigDecimal, so the request carries the
        // truncated value rather than the raw double.
        val roundoff = df.format(amount.toDouble())

        //GetMsi
        val finalMsi: ArrayList<Int> = getMsiSelected()
        val msiString = getMsiString(finalMsi)

        // Arguments are positional, so their order has to match the constructor of
        // FenlebexCreateMassiveLinkRequest.
        val finalRequest = FenlebexCreateMassiveLinkRequest(
            BigDecimal(roundoff),
            concept,
            finalGroup,
            description,
            requestAddres,
            tip,
            msiString,
            orderType.name,
            finalCustomers,
            orderRecurrence
        )

        //Create Link
        val storeUser = runBlocking {
            // runBlocking blocks the calling thread until the repository returns the stored user;
            // the session values are needed before the call can be made.
            storeUserRepository.getStoreUser()
        }

        // If no user is stored, the call is still made, with an empty token and a store and branch
        // id of 0.
        PaymentLinksServiceImpl.INSTANCE.createMassiveLink(
            storeUser?.jwt ?: "",
            storeUser?.storeId ?: 0L,
            storeUser?.storeBranchId ?: 0L,
            finalRequest,
            object : PaymentLinksService.CreateMassiveLinkListener {
                // Transport failures are split from all other throwables so each one gets its own
                // message resource.
                override fun onFailure(t: Throwable) {


                    // An IOException is reported as a connection error, wrapped in
                    // GetPlugingsErrorResultIntent.
                    if (t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.conectionError
                                )
                            )
                        )
                    } else {

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.createNewLinkFailture
                                )
                            )
                        )
                    }

                }

                // A successful response counts as created only when its body carries data.
                override fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {

                    // body() may be null, and so may data; either case falls through to the
                    // emptyData error.
                    val message = response.body()
                    val data = message?.data

                    if (data != null) {

                        // The send date is read again from the current view state when the
                        // callback runs, this time treating a missing state as recurrent, so it
                        // can differ from the date that was sent.
                        val sendDate =
                            if (viewState.value?.isSelectedSingleShipment
                                    ?: false
                            ) viewState.value?.singleDeliveryData?.sendDate
                                ?: "" else viewState.value?.recurrentDeliveryData?.sendDate
                                ?: ""
                        // The success result only says whether the order is dated today, as judged
                        // by isOrderCreatedToday on that send date.
                        val isOrderCreatedToday =
                            (RefactorLinksUtils).isOrderCreatedToday(sendDate)


                        // Content is posted only here; every other path ends in Error or a
                        // refresh.
                        resultIntent.value =
                            Lce.Content(
                                RefactorCreateLinkResultIntent.CreateLinkSuccessResultIntent(
                                    isOrderCreatedToday
                                )
                            )

                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkErrorResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.emptyData
                                )
                            )
                        )
                    }
                }

                // Error responses from the server arrive here, apart from thrown failures and
                // successful responses.
                override fun onError(error: ErrorResponse) {
                    // 401 does not post a result here; the original arguments go to refreshToken
                    // tagged NEW_LINK, and whatever happens next depends on it.
                    if (error.statusCode == 401) {
                        refreshToken(TypeRequest.NEW_LINK,
                            concept = concept,
                            description = description,
                            email = email,
                            telephone = telephone,
                            tipValue = tipValue,
                            groupIdSelected = groupIdSelected,
                            clientsAddedList = clientsAddedList,
                            groupClientsList = groupClientsList,
                            lastDayTypeObject = lastDayTypeObject)
                    } else {
                        // Every other status gives the same generic creation error, whatever the
                        // server's message.
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(R.string.createNewLinkError)
                            )
                        )
                    }
                }
            })

    }
}
