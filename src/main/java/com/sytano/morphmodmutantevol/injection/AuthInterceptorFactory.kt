/*
 * Builds an AuthInterceptor for Koin by resolving the Application from the scope; the definition
 * parameters are ignored.
 */
package com.sytano.morphmodmutantevol.injection

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthInterceptorFactory : Function2<Scope, DefinitionParameters, AuthInterceptor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthInterceptor {
        val application = scope.get<Application>()
        return AuthInterceptor(application)
    }

}
