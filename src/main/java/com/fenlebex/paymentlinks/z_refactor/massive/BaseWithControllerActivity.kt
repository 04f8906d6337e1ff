/*
 * Base of the massive-link screens: a plain DesignSupportActivity; its subclasses use only the
 * AppCompatActivity API.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import com.stella.design.support.DesignSupportActivity

abstract class BaseWithControllerActivity : DesignSupportActivity()
