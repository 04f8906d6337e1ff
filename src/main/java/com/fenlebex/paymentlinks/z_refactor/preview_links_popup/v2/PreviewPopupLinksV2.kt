/*
 * Shows a four-page preview that the user can't cancel, as an AlertDialog whose view comes from a
 * data-binding layout with four dot images and next/finish buttons that follow the current page.
 * The binding is built in onCreateDialog and then used by onCreateView to attach a ViewPager2 of
 * four preview fragments. configIndicators stores the page number and repaints the dots, and
 * nextPage passes that stored number to the pager. finishPreview closes the dialog and, when a
 * listener is registered, records in SharedPreferences that the preview was seen and notifies the
 * listener.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.stella.design.support.DesignSupportActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.BottomsheetPreviewLinksV2Binding

class PreviewPopupLinksV2 : DialogFragment(), PreviewEvents {

    /**
     * Set only through setOnPreviewEvents; while it is null, finishPreview dismisses the dialog
     * without saving the preference or calling closePreview.
     */
    private var listener: PreviewEventsListener? = null
    private lateinit var binding: BottomsheetPreviewLinksV2Binding
    /**
     * One-based page number behind the indicators; it starts at 1 to match the first dot that
     * defaultConfing highlights.
     */
    private var currentItem = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment builds the dialog before onCreateView runs, so the lateinit binding is
        // first assigned here, and onCreateView and every dot method depend on it.
        binding = BottomsheetPreviewLinksV2Binding.inflate(LayoutInflater.from(context))
        // Lets the layout's click bindings call nextPage and finishPreview on this fragment.
        binding.setEvents(this@PreviewPopupLinksV2)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_background_popup)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Back presses and outside taps don't dismiss the dialog; finishPreview is the only shown
        // way to close it.
        setCancelable(false)
        // The order here fixes the page order: index 0 is Preview1Fragment, which matches dot 1.
        val fragments = ArrayList<Fragment>().apply {
            add(Preview1Fragment())
            add(Preview2Fragment())
            add(Preview3Fragment())
            add(Preview4Fragment())
        }
        // The activity is cast without a check, so hosting this dialog in any other activity type
        // throws ClassCastException.
        val adapter = ViewPagerPreviewLinksV2Adapter(requireActivity() as DesignSupportActivity, fragments)
        binding.viewPagerPreviewLinks2.adapter = adapter
        binding.viewPagerPreviewLinks2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Queued on the pager's message queue, so the adapter refresh runs after this method has
        // returned.
        binding.viewPagerPreviewLinks2.post(){
            adapter.notifyDataSetChanged()
        }

        // Start state: dot 1 highlighted, next button shown, finish button hidden.
        defaultConfing()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /*
        Cambiare el icono principal y los puntos de acuerdo al fragmento
        en el que se encuentre.
    */
    fun configIndicators(item: Int) {
        // The item is treated as one-based (1 to 4), and nextPage later passes it unchanged as
        // ViewPager2's zero-based index.
        currentItem = item
        configDots(item)
    }

    override fun nextPage(v: View) {
        // Because currentItem is one-based, this moves one page ahead: on page 2 currentItem is 2,
        // which selects index 2, the third fragment.
        binding.viewPagerPreviewLinks2.setCurrentItem(currentItem)
    }

    override fun finishPreview(v: View) {
        dialog?.let { dialog ->
            dialog.dismiss()
        }
        // Remember locally that the preview has been seen
        listener?.let {
            // Set true
            val sharedPreferences = requireContext().getSharedPreferences(getString(R.string.configpreferencesPaymentLinks),Context.MODE_PRIVATE)
            // apply() writes in the background; the flag in the configpreferencesPaymentLinks file
            // is set to true only when a listener exists.
            sharedPreferences.edit().putBoolean(getString(R.string.configPreviewLinksV2), true).apply()
            Log.d("nbghv", "se salvaron preferencias correctamente")
            it.closePreview()
        }
    }
    /**
     * Values outside 1 to 4 fall through to the else branch and leave the dots and buttons
     * unchanged.
     */
    private fun configDots(item: Int) {
        when (item) {
            1 -> {
                Log.d("gfhty", "Opcion 1")
                preview1()
            }
            2 -> {
                Log.d("gfhty", "Opcion 2")
                preview2()
            }
            3 -> {
                Log.d("gfhty", "Opcion 3")
                preview3()
            }
            4 -> {
                Log.d("gfhty", "Opcion 4")
                preview4()
            }
            else -> {}
        }
    }

    /**
     * Draws the same state as preview1, applied before any page update arrives.
     */
    private fun defaultConfing(){
        binding.imgvPreview1.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview)
        binding.imgvPreview2.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview3.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview4.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)

        binding.btnNextPage.visibility = View.VISIBLE
        binding.btnFinishPreview.visibility = View.GONE
    }

    private fun preview1(){
        binding.imgvPreview1.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview)
        binding.imgvPreview2.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview3.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview4.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)

        binding.btnNextPage.visibility = View.VISIBLE
        binding.btnFinishPreview.visibility = View.GONE
    }
    private fun preview2(){
        binding.imgvPreview1.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview2.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview)
        binding.imgvPreview3.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview4.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)

        binding.btnNextPage.visibility =View.VISIBLE
        binding.btnFinishPreview.visibility = View.GONE
    }
    private fun preview3(){
        binding.imgvPreview1.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview2.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview3.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview)
        binding.imgvPreview4.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)

        binding.btnNextPage.visibility = View.VISIBLE
        binding.btnFinishPreview.visibility = View.GONE
    }
    /**
     * Last page: swaps the next button for the finish button, so finishPreview can be reached from
     * the buttons only here.
     */
    private fun preview4(){
        binding.imgvPreview1.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview2.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview3.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview_no_item)
        binding.imgvPreview4.background = ContextCompat.getDrawable(requireContext(), R.drawable.purple_dot_preview)

        binding.btnNextPage.visibility = View.GONE
        binding.btnFinishPreview.visibility = View.VISIBLE
    }

    // Companion object
    companion object {
        /**
         * Fully qualified class name, returned by getTAG.
         */
        private val TAG = PreviewPopupLinksV2::class.java.name
        fun getTAG(): String{
            return TAG
        }
    }

    /**
     * Must be called before finishPreview for the seen flag to be saved and closePreview to fire.
     */
    fun setOnPreviewEvents(listener: PreviewEventsListener){
        this.listener = listener
    }
}
