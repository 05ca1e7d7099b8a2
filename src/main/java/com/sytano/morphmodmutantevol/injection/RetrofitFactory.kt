/*
 * Builds Retrofit from the given client and the App base URL, with Gson conversion and
 * ResponseAdapterFactory call adapters.
 */
package com.sytano.morphmodmutantevol.injection

import android.app.Application
import com.sytano.morphmodmutantevol.App
import com.sytano.morphmodmutantevol.api.response.ResponseAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory : Function2<OkHttpClient, Application, Retrofit> {
    override fun invoke(client: OkHttpClient, app: Application): Retrofit =
        Retrofit.Builder().client(client)
            .baseUrl("${(app as App).baseUrl}api/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ResponseAdapterFactory())
            .build()
}
