/*
 * Exposes a DataRepository and a ConfigStore through one ViewModel, adding no behavior of its own.
 */
package com.sytano.morphmodmutantevol.viewmodel

import androidx.lifecycle.ViewModel
import com.sytano.morphmodmutantevol.repository.DataRepository
import com.sytano.morphmodmutantevol.util.ConfigStore

class DataViewModel(val dataRepository: DataRepository, val appPreference: ConfigStore) : ViewModel()
