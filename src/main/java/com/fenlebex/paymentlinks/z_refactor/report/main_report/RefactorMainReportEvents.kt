/*
 * Lists the clicks and search-text changes that the main report layout forwards to its handler:
 * paging the pager, adding, finishing, filters and the two link-type selectors.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.text.Editable
import android.view.View

interface RefactorMainReportEvents {

     fun nextPageViewPager(v:View)
     fun previousPageViewPager(v:View)
     fun addNew(v:View)
     fun finishPaymentLinks(v:View)
     fun onSearchTextChanged(text: CharSequence,start:Int,count:Int,after: Int)
     /**
      * Receives the edited text once the change is complete, in the same way as
      * TextWatcher.afterTextChanged.
      */
     fun onAfterSearchTextChanged(s: Editable)
     fun onClickFilters(v:View)
     fun onClickIndividualLinks(v:View)
     fun onClickMassiveLinks(v:View)
}
