/*
 * Base of the screens a push notification can open; the same as SessionActivity, hideToolbar()
 * included.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.z_refactor.detailOrder.SessionActivity

abstract class PushActivity : SessionActivity()
