/*
 * Builds the DataViewModel for Koin, resolving its repository and preference dependencies by type
 * from the scope; the definition parameters go unused.
 */
package com.sytano.morphmodmutantevol.injection

import com.sytano.morphmodmutantevol.viewmodel.DataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataViewModelFactory : Function2<Scope, DefinitionParameters, DataViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DataViewModel = DataViewModel(
        dataRepository = scope.get(),
        appPreference = scope.get(),
    )
}
