/*
 * Click callback that receives the tapped view to start creating a group.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.view.View

interface OnClickCreateGroupListener {
  fun createGroup(v: View)
}
