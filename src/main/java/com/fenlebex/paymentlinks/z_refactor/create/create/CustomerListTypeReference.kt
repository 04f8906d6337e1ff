/*
 * Jackson type token that keeps ArrayList<Customer> intact, so its element type survives erasure
 * during deserialization.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer

class CustomerListTypeReference : TypeReference<ArrayList<Customer>>()
