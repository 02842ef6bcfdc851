/*
 * Empty marker whose annotation tells Hilt to install LoginViewModel_HiltModules.BindsModule into
 * the ViewModelComponent, which Hilt creates for each view model instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel_HiltModules.BindsModule"
)
public class _com_bratano_myAIApp_features_authentication_presentation_login_viewmodel_LoginViewModel_HiltModules_BindsModule {
}
