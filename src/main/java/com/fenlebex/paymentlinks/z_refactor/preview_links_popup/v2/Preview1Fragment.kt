/*
 * Page 1 of the links preview popup. When it becomes the shown page it tells the popup, which
 * repaints its dots and moves "next" on from here.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.databinding.FragmentPreview1Binding

class Preview1Fragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPreview1Binding.inflate(inflater, container, false).root

    override fun onResume() {
        super.onResume()
        (parentFragmentManager.findFragmentByTag(PreviewPopupLinksV2.getTAG()) as PreviewPopupLinksV2).configIndicators(1)
    }
}
