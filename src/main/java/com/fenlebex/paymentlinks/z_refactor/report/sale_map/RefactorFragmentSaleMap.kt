/*
 * Shows one sale location on an embedded map and offers three actions: directions in the Maps app,
 * sharing the address with a map link, or closing the screen. newInstance packs the coordinates
 * and address into arguments keyed by string resources, and onCreate unpacks them into fields. The
 * map callback and the click handlers read those fields later. onCreateView makes this fragment
 * the layout's event handler, and onViewCreated starts the MapView.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSaleMapBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(Fragment::class) // Annotación para injección de dependencias
class RefactorFragmentSaleMap : Hilt_RefactorFragmentSaleMap(), RefactorSaleMapEvents {

    private lateinit var viewBinding: RefactorFragmentSaleMapBinding

    private val viewModel: RefactorSaleMapViewModel by viewModels() // ViewModel delegado con inicialización diferida

    /**
     * Null until getMapAsync delivers the map, because it is set only inside that callback.
     */
    private var mMap: GoogleMap? = null

    private var mapView: MapView? = null

    /**
     * Keeps 0.0, like longitude and the empty address, when no arguments were passed.
     */
    private var latitude: Double = 0.0

    private var longitude: Double = 0.0

    private var addressToSend: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones newInstance writes. A missing double key reads back as 0.0,
        // and a missing or null address becomes an empty string.
        arguments?.let {
            latitude = it.getDouble(getString(R.string.ARG_LATITUDE))
            longitude = it.getDouble(getString(R.string.ARG_LONGITUDE))
            addressToSend = it.getString(getString(R.string.ARG_ADDRESS)) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentSaleMapBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        // Lets the binding observe LiveData expressions in the layout using this fragment's
        // lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        mapView = viewBinding.myMapViewSaleMapPaymentLinks
        mapView?.apply {
            // The embedded MapView renders only after it receives the host's lifecycle calls, so
            // onCreate and onResume are forwarded by hand before the map is requested.
            onCreate(null)
            onResume()
            // Runs once the map is ready. Only then is the view shown, the map stored and zoom
            // buttons enabled, and a marker placed at the passed coordinates with the camera moved
            // there at zoom 12.
            getMapAsync { googleMap ->
                MapsInitializer.initialize(requireActivity())
                mapView?.visibility = View.VISIBLE
                mMap = googleMap
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                val settings = googleMap.uiSettings
                settings.apply {
                    isZoomControlsEnabled = true
                }
                val salePosition = LatLng(latitude, longitude)
                googleMap.addMarker(MarkerOptions().position(salePosition).title(addressToSend))
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(salePosition, 12f))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun openGoogleMaps(v: View) {
        // daddr requests directions to the point, so 19.43 and -99.13 give daddr=19.43,-99.13.
        // setPackage limits the intent to the Maps app.
        val uri = "http://maps.google.com/maps?daddr=$latitude,$longitude"
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        requireActivity().startActivity(mapIntent)
    }

    override fun shareLocation(v: View) {
        // The address text is followed by a map link that puts the same coordinates in saddr.
        val shareBody =
            "$addressToSend. Ver en el mapa https://maps.google.com/maps?saddr=$latitude,$longitude"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareSub = "Dirección de envío"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The chooser asks the user to pick the target app each time.
        requireActivity().startActivity(Intent.createChooser(sharingIntent, "Compartir vía"))
    }

    override fun hideFragment(v: View) {
        // Pops the top entry of the activity's back stack, and does nothing once the fragment is
        // detached.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun subscribeObservers() {}

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment RefactorFragmentSaleMap.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            lat: Double,
            lon: Double,
            addres: String
        ): RefactorFragmentSaleMap {
            // The arguments are set before the fragment is attached, so onCreate can read them and
            // they survive recreation by the system.
            val fragment = RefactorFragmentSaleMap()
            val bundle = Bundle().also {
                it.putDouble(context.getString(R.string.ARG_LATITUDE), lat)
                it.putDouble(context.getString(R.string.ARG_LONGITUDE), lon)
                it.putString(context.getString(R.string.ARG_ADDRESS), addres)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
