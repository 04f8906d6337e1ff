/*
 * Shows a title-less dialog that lists the given date strings in a vertical RecyclerView. The list
 * comes in through the constructor and is handed unchanged to DatesDetailAdapter when the view is
 * built. Tapping the close container dismisses the dialog.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DatesDetailLinkPopupBinding
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.DatesDetailAdapter

class DatesDetailLinkPopup(private val dates: ArrayList<String> = arrayListOf()) : DialogFragment() {

    companion object {
        val TAG: String = DatesDetailLinkPopup::class.java.name
    }

    // Class properties
    private lateinit var binding: DatesDetailLinkPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a theme without a title bar here, because the style has to be in place before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DatesDetailLinkPopupBinding.inflate(LayoutInflater.from(context))

        // The dialog already exists by the time onCreateView runs, so its window background can be
        // made transparent here.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.color.colorTransparent)
        }

        binding.constraintContainerClosePopup.setOnClickListener {
            dialog?.dismiss()
        }

        val datesAdapter = DatesDetailAdapter(dates)

        binding.datesRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = datesAdapter
            // Tells RecyclerView that changes to the adapter's contents do not change its size, so
            // it can skip re-measuring itself.
            it.setHasFixedSize(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
