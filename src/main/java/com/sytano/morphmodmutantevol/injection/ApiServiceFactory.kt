/*
 * Creates the Retrofit-generated implementation of ApiService from the given Retrofit instance.
 */
package com.sytano.morphmodmutantevol.injection

import com.sytano.morphmodmutantevol.api.ApiService
import retrofit2.Retrofit

object ApiServiceFactory : Function1<Retrofit, ApiService> {
    override fun invoke(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
