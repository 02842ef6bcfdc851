package com.bratano.myAIApp.core.biometrics

/**
 * Biometric steps posted on [BiometricEventLiveData] and handled by the main activity.
 */
enum class BiometricEvents {
    START_AUTHENTICATION,
    ASK_FOR_BIOMETRIC,
    SETUP_BIOMETRIC,
    START_ENABLING_BIOMETRIC,
    START_DISABLING_BIOMETRIC
}
