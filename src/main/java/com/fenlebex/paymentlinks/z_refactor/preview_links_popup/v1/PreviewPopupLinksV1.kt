/*
 * The version 1 links preview, shown once over the day page as a dialog the user can't cancel. Its
 * finish button records in SharedPreferences that the preview was seen and calls closePreview; its
 * other button calls goToLinksVersion2.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v1

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.BottomsheetPreviewLinksV1Binding

class PreviewPopupLinksV1 : DialogFragment() {

    private var listener: PreviewLinksV1Events? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val binding = BottomsheetPreviewLinksV1Binding.inflate(LayoutInflater.from(context))
        binding.root.findViewById<View>(R.id.btnFinishPreviewV1).setOnClickListener {
            dismiss()
            requireContext().getSharedPreferences(getString(R.string.configpreferencesPaymentLinks), Context.MODE_PRIVATE)
                .edit().putBoolean(getString(R.string.configPreviewLinksV1), true).apply()
            listener?.closePreview()
        }
        binding.root.findViewById<View>(R.id.btnGoToLinksV2).setOnClickListener {
            dismiss()
            listener?.goToLinksVersion2()
        }
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create()
    }

    fun setOnPreviewEvents(listener: PreviewLinksV1Events) {
        this.listener = listener
    }
}
