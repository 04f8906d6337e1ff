/*
 * Jackson type token whose anonymous-subclass form keeps the ArrayList<ClientAdded> element type
 * at runtime.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded

internal class ClientAddedListType: TypeReference<ArrayList<ClientAdded>>()
