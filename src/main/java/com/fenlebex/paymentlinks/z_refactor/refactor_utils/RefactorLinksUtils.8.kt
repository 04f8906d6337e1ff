/*
 * Turns payment-link references and order responses into the list models the screens show.
 * References are split by their sent flag into two titled sections: sent links come first, then
 * next recurrences. The date-filter method depends on that order and reads index 0 as sent and
 * index 1 as next. The date filter list is built from the same references, and filtering keeps the
 * rows whose date string exactly matches a selected filter. Separately, the customers of an order
 * with no group are mapped into added-client rows with at most two contacts each.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.content.Context
import android.util.Log
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ActiveData
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.Reference
import java.math.BigDecimal
import java.text.SimpleDateFormat

class RefactorLinksUtils {
    /**
     * Stateless helpers held in the companion, so callers use them through the class without
     * making an instance.
     */
    companion object {
        fun getActiveReferencesData(
            array: ArrayList<Reference>,
            context: Context,
            orderStatus: String
        ): ArrayList<ActiveData> {
            val data = ArrayList<ActiveData>()
            val sendReferences = ArrayList<ReferenceDataInView>()
            val nextRecurrencesReferences = ArrayList<ReferenceDataInView>()
            array.forEach {
                // A null sent flag counts as not sent, so those references go to the
                // next-recurrences section.
                val isSendReference = it.sentReference ?: false
                // Both branches build the same row and differ only in the target list. The
                // paid/pending text uses the raw nullable values, so a null count prints as
                // "null", while the numeric fields fall back to 0; paid 2 and pending 5 gives
                // "2/5".
                if (isSendReference) {
                    //enviadas
                    sendReferences.add(
                        ReferenceDataInView(
                            date = it.sendDate ?: "",
                            amount = coinFormatFromBigDecimal(it.amount ?: BigDecimal(0)),
                            pagadas = "${it.paidReference}/${it.pendingPaymentReference}",
                            paidReference = it.paidReference ?: 0,
                            pendingPaymentReference = it.pendingPaymentReference ?: 0,
                            orderStatus = orderStatus,
                            paymentType = it.paymentType,
                            openAmountConfiguration = it.openAmountConfiguration
                        )
                    )
                } else {
                    //proximas
                    nextRecurrencesReferences.add(
                        ReferenceDataInView(
                            date = it.sendDate ?: "",
                            amount = coinFormatFromBigDecimal(it.amount ?: BigDecimal(0)),
                            pagadas = "${it.paidReference}/${it.pendingPaymentReference}",
                            paidReference = it.paidReference ?: 0,
                            pendingPaymentReference = it.pendingPaymentReference ?: 0,
                            orderStatus = orderStatus,
                            paymentType = it.paymentType,
                            openAmountConfiguration = it.openAmountConfiguration
                        )
                    )
                }
            }

            // The sent section must stay at index 0 and next recurrences at index 1, because
            // getActiveReferencesWithDateFilters reads them by position. Both sections start
            // collapsed.
            data.add(
                ActiveData(
                    title = context.getString(R.string.sendLinksPaymentLinks),
                    items = sendReferences,
                    isExpanded = false
                )
            )

            data.add(
                ActiveData(
                    title = context.getString(R.string.nextRecurrencesPaymentLinks),
                    items = nextRecurrencesReferences,
                    isExpanded = false
                )
            )

            return data
        }

        /**
         * Makes one unselected entry per reference, in input order. Repeated dates are not merged,
         * and a null date becomes an empty string.
         */
        fun getDateFilters(items: ArrayList<Reference>): ArrayList<DateFilterData> {
            val dates = ArrayList<DateFilterData>()
            items.forEach {
                dates.add(
                    DateFilterData(
                        date = it.sendDate ?: "",
                        isSelected = false
                    )
                )
            }

            return dates
        }

        /**
         * Rewrites day/month/year slash text as year-month-day dash text. The parse throws
         * ParseException when the input does not match the source pattern, and it uses the default
         * locale.
         */
        fun formatSendDate(sendDate: String): String {
            val formatoOrigen = SimpleDateFormat("dd/MM/yyyy")
            val fechaOriginal = sendDate
            val formatoSalida = SimpleDateFormat("yyyy-MM-dd")
            val fecha = formatoOrigen.parse(fechaOriginal)
            return formatoSalida.format(fecha)
        }

        /**
         * Expects currentItems to hold at least the two sections built by getActiveReferencesData,
         * in that order. With fewer entries the index reads throw.
         */
        fun getActiveReferencesWithDateFilters(
            dates: ArrayList<DateFilterData>,
            currentItems: ArrayList<ActiveData>,
            context: Context
        ): ArrayList<ActiveData> {
            val items = ArrayList<ActiveData>()

            // Logging only; it has no effect on the result.
            dates.forEach {
                if (it.isSelected) {
                    Log.d("fec", "   ${it.date}")
                }
            }

            val sendLinks = currentItems[0].items
            val nextRecurences = currentItems[1].items
            nextRecurences.forEach {
                Log.d("next_recu", "   Date: ${it.date}")
            }

            val newSendDatesReferences = ArrayList<ReferenceDataInView>()
            // Walks the filters in their own order, so the result is grouped by selected date
            // rather than by the original row order. A date that is selected twice adds its
            // matches twice, and with nothing selected the section comes back empty.
            dates.forEach { dateFilterData ->
                if (dateFilterData.isSelected) {
                    val filter = sendLinks.filter { it.date == dateFilterData.date }
                    newSendDatesReferences.addAll(filter)
                }
            }
            newSendDatesReferences.forEach {
                Log.d("disciminando", "   ${it.date}")
            }

            val newNextRecurrences = ArrayList<ReferenceDataInView>()
            // Same exact-string date match as above, applied to the next-recurrences rows.
            dates.forEach { dateFilterData ->
                if (dateFilterData.isSelected) {
                    val filter = nextRecurences.filter { it.date == dateFilterData.date }
                    newNextRecurrences.addAll(filter)
                }
            }
            newNextRecurrences.forEach {
                Log.d("next_recu", "   ${it.date}")
            }

            // The rebuilt sections always come back collapsed, whatever expansion state
            // currentItems had, and they keep the same titles and order as the unfiltered list.
            items.add(
                ActiveData(
                    title = context.getString(R.string.sendLinksPaymentLinks),
                    items = newSendDatesReferences,
                    isExpanded = false
                )
            )
            items.add(
                ActiveData(
                    title = context.getString(R.string.nextRecurrencesPaymentLinks),
                    items = newNextRecurrences,
                    isExpanded = false
                )
            )

            return items
        }

        /**
         * Only customers with a null groupId become added clients; grouped customers are skipped.
         */
        fun getAddedClients(response: FenlebexOrderByIdResponse): ArrayList<ClientAdded> {
            val newCustomers = ArrayList<ClientAdded>()
            response.customers?.let { currentClients ->
                if (currentClients.isNotEmpty()) {
                    currentClients.forEach { customer ->
                        if (customer.groupId == null) {
                            var contact1 = ""
                            var contact2 = ""
                            var contact1ID: Long? = null
                            var contact2ID: Long? = null

                            // Only the first two contacts are read and any further ones are
                            // ignored. A missing contact stays an empty string with a null id.
                            customer.contacts?.let { contacts ->
                                if (contacts.isNotEmpty()) {
                                    if (contacts.size == 1) {
                                        contact1 = contacts[0].contact ?: ""
                                        contact1ID = contacts[0].id
                                    } else if (contacts.size > 1) {
                                        contact1 = contacts[0].contact ?: ""
                                        contact1ID = contacts[0].id
                                        contact2 = contacts[1].contact ?: ""
                                        contact2ID = contacts[1].id
                                    }
                                }
                            }

                            // When "+52" occurs anywhere in the text, the first three characters
                            // are dropped. For a number that starts with the prefix,
                            // "+521234567890" becomes "1234567890".
                            if (contact1.contains("+52")) {
                                contact1 = contact1.substring(3)
                            }

                            if (contact2.contains("+52")) {
                                contact2 = contact2.substring(3)
                            }

                            // Null name, last name and customer reference become empty strings,
                            // and the customer id is passed through unchanged.
                            val newAddedClient = ClientAdded(
                                name = customer.name ?: "",
                                lastName = customer.lastName ?: "",
                                contact1 = contact1,
                                contact2 = contact2,
                                customerReference = customer.customerReference ?: "",
                                id = customer.id,
                                contact1ID = contact1ID,
                                contact2ID = contact2ID
                            )
                            newCustomers.add(newAddedClient)
                        }

                    }
                }
            }

            // The list is empty when the response has no customers, when the customers list is
            // empty, or when every customer has a group.
            return newCustomers
        }
    }
}
