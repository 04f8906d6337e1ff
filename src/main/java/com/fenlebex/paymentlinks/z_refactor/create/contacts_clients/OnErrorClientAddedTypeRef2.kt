/*
 * Jackson type token that records ArrayList<DataItem.ClientAdded>, so JSON can be read into that
 * list with typed elements.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class OnErrorClientAddedTypeRef2 : TypeReference<ArrayList<DataItem.ClientAdded>>()
