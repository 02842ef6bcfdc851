package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker that Hilt's processor reads to aggregate dependencies; keep it bodiless.
 */
@AggregatedDeps
public class _com_bratano_myAIApp_data_viewModel_CountryViewModel_HiltModules_KeyModule {
}
