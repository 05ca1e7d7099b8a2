/*
 * Builds a DownloadLocation for Koin from the Context held in the scope, so a Context definition
 * must exist before this is requested.
 */
package com.sytano.morphmodmutantevol.injection

import android.content.Context
import com.sytano.morphmodmutantevol.util.download.DownloadLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadLocationFactory : Function2<Scope, DefinitionParameters, DownloadLocation> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadLocation {
        val context = scope.get<Context>()
        return DownloadLocation(context)
    }

}
