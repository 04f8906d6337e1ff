/*
 * Drives the payment-link detail screen. Most click handlers from DetailEvents only forward a
 * DetailIntent to viewModel. The others navigate directly: they replace the fragment in the
 * activity's container, start an activity, or show a bottom sheet. The fields orderId, reference
 * and isLastRecurrence hold the current order's identity and are read when those navigations are
 * built. Contact rows are filled from at most two Contact entries. The check icon's content
 * description stores the product-return toggle state, which onClickCheckProductReturn reads back.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailActivity
import com.fenlebex.paymentlinks.z_refactor.listCustomer.CustomerListFragment
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetCancelLinkDetail
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetOrderActions
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorFragmentSaleMap
import com.fenlebex.repository.io.paymentlinks.Contact
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class DetailFragment: Hilt_DetailFragment(), DetailEvents {

	//region Contacts
	private lateinit var viewBinding: DetailReferenceBinding
	/**
	 * Starts at 0 and is passed as is to CustomerListFragment and to OrderDetailActivity.
	 */
	private var orderId: Long = 0
	/**
	 * Starts empty and is inserted into the shared link text in shareLink.
	 */
	private var reference: String = ""
	/**
	 * Forwarded unchanged to the order-actions sheet for PENDING_PAYMENT links.
	 */
	private var isLastRecurrence = false
	/**
	 * Nullable, so showTicket sends nothing while this is still null.
	 */
	private var broadcast: LocalBroadcastManager? = null

	/**
	 * A null or empty list hides both rows. One contact hides row two and fills row one. Two
	 * contacts fill both rows. Three or more leave the rows as they were. Type "PHONE" gets the
	 * smartphone icon, any other non-null type gets the mail icon, and a null contact value shows
	 * as an empty string.
	 */
	private fun showContactsClient(contacts: ArrayList<Contact>?) {
		if (!contacts.isNullOrEmpty()) {
			if (contacts.size == 1) {
				viewBinding.constrintContact2NameContainer.visibility = View.GONE
				when (contacts[0].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
					// A null type hides both rows, not only its own.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
				}
			} else if (contacts.size == 2) {
				when (contacts[0].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
					// Same rule as the single-contact case: a null type on the first entry hides
					// both rows.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
				}
				when (contacts[1].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact2Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact2Value.text = contacts[1].contact ?: ""
					}
					// Runs after the first entry is drawn, so a list like [PHONE, null] fills row
					// one and then hides it again.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact2Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact2Value.text = contacts[1].contact ?: ""
					}
				}
			}
		} else {
			viewBinding.constrintContact1NameContainer.visibility = View.GONE
			viewBinding.constrintContact2NameContainer.visibility = View.GONE
		}
	}

	override fun onClickCheckProductReturn(v: View) {
		// The content description doubles as the checkbox state, since checkUnselected and
		// checkSelected set these two strings. A click while unselected requests true and any
		// other description requests false. The icon is not changed here; it only changes when one
		// of those two helpers is called.
		if (viewBinding.ivCheck.contentDescription == getString(R.string.content_description_check_cancel_unselected)) {
			viewModel.onIntent(
				DetailIntent.ProductReturnIntent(true)
			)
		} else {
			viewModel.onIntent(
				DetailIntent.ProductReturnIntent(false)
			)
		}
	}

	override fun onClickShowMassiveContacts(v: View) {
		requireActivity().supportFragmentManager.beginTransaction().apply {
			replace(
				R.id.containerDetailPaymentLinks,
				CustomerListFragment.newInstance(
					requireContext(), orderId
				)
			)
			// The back-stack entry lets Back return from the customer list to this detail instead
			// of leaving the activity.
			addToBackStack(CustomerListFragment.TAG)
			commit()
		}
	}

	private fun checkUnselected(){

		viewBinding.ivCheck.apply {
			setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
			contentDescription = getString(R.string.content_description_check_cancel_unselected)
		}
	}

	private fun checkSelected() {
		viewBinding.ivCheck.apply {
			setImageResource(R.drawable.ic_checkbox_cancel_opc)
			contentDescription = getString(R.string.content_description_check_cancel)
		}
	}

	//endregion

	override fun onClickFinishDetail(v: View) {
		requireActivity().finish()
	}

	override fun onClickShowTicket(v: View) {
		viewModel.onIntent(
			DetailIntent.GetTransactionIdToShowTicketIntent
		)
	}

	private fun showTicket(
		transactionId: String?, referenceStatus: String?, requiresShipping: Boolean
	) {
		// The action and every extra key come from string resources, so a receiver registered on
		// the local manager must use the same resource values to match.
		Intent(getString(R.string.INTENT_SHOW_TICKET)).apply {
			putExtra(getString(R.string.TRANSACTION_ID_REFERENCE), transactionId)
			putExtra(getString(R.string.REFERENCE_STATUS), referenceStatus)
			putExtra(getString(R.string.REQUIRES_SHIPPING), requiresShipping)
			broadcast?.sendBroadcast(this)
		}
	}

	//region ClientData and BillingData
	override fun onClickClientData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickClientDataIntent)
	}

	override fun onClickBillingData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickBillingDataIntent)
	}

	/**
	 * Passed to the map fragment by onClickShowMap. They start at 0.0 and an empty address.
	 */
	private var latitude = 0.0
	private var longitude = 0.0
	private var addressToSend = ""
	//endregion ClientData and BillingData

	//region DataSend
	override fun onClickSendData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickSentDeliveryIntent)
	}

	override fun onClickShowMap(v: View) {
		replaceFragment(
			R.id.containerDetailPaymentLinks,
			RefactorFragmentSaleMap.newInstance(
				requireContext(),
				latitude,
				longitude,
				addressToSend
			)
		)
	}

	override fun onClickResendLink(v: View){
		viewModel.onIntent(DetailIntent.ResendLinkIntent)
	}

	override fun onClickConfirmSend(v: View){
		// The text is sent exactly as typed, so a blank field sends an empty comment.
		val comment = viewBinding.edtReferencePaymentlinks.text.toString()
		viewModel.onIntent(
			DetailIntent.SetCommentIntent(comment)
		)
	}

	override fun onClickShowOptions(v: View) {
		// A state that is null or has no referenceStatus makes this click do nothing.
		val status =
			(viewModel.viewState.value as DetailViewState?)?.referenceStatus

		if (status != null) {
			// Only INACTIVE and PENDING_PAYMENT open a sheet; any other status falls through with
			// no effect.
			when (status) {
				"INACTIVE" -> {

					BottomsheetCancelLinkDetail.newInstance().apply {
						show(
							this@DetailFragment.requireActivity().supportFragmentManager,
							BottomsheetCancelLinkDetail.TAG
						)
						setOnReferenceActionsLister(
							object : BottomsheetCancelLinkDetail.ReferenceActionsListener {
								override fun cancelOrder() {
									this@DetailFragment.viewModel.onIntent(DetailIntent.CancelLinkIntent)
								}
							})
					}
				}

				"PENDING_PAYMENT" -> {
					// The status and isLastRecurrence pass through from this fragment; the
					// remaining arguments are fixed literals.
					BottomsheetOrderActions.NewInstance(
						requireContext(),
						status,
						false,
						false,
						isLastRecurrence,
						"",
						false,
						true
					).apply {
						show(
							this@DetailFragment.requireActivity().supportFragmentManager,
							BottomsheetOrderActions.TAG
						)
						setOnOrderActionsLister(object : BottomsheetOrderActions.OrderActionsListener {

							override fun cancelOrder() {
								this@DetailFragment.viewModel.onIntent(DetailIntent.CancelLinkIntent)
							}

							override fun shareLink() {
								// The shared text is a link ending in this fragment's reference;
								// with an empty reference the link ends at the path segment.
								val uri =
									"https://links.shop.example/payment-link/reference/${this@DetailFragment.reference}"

								val sharingIntent = Intent(Intent.ACTION_SEND)
								sharingIntent.type = "text/plain"

								val shareSub = this@DetailFragment.getString(R.string.paymentLinkShare)
								sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
								sharingIntent.putExtra(Intent.EXTRA_TEXT, uri)
								// Wrapping the send intent in a chooser lets the user pick the
								// target app, titled by the shareBy string.
								this@DetailFragment.requireActivity().startActivity(
									Intent.createChooser(
										sharingIntent,
										this@DetailFragment.getString(R.string.shareBy)
									)
								)
							}

							override fun resendOrder() {
								this@DetailFragment.viewModel.onIntent(DetailIntent.ResendLinkIntent)
							}

							override fun seeDetailOrder() {
								//Not implemented for detailFragment
							}

							override fun editOrder() {
								//Not implemented for detailFragment
							}
						})
					}
				}
			}
		}
	}

	override fun onClickEditOrder(v: View){
		val intent = Intent(requireContext(), OrderDetailActivity::class.java)
		// The order id travels under the key held by the ARG_ORDER_ID string resource.
		intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
		startActivity(intent)
	}
}
