/*
 * Declares the app's Koin dependency graph as five modules covering utilities, ad providers, local
 * data, networking and view models. Each single is built once on first request and then shared.
 * Every get() resolves its argument by type at that moment, so modules may reference each other in
 * any order but must all be loaded together.
 */
package com.sytano.morphmodmutantevol.injection

import android.app.Application
import androidx.room.Room
import com.sytano.morphmodmutantevol.App
import com.sytano.morphmodmutantevol.adsdrukcrey.AppLovinProvider
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.adsdrukcrey.FacebookProvider
import com.sytano.morphmodmutantevol.adsdrukcrey.IronSourceProvider
import com.sytano.morphmodmutantevol.adsdrukcrey.UnityProvider
import com.sytano.morphmodmutantevol.api.ApiClient
import com.sytano.morphmodmutantevol.api.ApiService
import com.sytano.morphmodmutantevol.databasedrukcrey.AppDatabase
import com.sytano.morphmodmutantevol.repository.DataRepository
import com.sytano.morphmodmutantevol.repository.PagePreferences
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.util.ProviderAuthority
import com.sytano.morphmodmutantevol.util.download.DownloadLocation
import com.sytano.morphmodmutantevol.viewmodel.DataViewModel
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {

    val utilModule = module {
        single { ConfigStore(get()) }
        single { ProviderAuthority(get()) }
    }

    val adsModule = module {
        single { FacebookProvider(get()) }
        single { UnityProvider(get()) }
        single { AppLovinProvider(get()) }
        single { IronSourceProvider() }
        // AdManager needs seven bindings resolved by type, and a missing one fails only when
        // AdManager is first requested.
        single { AdManager(get(), get(), get(), get(), get(), get(), get()) }
    }

    val dataModule = module {
        single { PagePreferences(get()) }
        single {
            // A schema version change with no matching migration drops and recreates the tables
            // instead of failing, so all stored rows are lost.
            Room.databaseBuilder(
                get(),
                AppDatabase::class.java,
                "mainDb"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
        // Both DAOs come from the one shared AppDatabase instance.
        single { get<AppDatabase>().getResourceDao() }
        single { get<AppDatabase>().getAdDao() }
        // The cast requires the registered Application to be App, and any other class throws
        // ClassCastException on first resolution.
        single { ApiClient((get<Application>() as App).baseUrl) }
        single { DataRepository(get(), get(), get(), get(), get()) }
    }

    val networkModule = module {
        single(definition = LoggingInterceptorFactory)
        // The auth interceptor occupies the Interceptor binding that OkHttpClientFactory reads.
        single<Interceptor>(definition = AuthInterceptorFactory)
        single(definition = OkHttpClientFactory)
        single(definition = KoinRetrofitFactory)
        single { ApiServiceFactory(get()) }
        single(definition = DownloadLocationFactory)
    }

    val viewModelModule = module {
        // Unlike the singles, each ViewModel owner gets its own instance, which survives
        // configuration changes.
        viewModel(definition = DataViewModelFactory)
        viewModel(definition = ResourceViewModelFactory)
    }
}
