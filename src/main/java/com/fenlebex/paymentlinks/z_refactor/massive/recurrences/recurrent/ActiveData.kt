/*
 * Holds one group's title, its entries and its expanded flag.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

data class ActiveData(
    val title : String,
    val items : ArrayList<ReferenceDataInView>,
    var isVisibleList : Boolean
)
