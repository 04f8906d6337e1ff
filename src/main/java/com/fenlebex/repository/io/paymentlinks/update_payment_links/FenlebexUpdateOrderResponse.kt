/*
 * The update answer under the name the update screen uses: the same type.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

typealias FenlebexUpdateOrderResponse = FenlebexUpdatePaymentLinkResponse
