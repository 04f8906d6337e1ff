/*
 * Jackson type token capturing ArrayList<DataItem.ClientAdded>, so its element type survives
 * erasure when JSON is read into a list.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class BuildGroupsListLambdaClientAddedTypeRef1 : TypeReference<ArrayList<DataItem.ClientAdded>>()
