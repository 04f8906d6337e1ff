/*
 * Receives a newly added client or an edited one, both as DataItem.ClientAdded values.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

interface NewClientListener {
  fun addClient(clientAdded: DataItem.ClientAdded)
  fun updateClientEdited(clientAdded: DataItem.ClientAdded)
}
