package com.bratano.myAIApp.core.biometrics

import androidx.lifecycle.LiveData

/**
 * It adds no setter, so setValue and postValue stay protected and outside code can only observe.
 */
class BiometricEventLiveData : LiveData<BiometricEvents>()
