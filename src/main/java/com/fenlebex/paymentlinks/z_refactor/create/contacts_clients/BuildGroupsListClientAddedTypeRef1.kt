/*
 * Jackson type token that keeps ArrayList<DataItem.ClientAdded> at runtime, so JSON can be read
 * into that generic list.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class BuildGroupsListClientAddedTypeRef1 : TypeReference<ArrayList<DataItem.ClientAdded>>()
