/*
 * Jackson type token for ArrayList<ClientAdded>, so a JSON array is read into typed ClientAdded
 * elements instead of generic maps.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded

class ClientAddedListTypeReference : TypeReference<ArrayList<ClientAdded>>()
