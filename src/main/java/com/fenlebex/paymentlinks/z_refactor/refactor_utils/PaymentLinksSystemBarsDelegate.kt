/*
 * Draws the activity edge to edge and pads its views so they clear the status and navigation bars.
 * apply() finds the toolbar, one content view and any bottom-margin views under the root, records
 * their original spacing once, then sets the bar colours and flags. It then installs an insets
 * listener on the root. Each inset pass recomputes the toolbar's top padding and height from the
 * stored base plus the status bar inset. It also adds the navigation bar inset to the content
 * padding (or the root padding) and to the listed views' bottom margins. Keeping the base values
 * in fields stops repeated passes from piling insets on top of each other.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.fenlebex.paymentlinks.R

/**
 * contentIds is a vararg, so candidate content ids go last; an empty bottomMarginIds means no
 * margins are adjusted. The screens name the same four things in their own words, passed by name
 * after contentIds: host for activity; toolbarRootId, headerViewId or scopeColors for toolbarId;
 * rightActionViewIds, bottomSpacerViewIds or bottomInsetTargetIds for bottomMarginIds;
 * scrollableContentIds, scopeLightNavigationBar, listViewIds, scrollableRecyclerViewIds or
 * scrollBottomPaddingIds for contentIds. Each defaults to the one before it, so the last holds
 * whichever was given.
 */
class PaymentLinksSystemBarsDelegate(
    activity: Activity? = null,
    @IdRes toolbarId: Int = 0,
    @ColorRes private val accentColorRes: Int = R.color.colorpurplePaymentLinks,
    @ColorRes private val navigationColorRes: Int = R.color.color_ripple,
    @IdRes bottomMarginIds: IntArray = intArrayOf(),
    @IdRes vararg contentIds: Int,
    host: Activity = activity!!,
    toolbarRootId: Int = toolbarId, headerViewId: Int = toolbarRootId, scopeColors: Int = headerViewId,
    rightActionViewIds: IntArray = bottomMarginIds, bottomSpacerViewIds: IntArray = rightActionViewIds,
    bottomInsetTargetIds: IntArray = bottomSpacerViewIds,
    scrollableContentIds: IntArray = contentIds, scopeLightNavigationBar: IntArray = scrollableContentIds,
    listViewIds: IntArray = scopeLightNavigationBar, scrollableRecyclerViewIds: IntArray = listViewIds,
    scrollBottomPaddingIds: IntArray = scrollableRecyclerViewIds,
) {
    private val activity = host
    @IdRes private val toolbarId = scopeColors
    private val bottomMarginIds = bottomInsetTargetIds.toList()
    private val contentIds = scrollBottomPaddingIds.toList()

    /**
     * height is null when the toolbar has no layout params.
     */
    private data class ToolbarBaseSpacing(
        val paddingTop: Int,
        val height: Int?,
    )

    /**
     * Set on the first apply() and reused by later calls, so the toolbar is never offset from an
     * already padded value.
     */
    private var toolbarBaseSpacing: ToolbarBaseSpacing? = null
    /**
     * Captured on the first apply(), together with toolbarBaseSpacing, and reused afterwards.
     */
    private var baseRootPaddingBottom = 0
    /**
     * Keyed by view id; getOrPut keeps the value seen on the first inset pass.
     */
    private val contentBasePaddingBottom = mutableMapOf<Int, Int>()
    private val bottomBaseMarginBottom = mutableMapOf<Int, Int>()

    @SuppressLint("InlinedApi", "ObsoleteSdkInt")
    fun apply() {
        val window = activity.window
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // First child of the content container, or the container itself when it has none
        val rootView: View = content.getChildAt(0) ?: content

        // Without the toolbar, nothing is changed: no flags, colours or listener.
        val toolbar = rootView.findViewById<View>(toolbarId) ?: return
        val contentView = resolveContentView(rootView)
        val bottomMarginViews = bottomMarginIds.mapNotNull { rootView.findViewById<View>(it) }
        val activityContainer = toolbar.parent as? View
        val accentColor = ContextCompat.getColor(activity, accentColorRes)
        val navigationBarColor = ContextCompat.getColor(activity, navigationColorRes)

        if (toolbarBaseSpacing == null) {
            baseRootPaddingBottom = rootView.paddingBottom
        }

        // Example: paddingTop 8 and height 56 with a status inset of 24 give padding 32 and height
        // 80.
        val baseToolbarSpacing = toolbarBaseSpacing ?: ToolbarBaseSpacing(
            paddingTop = toolbar.paddingTop,
            height = toolbar.layoutParams?.height,
        ).also {
            toolbarBaseSpacing = it
        }

        // Views must not fit system windows themselves, or they would add default padding on top
        // of what the listener sets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        rootView.fitsSystemWindows = false
        activityContainer?.fitsSystemWindows = false
        toolbar.fitsSystemWindows = false
        contentView?.fitsSystemWindows = false

        // Translucent flags are cleared because drawing the bar backgrounds is what lets
        // statusBarColor and navigationBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = navigationBarColor
        }

        // Turning contrast enforcement off stops the system from laying a scrim over the
        // transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        // Other visibility bits are kept; only the light-status bit is cleared and the
        // light-navigation bit is set, so status icons are light and navigation icons dark.
        var systemUiVisibility = window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemUiVisibility = systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        window.decorView.systemUiVisibility = systemUiVisibility

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // The toolbar's accent background extends up behind the transparent status bar through
            // the added top padding.
            toolbar.setBackgroundColor(accentColor)
            toolbar.setPadding(
                toolbar.paddingLeft,
                baseToolbarSpacing.paddingTop + topInset,
                toolbar.paddingRight,
                toolbar.paddingBottom,
            )

            val toolbarLayoutParams = toolbar.layoutParams
            val baseToolbarHeight = baseToolbarSpacing.height
            // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed positive height is
            // grown.
            if (toolbarLayoutParams != null && baseToolbarHeight != null && baseToolbarHeight > 0) {
                toolbarLayoutParams.height = baseToolbarHeight + topInset
                toolbar.layoutParams = toolbarLayoutParams
            }

            // Only one view takes the navigation inset. Example: base content padding 16 with
            // bottomInset 48 gives 64, while the root keeps its base. Root top padding is forced
            // to 0 because the toolbar handles the top.
            if (contentView != null) {
                val baseContentPaddingBottom = contentBasePaddingBottom.getOrPut(contentView.id) {
                    contentView.paddingBottom
                }
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    baseContentPaddingBottom + bottomInset,
                )
                rootView.setPadding(
                    rootView.paddingLeft,
                    0,
                    rootView.paddingRight,
                    baseRootPaddingBottom,
                )
            } else {
                rootView.setPadding(
                    rootView.paddingLeft,
                    0,
                    rootView.paddingRight,
                    baseRootPaddingBottom + bottomInset,
                )
            }

            // Views whose layout params are not MarginLayoutParams are skipped.
            bottomMarginViews.forEach { view ->
                val layoutParams = view.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val baseBottomMargin = bottomBaseMarginBottom.getOrPut(view.id) {
                        layoutParams.bottomMargin
                    }
                    layoutParams.bottomMargin = baseBottomMargin + bottomInset
                    view.layoutParams = layoutParams
                }
            }

            activityContainer?.setPadding(
                activityContainer.paddingLeft,
                0,
                activityContainer.paddingRight,
                activityContainer.paddingBottom,
            )

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        // Triggers a first insets pass right away instead of waiting for the next layout.
        ViewCompat.requestApplyInsets(rootView)
    }

    /**
     * Picks the first visible view in contentIds order, else the first one found, else null.
     */
    private fun resolveContentView(rootView: View): View? {
        val directContent = contentIds.mapNotNull { rootView.findViewById<View>(it) }
        return directContent.firstOrNull { it.visibility == View.VISIBLE } ?: directContent.firstOrNull()
    }
}
