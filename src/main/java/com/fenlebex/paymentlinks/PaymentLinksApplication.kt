/*
 * The Application of the start: this module's host app is missing, so the start brings the
 * shortest one that lets Hilt build the screens' view models and injected members.
 */
package com.fenlebex.paymentlinks

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PaymentLinksApplication : Hilt_PaymentLinksApplication()
