/*
 * Connects Koin to RetrofitFactory by resolving the OkHttpClient and the Application from the
 * scope and passing them in.
 */
package com.sytano.morphmodmutantevol.injection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object KoinRetrofitFactory : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit = RetrofitFactory(
        client = scope.get(),
        app = scope.get(),
    )
}
