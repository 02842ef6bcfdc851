package com.bratano.myAIApp.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.di.network.RemoteConfigManager
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the main activity: the encrypted preferences it reads and writes, the deep link and
 * login state it waits on, and the app-update check it runs when the network comes back.
 */
@HiltViewModel
class MyAiMainViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    val biometricEvents: BiometricEventLiveData,
    private val myAiMainUseCase: MyAiMainUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val mutableDeepLinkActive = MutableStateFlow(false)
    val deepLinkActive: StateFlow<Boolean> = mutableDeepLinkActive.asStateFlow()

    val loggedInState = MutableStateFlow(hasAccessToken())
    val loggedIn: StateFlow<Boolean> = loggedInState.asStateFlow()

    private val mutableAppUpdateFlow = MutableStateFlow<Serializable?>(null)
    val appUpdateFlow: StateFlow<Serializable?> = mutableAppUpdateFlow.asStateFlow()

    var deepLinkUrl: String? = null
        private set

    init {
        viewModelScope.launch { remoteConfigManager.fetchAndActivate() }
    }

    fun getBooleanFromSharedPref(key: String): Boolean =
        SharedPrefData.getBoolean(sharedPreferences, key)

    fun putBooleanToSharedPref(key: String, value: Boolean) {
        SharedPrefData.putBoolean(sharedPreferences, key, value)
    }

    fun putStringToSharedPref(key: String, value: String) {
        SharedPrefData.putString(sharedPreferences, key, value)
    }

    fun hasAccessToken(): Boolean =
        !SharedPrefData.getString(sharedPreferences, "access_token").isNullOrEmpty()

    fun setDeepLinkUrl(url: String) {
        deepLinkUrl = url
        mutableDeepLinkActive.value = true
    }

    fun updateDeepLinkActiveState(active: Boolean) {
        mutableDeepLinkActive.value = active
    }

    /**
     * Asks the backend whether a newer version must or may be installed; a result that needs no
     * dialog, no network or a failed call leaves the flow as it was.
     */
    fun getAppUpdateData() {
        viewModelScope.launch {
            try {
                myAiMainUseCase.getForceUpdateStatus()?.let { mutableAppUpdateFlow.value = it }
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: InternetException) {
                e.printStackTrace()
            }
        }
    }
}
