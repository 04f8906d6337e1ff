/*
 * Jackson TypeReference that holds the full generic type ArrayList<DataItem.ClientAdded> for
 * reading a JSON array into it.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class BuildGroupsListClientAddedTypeRef2 : TypeReference<ArrayList<DataItem.ClientAdded>>()
