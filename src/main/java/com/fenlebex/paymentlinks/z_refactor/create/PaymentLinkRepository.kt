/*
 * Wraps PaymentLinksService behind one suspend method. The token goes straight to getCategories,
 * and its ApiResult comes back unchanged, with no caching or mapping.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import retrofit2.Response

class PaymentLinkRepository(
    private val dataSource: PaymentLinksService
) {

    suspend fun getCategory(token: String): ApiResult<Response<Message<List<CategoryResponse>>>> {
        return dataSource.getCategories(token)
    }

}
