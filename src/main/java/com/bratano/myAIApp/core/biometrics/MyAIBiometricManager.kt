/*
 * Wraps an AndroidX biometric prompt for one activity and passes its results on to a
 * MyAIBiometricCallbacks. Callers must assign biometricPrompt and biometricPromptInfo before
 * calling authenticate, or the lateinit reads throw. authenticationCallback is the relay that can
 * be handed to the prompt.
 */
package com.bratano.myAIApp.core.biometrics

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

class MyAIBiometricManager(
    activity: FragmentActivity,
    val biometricCallbacks: MyAIBiometricCallbacks
) {

    val biometricManager: BiometricManager = BiometricManager.from(activity)
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var biometricPromptInfo: BiometricPrompt.PromptInfo

    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            biometricCallbacks.onAuthenticationError(errorCode)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            biometricCallbacks.onAuthenticationSucceeded(result)
        }

        // An unrecognised attempt is reported through onAuthenticationError, not
        // onAuthenticationFailed, so receivers only see it as that error code.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // App-defined error code for an unrecognised biometric attempt
            biometricCallbacks.onAuthenticationError(2915)
        }
    }

    suspend fun authenticate() {
        // Waits 200 ms before showing the prompt. Because this is a suspend function, it must be
        // called from a coroutine.
        delay(200L)
        biometricPrompt.authenticate(biometricPromptInfo)
    }
}
