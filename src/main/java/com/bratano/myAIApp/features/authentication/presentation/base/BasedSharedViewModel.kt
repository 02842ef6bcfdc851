/*
 * Chooses the app's start route and publishes it through a StateFlow that holds null until it is
 * chosen. init starts two independent coroutines: one reads login state and a stored version
 * number to emit the route, and the other calls the employee lookup on the injected IO dispatcher.
 */
package com.bratano.myAIApp.features.authentication.presentation.base

import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BasedSharedViewModel @Inject constructor(
  val sharedPreferences: SharedPreferences,
  private val authenticationUseCase: AuthenticationUseCase,
  private val employeeInfoSecure: EmployeeInfoSecure,
  @IoDispatcher dispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Null until the first emit, so collectors should ignore it.
   */
  private val mutableRoute = MutableStateFlow<String?>(null)
  val route: StateFlow<String?> = mutableRoute.asStateFlow()

  /**
   * Picks the start route: onboarding when logged out, otherwise the dashboard,
   * or the what's-new screen once after the stored app version changes.
   */
  init {
    viewModelScope.launch {
      if (authenticationUseCase.isLoggedIn()) {
        val prevVersion = sharedPreferences.getInt("previous_app_version", 0)

        if (25 == prevVersion) {
          mutableRoute.emit("dashboardGraph")
        } else {
          // Any stored value other than 25, including the default 0, saves 25 first, so the next
          // launch goes to dashboardGraph.
          sharedPreferences.edit { putInt("previous_app_version", 25) }
          mutableRoute.emit("whatsNew")
        }
      } else {
        mutableRoute.emit("onboarding")
      }
    }

    // The result is discarded, and routing never waits for it.
    viewModelScope.launch(dispatcher) {  employeeInfoSecure.getEmployee() }
  }
}
