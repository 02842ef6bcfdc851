/*
 * Exposes the stored countries as a Flow read straight from the repository's DAO. The repository's
 * own methods are not used, and the view model holds no other state.
 */
package com.bratano.myAIApp.data.viewModel

import androidx.lifecycle.ViewModel
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.data.repository.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CountryViewModel @Inject constructor(
    countryRepository: CountryRepository
) : ViewModel() {
    /**
     * Built once, when the view model is created.
     */
    val countries: Flow<List<Country>> = countryRepository.countryDataDao.getAllCountriesFlow()
}
