/*
 * Holds immutable UI state for the main report screen: a loading flag, a title, and the
 * backgrounds and text colours for the individual and massive links selectors, where null means
 * unset.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.graphics.drawable.Drawable

data class RefactorMainReportDataBinding(
     val isLoading:Boolean = false,
     val mainReportTitle:String = "",
     val backgroundIndividualLinks: Drawable? = null,
     val backgroundMassiveLinks: Drawable? = null,
     val textColorIndividualLinks: Int? = null,
     val textColorMassiveLinks: Int? = null,
     )
