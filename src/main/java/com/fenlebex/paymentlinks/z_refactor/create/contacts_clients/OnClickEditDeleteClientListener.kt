/*
 * Click callbacks that receive the tapped view to edit or delete a client.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.view.View

interface OnClickEditDeleteClientListener {
  fun editClient(v: View)
  fun deleteClient(v: View)
}
