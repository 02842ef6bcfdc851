package com.bratano.myAIApp.testing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui.DeepLinkBottomSheets
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.main.navhost.AppNavHost
import com.bratano.myAIApp.utils.myAICustomToast.CustomToastUtil
import com.bratano.myaiappcomponents.theme.MyAppTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hosts the main activity's content (AppNavHost, deep-link sheets, toast) under the app's Hilt component, for tests
 * that begin behind the main activity's rooted-device check: on a host where that check closes the app, this is
 * where the start's screens are reached.
 */
class StartHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }
    private val deepLinkViewModel: DeepLinkViewModel by viewModels()
    private val placeBidViewModel: PlaceBidScreenViewModel by viewModels()

    override fun componentManager() = manager
    override fun generatedComponent(): Any = manager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager.savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        setContent {
            MyAppTheme {
                val navController = rememberNavController()
                AppNavHost(navController, deepLinkViewModel, placeBidViewModel)
                DeepLinkBottomSheets(navController, deepLinkViewModel)
                CustomToastUtil.SetView()
            }
        }
    }
}
