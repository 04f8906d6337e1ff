/*
 * Distinguishes deleting a newly created client from one edited during order creation.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

enum class DeleteClientType {
  CREATED,
  EDITED_FROM_CREATE_ORDER
}
