/*
 * Turns stored group and customer data into view rows and request objects for payment links, and
 * classifies contact strings as phone or email. Group lists from the repository become GroupToShow
 * rows with padded contact counts and one optional selected entry. Clients entered in the view
 * become Customer request objects, and stored group customers become ClientAdded rows.
 * getContactType is the shared classifier: the request builder and the icon lookup both depend on
 * it. All members are stateless companion functions, except that getLastGroups reorders the
 * caller's list.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.content.Context
import android.util.Patterns
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.create.request.massive.Contact
import com.fenlebex.repository.io.paymentlinks.create.request.massive.Customer
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import java.util.Date

/**
 * Helper functions for payment links: building group lists for the view,
 * formatting contact counts, classifying contacts as phone or email, and
 * converting clients and groups into request objects.
 */
class RefactorLinksUtils {
    /**
     * Members are static-style helpers with no shared state, so calls can come in any order.
     */
    companion object {

        /**
         * Returns a row for the first group whose id equals the given id, already marked selected
         * and displayed; null when the list is null, empty or has no match.
         */
        fun getGroupSelected(
            allGroups: ArrayList<Content>?,
            groupIdSelectedFromCreateLink: Long
        ): GroupToShow? {
            if(allGroups.isNullOrEmpty()) return null

            val listWithGroupSelected= allGroups.filter {
                it.id == groupIdSelectedFromCreateLink
            }

            if(listWithGroupSelected.isEmpty()) return null

            // Missing name becomes "", missing customers count as 0 (so the count reads "(00)"),
            // and a missing id becomes -1.
            return GroupToShow(
                groupName = listWithGroupSelected[0].name?: "",
                numberContact = getNumberContactsString(listWithGroupSelected[0].customers?.size?:0),
                groupId = listWithGroupSelected[0].id?: -1,
                isSelected = true,
                numberContactsInt = listWithGroupSelected[0].customers?.size?:0,
                isDisplayBoolean = true
            )
        }

        /**
         * Builds rows for at most three groups with the highest ids, all unselected, then copies
         * the selection flag of groupSelected onto the first row with the same groupId.
         */
        fun getLastGroups(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            // The helper sorts allGroups in place, so after this call the caller's list is in
            // descending id order as well.
            val lastGroupsToShowInView= getLastGroupsToShowInView(allGroups= allGroups)

            for(index in lastGroupsToShowInView.indices){
                groupName= lastGroupsToShowInView[index].name?:""
                numberContact= getNumberContactsString(lastGroupsToShowInView[index].customers?.size?:0)
                groupId= lastGroupsToShowInView[index].id?: -1
                isSelected= false
                numberContactsInt= lastGroupsToShowInView[index].customers?.size?:0
                isDisplayBoolean= true

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContact= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isDisplayBoolean= isDisplayBoolean
                    )
                )
            }

            // Copies groupSelected.isSelected rather than forcing true, so a passed group that is
            // unselected leaves every row unselected. If groupSelected is not among the three
            // newest groups, no row changes.
            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= groupSelected.isSelected
                        break
                    }
                }
            }

            return groupsToShowInView
        }

        /**
         * Builds one unselected row per group in the list's own order, then marks the first row
         * whose groupId matches groupSelected as selected.
         */
        fun getAllGroupsToShowInView(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            for(index in allGroups.indices){
                groupName= allGroups[index].name?:""
                numberContact= getNumberContactsString(allGroups[index].customers?.size?:0)
                groupId= allGroups[index].id?: -1
                numberContactsInt= allGroups[index].customers?.size?:0
                isDisplayBoolean= true
                isSelected= false

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContact= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isDisplayBoolean= isDisplayBoolean
                    )
                )
            }

            // Rows before the match are set false and the loop stops at the match; rows after it
            // keep the false they were built with. The result has at most one selected row, and
            // none when nothing matches.
            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= true
                        break
                    }else{
                        groupsToShowInView[index].isSelected= false
                    }
                }
            }

            return groupsToShowInView
        }

        /**
         * Produces the same rows as getAllGroupsToShowInView for the same input, step for step.
         */
        fun getAllGroupsToShowInView2(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            for(index in allGroups.indices){
                groupName= allGroups[index].name?:""
                numberContact= getNumberContactsString(allGroups[index].customers?.size?:0)
                groupId= allGroups[index].id?: -1
                numberContactsInt= allGroups[index].customers?.size?:0
                isDisplayBoolean= true
                isSelected= false

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContact= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isDisplayBoolean= isDisplayBoolean
                    )
                )
            }

            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= true
                        break
                    }else{
                        groupsToShowInView[index].isSelected= false
                    }
                }
            }

            return groupsToShowInView
        }


        /**
         * Pads counts below 10 to two digits in parentheses: 0 gives "(00)" and 7 gives "(07)".
         * Counts of 10 or more come back as bare digits, so 12 gives "12". Negative values fall to
         * else and give "(00)".
         */
        fun getNumberContactsString(contacts: Int): String {
            return when(contacts){
                0 -> { "(00)" }
                    in 1..9 -> { "(0$contacts)" }
                        in 10..Int.MAX_VALUE -> { contacts.toString() }
                            else -> { "(00)" } }
        }

        /**
         * Returns a new list holding up to the first three groups after the sort. For ids 4, 9, 2,
         * 7 the sort gives 9, 7, 4, 2, and the result is 9, 7, 4.
         */
        private fun getLastGroupsToShowInView(allGroups: ArrayList<Content>): ArrayList<Content> {
            val lastGroups= ArrayList<Content>()

            // Sorts the groups in place by descending id
            if(allGroups.size > 1){
                allGroups.sortWith(compareByDescending { it.id })
            }

            // Lists with fewer than three groups are copied whole, so one or two groups give a
            // list of that size.
            if(allGroups.size >= 3){
                lastGroups.add(allGroups[0])
                lastGroups.add(allGroups[1])
                lastGroups.add(allGroups[2])
            }else{
                for(index in allGroups.indices){
                    lastGroups.add(allGroups[index])
                }
            }

            return lastGroups
        }

        /**
         * Shared label for contacts that are neither phone nor email.
         */
        const val UNKNOWN= "UNKNOWN"

        /**
         * A name counts as valid only when it is non-null and still has characters after trimming
         * whitespace, so "  " is invalid.
         */
        fun isValidName(name: String?): Boolean {
            if(name == null) return false
            val tempName= name.trim()
            if(tempName.isEmpty()) return false
            return true
        }

        /**
         * Same rule as isValidName, applied to the last name.
         */
        fun isValidLastName(lastName: String?): Boolean {
            if(lastName == null) return false
            val tempLastName= lastName.trim()
            if(tempLastName.isEmpty()) return false
            return true
        }

        /**
         * Any value of three characters or fewer counts as empty, so a bare "+52" with no digits
         * after it is treated as no contact.
         */
        fun isEmptyContact1(contact1: String?): Boolean {
            if(contact1 == null) return true
            if(contact1.isEmpty()) return true
            if(contact1.length <= 3) return true
            return false
        }

        /**
         * Returns PHONE only for exactly ten digits after an optional leading "+52".
         * "+525512345678" becomes "5512345678" and is PHONE; "12345" is UNKNOWN.
         */
        fun getContactType(contact1: String): ContactType {
            var contacto= contact1

            // Strips the "+52" country code before classifying
            if(contacto.length >= 3){
                val phoneWithAreaCode= contacto.substring(0,3)
                if(phoneWithAreaCode == "+52"){
                    contacto= contacto.substring(3)
                }
            }

            // The pattern admits digits only, so spaces, dashes or a "+" left after stripping make
            // the value fail this check.
            val phoneNumbersRegex = "[0-9]+".toRegex()

            // Values of digits only never reach the email check; when they are not ten digits long
            // they return UNKNOWN at once.
            if(contacto.matches(phoneNumbersRegex)){
                if(contacto.length != 10) return ContactType.UNKNOWN
                return ContactType.PHONE
            }

            // Uses Android's built-in email pattern; an empty string or other free text fails it
            // and ends as UNKNOWN.
            if(Patterns.EMAIL_ADDRESS.matcher(contacto).matches()){
                return ContactType.EMAIL
            }

            return ContactType.UNKNOWN
        }

        /**
         * Classifies by the same steps and gives the same results as getContactType.
         */
        fun getContactTypeEditCustomers(contact1: String): ContactType {
            var contacto= contact1

            if(contacto.length >= 3){
                val phoneWithAreaCode= contacto.substring(0,3)
                if(phoneWithAreaCode == "+52"){
                    contacto= contacto.substring(3)
                }
            }

            val phoneNumbersRegex = "[0-9]+".toRegex()

            if(contacto.matches(phoneNumbersRegex)){
                if(contacto.length != 10){
                    return ContactType.UNKNOWN
                }
                return ContactType.PHONE
            }

            if(Patterns.EMAIL_ADDRESS.matcher(contacto).matches()){
                return ContactType.EMAIL
            }

            return ContactType.UNKNOWN
        }

        /**
         * Maps each client to a Customer request with one or two contacts, each tagged with the
         * ContactType enum name ("PHONE", "EMAIL" or "UNKNOWN"). A null or empty input gives an
         * empty list.
         */
        fun getCustomersToCreateLinkRequest(clientsAddedList: ArrayList<ClientAdded>?): ArrayList<Customer> {
            val customers= ArrayList<Customer>()

            if(clientsAddedList.isNullOrEmpty()) return customers

            clientsAddedList.forEach {
                val contacts= arrayListOf<Contact>()

                var contact1= it.contact1
                val contactType1= getContactType(contact1)

                // Phone values get "+52" put in front before they are sent; email and unknown
                // values go as entered.
                if(contactType1 == ContactType.PHONE){
                    contact1 = "+52$contact1"
                }

                contacts.add(
                    Contact(
                        contact = contact1,
                        contactType = contactType1.name
                    )
                )

                // A second contact is added only when contact2 is non-null and non-empty, so a
                // customer has one or two contacts.
                if(it.contact2!= null && it.contact2!!.isNotEmpty()){
                    var contact2= it.contact2
                    val contactType2= getContactType(contact2!!)

                    if(contactType2 == ContactType.PHONE){
                        contact2 = "+52$contact2"
                    }

                    contacts.add(
                        Contact(
                            contact = contact2,
                            contactType = contactType2.name
                        )
                    )
                }

                val customer= Customer(
                    name = it.name,
                    lastName = it.lastName,
                    reference = it.reference,
                    contacts = contacts
                )

                customers.add(customer)
            }

            return customers
        }

        /**
         * Copies stored group customers into request Customers. Contact strings and types pass
         * through unchanged, and a missing name or last name becomes "".
         */
        fun getCustomersFromGroup(group: ArrayList<com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer>?): ArrayList<Customer> {
            val customers= ArrayList<Customer>()

            if(group.isNullOrEmpty()) return customers

            group.forEach {
                val contacts= arrayListOf<Contact>()

                // A null contact list yields a Customer with an empty contacts list, not a skipped
                // customer.
                it.contacts?.forEach { contact ->
                    contacts.add(
                        Contact(
                            contact = contact.contact,
                            contactType = contact.contactType
                        )
                    )
                }

                val finalCustomer= Customer(
                    name = it.name?:"",
                    lastName = it.lastName?:"",
                    reference = it.customerReference,
                    contacts = contacts
                )

                customers.add(finalCustomer)
            }

            return customers
        }

        /**
         * Picks the email or phone icon from getContactType. A null contact or an UNKNOWN type
         * returns null, so the caller must allow for no icon.
         */
        fun getDrawableContactType(context: Context, contact: String?): Int? {
            if(contact == null) return null

            return when(getContactType(contact)){
                ContactType.EMAIL -> { R.drawable.ic_email_paymentlinks }
                ContactType.PHONE -> { R.drawable.ic_phone_client_paymentlinks }
                ContactType.UNKNOWN -> { null }
            }
        }

        /**
         * Unlike getNumberContactsString, counts of 10 or more keep the parentheses: 12 clients
         * give "(12)", 3 give "(03)".
         */
        fun getNumberClientsAdded(newClientsAdded: ArrayList<ClientAdded>): String {
            val clients= newClientsAdded.size

            return when(clients){
                0 -> { "(00)" }
                    in 1..9 -> { "(0$clients)" }
                        in 10..Int.MAX_VALUE -> { "($clients)" }
                            else -> { "(00)" } }
        }

        /**
         * Converts stored group customers into ClientAdded rows for editing and strips "+52" from
         * contact values for display. A null list gives an empty result.
         */
        fun getAllContacts(customers: ArrayList<FenlebexGroupCustomer>?): ArrayList<ClientAdded> {
            val clients= ArrayList<ClientAdded>()

            if(customers == null) return clients

            var name= ""
            var lastName= ""
            var customerId: Long = 0
            var reference= ""

            for(index in customers.indices){
                // toString on a nullable field turns null into the text "null" rather than an
                // empty string.
                name= customers[index].name.toString()
                lastName= customers[index].lastName.toString()
                reference= customers[index].customerReference.toString()
                // A missing customer id becomes -1, the same sentinel used for the contact ids
                // below.
                customerId= customers[index].id?:-1

                // Customers with no contacts are left out of the result entirely, so the output
                // can be shorter than the input.
                if(customers[index].contacts.isNullOrEmpty()) continue

                val contacts= customers[index].contacts
                var contact1: com.fenlebex.repository.io.paymentlinks.add_group.Contact?= null
                var contact2: com.fenlebex.repository.io.paymentlinks.add_group.Contact?= null
                var tempContact: String?

                if(contacts != null && contacts.isNotEmpty()){
                    for(index2 in contacts.indices){
                        // Index 0 fills contact1; every later index overwrites contact2, so with
                        // three contacts the third one ends up as contact2.
                        if(index2 < 1){
                            tempContact= contacts[index2].contact
                            if(tempContact != null){
                                // Strips the country prefix so that "+525512345678" is stored as
                                // "5512345678"; values that do not begin with "+52" are kept as
                                // they are.
                                val phoneWithAreaCode= tempContact.substring(0,3)
                                if(phoneWithAreaCode == "+52"){
                                    tempContact= tempContact.substring(3)
                                }
                            }

                            // Only the id and the contact text of this object are read below; the
                            // dates are filled with the current time just to build it.
                            contact1= com.fenlebex.repository.io.paymentlinks.add_group.Contact(
                                date = Date(),
                                dateUpdate = Date(),
                                id = contacts[index2].id,
                                contact = tempContact,
                                contactType = contacts[index2].contactType,
                                enabled = contacts[index2].enabled
                            )
                        }else{
                            tempContact= contacts[index2].contact
                            if(tempContact != null){
                                val phoneWithAreaCode= tempContact.substring(0,3)
                                if(phoneWithAreaCode == "+52"){
                                    tempContact= tempContact.substring(3)
                                }
                            }

                            contact2= com.fenlebex.repository.io.paymentlinks.add_group.Contact(
                                date = Date(),
                                dateUpdate = Date(),
                                id = contacts[index2].id,
                                contact = tempContact,
                                contactType = contacts[index2].contactType,
                                enabled = contacts[index2].enabled
                            )
                        }
                    }
                }

                // A missing first contact gives an empty contact1, a missing second gives a null
                // contact2, and absent contact ids become -1.
                val clientAdded= ClientAdded(
                    name = name,
                    lastName = lastName,
                    contact1 = contact1?.contact?:"",
                    contact2 = contact2?.contact,
                    reference = reference,
                    customerId = customerId,
                    customer1Id = contact1?.id?:-1,
                    customer2Id = contact2?.id?:-1,
                )

                clients.add(clientAdded)
            }

            return clients
        }

    }
}
