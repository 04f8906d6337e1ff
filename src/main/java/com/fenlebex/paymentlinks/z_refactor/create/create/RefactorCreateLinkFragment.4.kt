/*
 * Sets up part of the payment link creation screen: it repositions the MSI month buttons according
 * to the total of amount plus tip, and manages the cursor on the amount, sales concept and
 * description fields. The amount and tip strings are the shared state the layout logic reads, and
 * both must hold numbers, optionally with "$", commas or spaces. The email and SMS focus methods
 * run the same flow. When neither text field has focus, they wait 200 ms, then on the main thread
 * read the amount, restyle its field and install a keyboard-action listener that passes the amount
 * to the matching validation. onFocusChange only turns the cursor on when one of the two text
 * fields gains focus.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.utils.moveFieldDown
import com.fenlebex.paymentlinks.utils.setAutoSizeOff
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment. Besides its screen events, it reacts to clicks from the error bottom
 * sheet and to focus changes on its fields.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(),
    RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {
    /**
     * This is lateinit, so it must be assigned before any method here runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RefactorCreateLinkFragmentBinding
    /**
     * Starts at "0.00" so designMsiButtons can parse it before any input. It may carry "$", commas
     * and spaces, which the parser strips.
     */
    private var amount: String = "0.00"
    /**
     * Uses the same format as amount and is added to it to get the total that picks the MSI button
     * layout.
     */
    private var tip: String = "0.00"

    // Ajuste dinámico de botones MSI según el total (monto + propina).
    private fun designMsiButtons(designButtons: Boolean, isEnabledMsi18: Boolean) {
        // Strips "$", commas and spaces before parsing, so "$ 1,500.00" becomes 1500.00. Text that
        // is still not numeric makes the BigDecimal constructor throw NumberFormatException.
        val amountBigDecimal = BigDecimal(amount.replace("\$", "").replace(",", "").replace(" ", ""))
        val tipBigDecimal = BigDecimal(tip.replace("\$", "").replace(",", "").replace(" ", ""))
        val total = amountBigDecimal.add(tipBigDecimal)
        // The comparisons use compareTo, so scale does not matter and 300.00 counts as 300. A
        // total of 450 takes the first branch and 2000 takes the second. Totals of 100 or 1300
        // match neither and fall through to the designButtons check.
        when {
            total >= BigDecimal.valueOf(300L) && total < BigDecimal.valueOf(600L) -> {
                val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
                val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
                val viewParent = viewBinding.root
                val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
                val constraint1: TextView = viewParent.findViewById(maxBtn1)
                val guideline3: Guideline = viewParent.findViewById(R.id.guideline3CreateLinkPaymentLinks)

                // Clones the container's current constraints, re-anchors only the 3-month button
                // so it is centred on guideline3, and applies the result. The other buttons keep
                // their existing constraints.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintMsi)
                constraintSet.clear(constraint1.id, ConstraintSet.END)
                constraintSet.clear(constraint1.id, ConstraintSet.START)
                constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
                constraintSet.connect(constraint1.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
                constraintSet.applyTo(constraintMsi)
                return
            }

            total >= BigDecimal.valueOf(1800L) -> {
                val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
                val maxBtn2 = R.id.txvMonth6LinkCreateLinkPaymentLinks
                val maxBtn3 = R.id.txvMonth12LinkCreateLinkPaymentLinks
                val viewParent = viewBinding.root
                val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
                val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
                // In this branch guideline3 holds the view R.id.guideline, not
                // guideline3CreateLinkPaymentLinks as in the other two layouts.
                val guideline3: Guideline = viewParent.findViewById(R.id.guideline)
                val constraint1: TextView = viewParent.findViewById(maxBtn1)
                val constraint2: TextView = viewParent.findViewById(maxBtn2)
                val constraint3: TextView = viewParent.findViewById(maxBtn3)
                constraintMsi.let {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(it)
                    constraintSet.clear(constraint3.id, ConstraintSet.START)
                    constraintSet.clear(constraint3.id, ConstraintSet.END)
                    constraintSet.clear(constraint1.id, ConstraintSet.END)
                    constraintSet.clear(constraint2.id, ConstraintSet.START)
                    constraintSet.clear(constraint2.id, ConstraintSet.END)
                    // Margins passed to connect are in pixels. The 3- and 6-month buttons sit 8 px
                    // on either side of the guideline, the 6-month button also ends 8 px before
                    // guideline2, and the 12-month button is centred on the guideline.
                    constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.START, 8)
                    constraintSet.connect(constraint2.id, ConstraintSet.START, guideline3.id, ConstraintSet.END, 8)
                    constraintSet.connect(constraint2.id, ConstraintSet.END, viewBinding.guideline2.id, ConstraintSet.START, 8)
                    constraintSet.connect(constraint3.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
                    constraintSet.connect(constraint3.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
                    constraintSet.applyTo(it)
                }
                return
            }
        }

        // Reached only for totals below 300, or from 600 up to but not including 1800. When
        // designButtons is true, the layout is left as it is.
        if (designButtons) {
            return
        }
        val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
        val maxBtn2 = R.id.txvMonth6LinkCreateLinkPaymentLinks
        val maxBtn3 = R.id.txvMonth12LinkCreateLinkPaymentLinks
        val viewParent = viewBinding.root
        val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
        val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
        val guideline3: Guideline = viewParent.findViewById(R.id.guideline3CreateLinkPaymentLinks)

        val constraint1: TextView = viewParent.findViewById(maxBtn1)
        val constraint2: TextView = viewParent.findViewById(maxBtn2)
        val constraint3: TextView = viewParent.findViewById(maxBtn3)
        constraintMsi.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            constraintSet.clear(constraint1.id, ConstraintSet.END)
            constraintSet.clear(constraint2.id, ConstraintSet.END)
            constraintSet.clear(constraint2.id, ConstraintSet.START)
            constraintSet.clear(constraint3.id, ConstraintSet.START)
            constraintSet.clear(constraint3.id, ConstraintSet.END)
            // Uses the same arrangement as the 1800 branch, but with 12 px gaps, no end anchor for
            // the 6-month button, and guideline3CreateLinkPaymentLinks as the centre.
            constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.START, 12)
            constraintSet.connect(constraint2.id, ConstraintSet.START, guideline3.id, ConstraintSet.END, 12)
            constraintSet.connect(constraint3.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
            constraintSet.connect(constraint3.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
            constraintSet.applyTo(it)
        }
    }

    /**
     * When neither the sales concept nor the description field has focus, the amount field is
     * prepared for email validation. Otherwise only the focused field's cursor is made visible.
     */
    private fun requestEmailFocus() {
        if (!viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus() && !viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
            CoroutineScope(Dispatchers.IO).launch {
                // Waits 200 ms on the IO dispatcher, then moves to Main, because views may only be
                // touched on the main thread.
                delay(100 * 2L)
                CoroutineScope(Dispatchers.Main).launch {

                    // Removes commas, zero-width spaces and left-to-right marks, and turns empty
                    // text into "0", so "1,200" yields "1200". The value is read once here, and
                    // the listener below validates this captured snapshot, not the text at the
                    // moment of the key press.
                    val resultAmount = viewBinding.edtAmountCreateLinkPaymentLinks.text.toString()
                        .replace(",", "")
                        .replace("\u200B", "")
                        .replace("\u200E", "")
                        .ifEmpty { "0" }

                    // Mover campo grande hacia abajo.
                    viewBinding.edtAmountCreateLinkPaymentLinks.setAutoSizeOff()
                    viewBinding.edtAmountCreateLinkPaymentLinks.moveFieldDown()

                    // Validar el monto al pulsar la acción del teclado.
                    viewBinding.edtAmountCreateLinkPaymentLinks.setOnEditorActionListener { _, actionId, event ->
                        when (actionId or (event?.action ?: 0)) {
                            // Any of these five actions sends the captured amount to
                            // validationAmountPayment. Every branch returns true, so the field
                            // reports each editor action as handled. Each call replaces any
                            // listener set by an earlier call.
                            EditorInfo.IME_ACTION_GO,
                            EditorInfo.IME_ACTION_DONE,
                            EditorInfo.IME_ACTION_NEXT,
                            EditorInfo.IME_ACTION_SEND,
                            EditorInfo.IME_ACTION_SEARCH -> {
                                validationAmountPayment(resultAmount)
                                true
                            }

                            else -> true
                        }
                    }
                }
            }
        } else {
            // With the sales concept or description field focused, nothing is scheduled and the
            // focused field just gets a visible cursor.
            if (viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
            }
            if (viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
            }
        }
    }

    // Versión para SMS de requestEmailFocus.
    private fun requestSmsFocus() {
        // Follows the same flow as requestEmailFocus, differing only in calling
        // validationSmsAmountPayment.
        if (!viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus() && !viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(100 * 2L)
                CoroutineScope(Dispatchers.Main).launch {
                    // Applies the same cleanup as the email path: commas and the two invisible
                    // marks are stripped, and empty text becomes "0".
                    val resultAmount = viewBinding.edtAmountCreateLinkPaymentLinks.text.toString()
                        .replace(",", "")
                        .replace("\u200B", "")
                        .replace("\u200E", "")
                        .ifEmpty { "0" }
                    viewBinding.edtAmountCreateLinkPaymentLinks.setAutoSizeOff()
                    viewBinding.edtAmountCreateLinkPaymentLinks.moveFieldDown()

                    viewBinding.edtAmountCreateLinkPaymentLinks.setOnEditorActionListener { _, actionId, event ->
                        when (actionId or (event?.action ?: 0)) {
                            EditorInfo.IME_ACTION_GO,
                            EditorInfo.IME_ACTION_DONE,
                            EditorInfo.IME_ACTION_NEXT,
                            EditorInfo.IME_ACTION_SEND,
                            EditorInfo.IME_ACTION_SEARCH -> {
                                // Every listed action triggers the SMS validation with the amount
                                // captured when the listener was installed. All other actions are
                                // consumed as well.
                                validationSmsAmountPayment(resultAmount)
                                true
                            }

                            else -> true
                        }
                    }
                }
            }
        } else {
            if (viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
            }
            if (viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
            }
        }
    }

    /**
     * Only ever switches the cursor on, for the two text fields when they gain focus. Losing
     * focus, a null view or any other view id changes nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.edtSalesConceptCreateLinkPaymentLinks -> {
                if (hasFocus) {
                    viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
                }
            }

            R.id.edtDescriptionCreateLinkPaymentLinks -> {
                if (hasFocus) {
                    viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
                }
            }
        }
    }
}
