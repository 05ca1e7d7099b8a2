/*
 * Builds the OkHttpClient from two interceptors that are resolved by type from the Koin scope.
 */
package com.sytano.morphmodmutantevol.injection

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientFactory : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        val logger = scope.get<HttpLoggingInterceptor>()
        val headerInterceptor = scope.get<Interceptor>()
        return OkHttpClient.Builder().let { builder ->
            builder.interceptors().add(logger)
            builder.interceptors().add(headerInterceptor)
            builder.build()
        }
    }
}
