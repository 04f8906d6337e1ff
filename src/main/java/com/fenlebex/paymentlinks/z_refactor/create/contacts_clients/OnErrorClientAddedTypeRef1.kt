/*
 * Jackson TypeReference that keeps ArrayList<DataItem.ClientAdded> available at runtime for
 * deserializing a JSON array.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class OnErrorClientAddedTypeRef1 : TypeReference<ArrayList<DataItem.ClientAdded>>()
