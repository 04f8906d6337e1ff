/*
 * A dialog where the user picks date filters from the list passed in, with the result sent through
 * OnDatesFilters. onCreateDialog inflates the binding and wraps it in an AlertDialog. onCreateView
 * then wires the RecyclerView, the click events and the adapter's data. Clear unchecks every entry
 * and confirm passes the current list; both then dismiss. The adapter keeps the caller's
 * DateFilterData objects, so a toggle changes them even before confirm.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.MassiveDatesFiltersPopupBinding

class MassiveDatesFiltersPopup(private val dates: ArrayList<DateFilterData> = arrayListOf()) :
    DialogFragment(), DateFiltersEvents {
    companion object {
        val TAG: String = MassiveDatesFiltersPopup::class.java.name
    }
    /**
     * Optional; if it is never set, clear and confirm still dismiss but report nothing.
     */
    private var listener: OnDatesFilters? = null
    private lateinit var binding: MassiveDatesFiltersPopupBinding
    /**
     * Built lazily on first use in onCreateView, when the fragment has a context.
     */
    private val adapterList: DateFilterAdapter by lazy {
        DateFilterAdapter(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = MassiveDatesFiltersPopupBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        val dialog: Dialog = builder.create()
        // A colour value of 0 is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding was already inflated for the dialog in onCreateDialog
        binding.rvMassiveDatesFilters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMassiveDatesFilters.adapter = adapterList
        binding.setEvents(this)
        adapterList.initList(dates)
        
        // Returns the base view rather than binding.root, because the binding is already the
        // dialog's content through the builder.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setOnDatesFiltersListener(listener: OnDatesFilters) {
        this.listener = listener
    }

    override fun clearFilters(v: View) {
        // Unchecks the items in the adapter's own list and passes that same list, not a copy.
        val listWithoutFilters: ArrayList<DateFilterData> = adapterList.getDateFilters()
        listWithoutFilters.forEach { it.isSelected = false }
        listener?.getDatesFilters(listWithoutFilters)
        this.dismiss()
    }

    override fun confirmFilters(v: View) {
        val listWithFilters = adapterList.getDateFilters()
        // Passes a new ArrayList, but its elements are the same objects the adapter toggles.
        listener?.getDatesFilters(ArrayList(listWithFilters))
        this.dismiss()
    }

    interface OnDatesFilters {
        fun getDatesFilters(dates: ArrayList<DateFilterData>)
    }

}
