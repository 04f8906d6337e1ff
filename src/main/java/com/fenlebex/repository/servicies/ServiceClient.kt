/*
 * The one Retrofit instance both services use. Its base URL is the payment_links_base_url
 * setting, read from the application context that StoreUserRepository hands over when it is made
 * (every caller reads the signed-in store user from it before a call). Answers are parsed by
 * Jackson and delivered on the main thread.
 */
package com.fenlebex.repository.servicies

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.paymentlinks.R
import com.fenlebex.repository.io.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object ServiceClient {

    val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @Volatile
    private var retrofit: Retrofit? = null

    fun init(context: Context) {
        if (retrofit != null) return
        synchronized(this) {
            if (retrofit == null) {
                val mainThread = Handler(Looper.getMainLooper())
                retrofit = Retrofit.Builder()
                    .baseUrl(context.applicationContext.getString(R.string.payment_links_base_url))
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .callbackExecutor { mainThread.post(it) }
                    .build()
            }
        }
    }

    fun <T> create(api: Class<T>): T =
        (retrofit ?: throw IllegalStateException("StoreUserRepository was never created")).create(api)

    fun bearer(jwt: String) = "Bearer $jwt"

    // An unreadable error body still gives the HTTP code.
    fun errorOf(response: Response<*>): ErrorResponse = errorOf(response.code(), response.errorBody()?.string())

    fun errorOf(code: Int, body: String?): ErrorResponse {
        val parsed = runCatching { mapper.readValue(body, ErrorResponse::class.java) }.getOrNull()
        return ErrorResponse(parsed?.status, code, parsed?.message)
    }

    /** Enqueues the call: a 2xx answer goes to onSuccess, any other to onError, no answer to onFailure. */
    fun <T> Call<T>.answer(success: (Response<T>) -> Unit, error: (ErrorResponse) -> Unit, failure: (Throwable) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) success(response) else error(errorOf(response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                failure(t)
            }
        })
    }
}
