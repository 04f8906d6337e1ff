/*
 * Click callback that receives the tapped view to start creating a client.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.view.View

interface OnClickCreateClientListener {
  fun createClient(v: View)
}
