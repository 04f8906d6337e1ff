/*
 * Defines every row kind a list can hold as one sealed type, so a when over DataItem can be
 * exhaustive across headers, groups and added clients.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV

sealed class DataItem {

        data class GroupHeader(
            val title: String,
            val subTitle: String,
            var showMoreItems: Boolean,
            ): DataItem()

        /**
         * isSelected and isVisible are var, like showMoreItems, so they change in place without
         * copy().
         */
        data class GroupToShow(
            val groupName: String,
            val numberContacts: String,
            val groupId: Long,
            var isSelected: Boolean,
            val numberContactsInt: Int,
            var isVisible: Boolean,
            ): DataItem()

        data class ClientAddedHeader(
            val title: String,
            ): DataItem()

        /**
         * Missing ids default to -1, and the optional second contact and reference default to
         * null.
         */
        data class ClientAdded(
            val name: String,
            val lastName: String,
            val contact1: String,
            val contact2: String? = null,
            val reference: String? = null,
            val id: Long = -1,
            val contact1Id: Long? = -1,
            val contact2Id: Long? = -1,
        ): DataItem()
    }
