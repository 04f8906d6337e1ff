/*
 * Jackson type token keeping the ArrayList<Customer> element type at runtime, despite erasure.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer

internal class CustomerListType: TypeReference<ArrayList<Customer>>()
