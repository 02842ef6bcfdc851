/*
 * Receives the outcome of a biometric prompt. MyAIBiometricManager forwards prompt events here,
 * reporting failed attempts as errors.
 */
package com.bratano.myAIApp.core.biometrics

import androidx.biometric.BiometricPrompt

interface MyAIBiometricCallbacks {
    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
    fun onAuthenticationFailed()
    fun onAuthenticationError(errorCode: Int)
    fun onAuthenticationCancelled()
    fun onUserCanAuthenticate()
}
