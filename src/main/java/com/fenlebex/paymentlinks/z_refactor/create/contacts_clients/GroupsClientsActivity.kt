/*
 * Hosts the groups-and-clients fragment and draws its own edge-to-edge system bars. onCreate adds
 * RefactorGroupsClientsFragment from the intent extras. It then runs
 * ensureAccentSystemBarsAndInsets immediately and again after the decor view's queued work, and
 * repeats it on every resume. That method finds the toolbar, list, scroll view and bottom action
 * bar by resource name and records their original spacing the first time. It then installs an
 * insets listener that pads the toolbar by the status bar height and the list and actions by the
 * navigation bar height. Keeping the base values means repeated calls never stack one inset on top
 * of another.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.fenlebex.paymentlinks.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class GroupsClientsActivity: Hilt_GroupsClientsActivity() {

  /**
   * The toolbar's original top padding and height, captured once, so each insets pass adds the
   * status bar height to the base rather than to already padded values.
   */
  private var toolbarBaseSpacing: ToolbarBaseSpacing? = null
  /**
   * Zero means not yet captured; a root whose real bottom padding is 0 is simply read again on
   * each call and gives the same value.
   */
  private var baseRootPaddingBottom: Int = 0
  /**
   * Null until captured; becomes 0 when the actions view is missing or has no margin params.
   */
  private var baseBottomActionsMarginBottom: Int? = null

  /**
   * height is null when the toolbar has no layout params.
   */
  private data class ToolbarBaseSpacing(
    val paddingTop: Int,
    val height: Int?
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_groups_clients)

    supportActionBar?.hide()

    if (savedInstanceState == null) {
    val transaction = supportFragmentManager.beginTransaction()
    /**
     * The fallbacks -1, false and 0 apply only when the intent has no extras at all;
     * Bundle.getLong returns 0 for a missing key in an existing bundle.
     */
    transaction.add(
      R.id.frameLayoutGroupsContacts,
      RefactorGroupsClientsFragment.newInstance(this,
      intent.extras?.getString(getString(R.string.CLIENTS_ADDED_ARG)),
      intent.extras?.getLong(getString(R.string.GROUP_ID_SELECTED_ARG)) ?: -1,
      intent.extras?.getBoolean(getString(R.string.ARG_CREATING_ORDER)) ?: false,
      intent.extras?.getLong(getString(R.string.ARG_ORDER_ID)) ?: 0) )
    /**
     * commitNow runs the add synchronously instead of queueing the transaction.
     */
    transaction.commitNow()
    }

    /**
     * The first call styles the window right away; the posted call repeats it after the decor
     * view's pending work, when the fragment's views may be present to find by id.
     */
    ensureAccentSystemBarsAndInsets()
    window.decorView.post { ensureAccentSystemBarsAndInsets() }
  }

  override fun onResume() {
    super.onResume()
    window.decorView.post { ensureAccentSystemBarsAndInsets() }
  }

  @SuppressLint("InlinedApi", "ObsoleteSdkInt")
  private fun ensureAccentSystemBarsAndInsets() {
    val contentView = findViewById<ViewGroup>(android.R.id.content)
    // The first child of the content frame is the layout's root; the frame itself is used if it
    // has no child.
    val root = contentView.getChildAt(0) ?: contentView
    val accentColor = ContextCompat.getColor(this, R.color.colorpurplePaymentLinks)
    val navigationColor = ContextCompat.getColor(this, R.color.color_ripple)

    // getIdentifier returns 0 for an unknown name, which takeIf turns into null, so each of these
    // views is optional.
    val toolbar = resources
      .getIdentifier("constraintToolbarDirectAccessPaymentLinks", "id", packageName)
      .takeIf { it != 0 }?.let { root.findViewById<View>(it) }

    val recycler = resources
      .getIdentifier("recyclerViewGroupsAndClients", "id", packageName)
      .takeIf { it != 0 }?.let { root.findViewById<View>(it) }

    val scrollView = resources
      .getIdentifier("scrollviewLists", "id", packageName)
      .takeIf { it != 0 }?.let { root.findViewById<View>(it) }

    val bottomActions = resources
      .getIdentifier("constraintLayout7", "id", packageName)
      .takeIf { it != 0 }?.let { root.findViewById<View>(it) }

    // Uses the scroll view while it is visible, otherwise the recycler, as the view that receives
    // bottom inset padding.
    val listView: View? = scrollView?.takeIf { it.visibility == View.VISIBLE } ?: recycler

    if (baseRootPaddingBottom == 0) {
      baseRootPaddingBottom = root.paddingBottom
    }
    if (baseBottomActionsMarginBottom == null) {
      baseBottomActionsMarginBottom =
        (bottomActions?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }

    if (toolbar != null && toolbarBaseSpacing == null) {
      toolbarBaseSpacing = ToolbarBaseSpacing(
        paddingTop = toolbar.paddingTop,
        height = toolbar.layoutParams?.height
      )
    }

    // Content draws behind the system bars, and fitsSystemWindows is cleared so the listener below
    // is the only place spacing is added.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    root.fitsSystemWindows = false
    toolbar?.fitsSystemWindows = false
    listView?.fitsSystemWindows = false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      // The transparent status bar lets the toolbar's accent background show through, while the
      // navigation bar gets a solid color.
      window.statusBarColor = Color.TRANSPARENT
      window.navigationBarColor = navigationColor
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      window.isStatusBarContrastEnforced = false
      window.isNavigationBarContrastEnforced = false
    }
    // Clearing the light-status-bar flag gives light status icons over the accent color, and
    // setting the light-navigation flag gives dark navigation icons.
    var visibilityFlags = window.decorView.systemUiVisibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      visibilityFlags = visibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      visibilityFlags = visibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    window.decorView.systemUiVisibility = visibilityFlags

    // Example: base toolbar padding 8 and height 56 with a status bar inset of 24 give padding 32
    // and height 80. Each pass starts from the base, so later passes stay at 32 and 80.
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
      val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

      toolbar?.let { toolbarView ->
        toolbarView.setBackgroundColor(accentColor)
        toolbarView.setPadding(
          toolbarView.paddingLeft,
          (toolbarBaseSpacing?.paddingTop ?: 0) + systemBars.top,
          toolbarView.paddingRight,
          toolbarView.paddingBottom
        )
        val baseToolbarHeight = toolbarBaseSpacing?.height
        // Only a positive fixed height is adjusted, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
        // left alone.
        if (baseToolbarHeight != null && baseToolbarHeight > 0) {
          val toolbarParams = toolbarView.layoutParams
          toolbarParams.height = baseToolbarHeight + systemBars.top
          toolbarView.layoutParams = toolbarParams
        }
      }

      // The bottom padding is replaced by the navigation bar height, not added to it, so the last
      // items can scroll clear of the bar.
      listView?.let { scrollableView ->
        scrollableView.setPadding(
          scrollableView.paddingLeft,
          scrollableView.paddingTop,
          scrollableView.paddingRight,
          systemBarsBottom
        )
      }

      bottomActions?.let { actionsView ->
        val params = actionsView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
          // Example: a base margin of 16 and a navigation bar of 48 give 64, however many times
          // this runs.
          params.bottomMargin = (baseBottomActionsMarginBottom ?: 0) + systemBarsBottom
          actionsView.layoutParams = params
        }
      }

      // Evita doble padding inferior; el space de safe area ya se resuelve en el scroll/list y bottom actions.
      root.setPadding(root.paddingLeft, 0, root.paddingRight, baseRootPaddingBottom)

      // The insets are returned unconsumed, so child views still receive them.
      insets
    }
    ViewCompat.requestApplyInsets(root)
  }

}
