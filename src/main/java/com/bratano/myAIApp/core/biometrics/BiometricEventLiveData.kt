package com.bratano.myAIApp.core.biometrics

import androidx.lifecycle.MutableLiveData

/**
 * View models post biometric steps here; the main activity observes them.
 */
class BiometricEventLiveData : MutableLiveData<BiometricEvents>()
