/*
 * Adds an authorization header to each outgoing request, taking the header name and the bearer
 * token from the App instance.
 */
package com.sytano.morphmodmutantevol.injection

import android.app.Application
import com.sytano.morphmodmutantevol.App
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the Application passed in is not App.
        val app = application as App
        val request = chain.request().newBuilder()
            .addHeader(app.secretKeyName,"Bearer ${app.secretKeyValue}")
            .build()
        return chain.proceed(request)
    }
}
