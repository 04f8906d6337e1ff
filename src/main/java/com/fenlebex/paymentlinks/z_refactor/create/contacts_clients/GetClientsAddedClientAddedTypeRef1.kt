/*
 * Jackson type token for ArrayList of the client_added ClientAdded type, not the DataItem variant.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded

class GetClientsAddedClientAddedTypeRef1 : TypeReference<ArrayList<ClientAdded>>()
