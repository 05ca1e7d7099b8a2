/*
 * Builds the ResourceViewModel for Koin, resolving all five constructor arguments by type from the
 * scope; each one needs a matching definition, or resolution fails.
 */
package com.sytano.morphmodmutantevol.injection

import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResourceViewModelFactory : Function2<Scope, DefinitionParameters, ResourceViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ResourceViewModel =
        ResourceViewModel(
            appPreference = scope.get(),
            baseUrlWrapper = scope.get(),
            downloader = scope.get(),
            dataRepository = scope.get(),
            providerAuthority = scope.get()
        )

}
