/*
 * Application entry point: reads the content server's base URL and auth header name and value from
 * string resources into public fields, then starts Koin with the util, ads, data, network and
 * view-model modules.
 */
package com.sytano.morphmodmutantevol

import android.app.Application
import com.sytano.morphmodmutantevol.injection.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    /** The content server's address and auth header, read from the settings in res/values. */
    lateinit var baseUrl: String
    lateinit var secretKeyName: String
    lateinit var secretKeyValue: String

    override fun onCreate() {
        super.onCreate()
        baseUrl = getString(R.string.base_url)
        secretKeyName = getString(R.string.secret_key_name)
        secretKeyValue = getString(R.string.secret_key_value)
        // The fields are set before Koin starts; because they are lateinit, reading one before
        // onCreate runs throws.
        startKoin {
            androidContext(this@App)
            modules(
                AppModules.utilModule,
                AppModules.adsModule,
                AppModules.dataModule,
                AppModules.networkModule,
                AppModules.viewModelModule
            )
        }
    }
}
