/*
 * Supplies an HttpLoggingInterceptor at BODY level, which logs request and response lines, headers
 * and bodies; the definition parameters are ignored.
 */
package com.sytano.morphmodmutantevol.injection

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggingInterceptorFactory : Function2<Scope, DefinitionParameters, HttpLoggingInterceptor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
}
