/*
 * A click listener that passes a tap on to onDebouncedClick only when at least
 * minimumIntervalMillis have gone by since the last tap it passed on; taps in between are dropped.
 */
package com.fenlebex.commons.utils

import android.os.SystemClock
import android.view.View

abstract class DebouncedOnClickListener(private val minimumIntervalMillis: Long) : View.OnClickListener {

    /**
     * Null until the first tap is passed on.
     */
    private var lastClickMillis: Long? = null

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickMillis
        if (last != null && now - last < minimumIntervalMillis) return
        lastClickMillis = now
        onDebouncedClick(v)
    }
}
