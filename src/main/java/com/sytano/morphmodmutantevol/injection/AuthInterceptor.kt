package com.sytano.morphmodmutantevol.injection

import android.app.Application
import com.sytano.morphmodmutantevol.App
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Adds the authorization header to every request, reading its name and Bearer value from App at
 * request time.
 */
class AuthInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException if the registered Application is not App.
        val app = application as App
        // The chain is cast to RealInterceptorChain, so a different Chain implementation fails
        // here.
        return (chain as RealInterceptorChain).let { i ->
            val request = i.request().newBuilder()
                .addHeader(app.secretKeyName,"Bearer ${app.secretKeyValue}")
                .build()
            i.proceed(request)

        }
    }
}
