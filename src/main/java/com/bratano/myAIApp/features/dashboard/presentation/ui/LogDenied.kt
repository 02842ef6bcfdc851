/*
 * Logs a debug line under the Firebase tag reporting a denial.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import android.util.Log

object LogDenied : Function0<Unit> {
    override fun invoke() {
        Log.d("Firebase", "Denied")
    }
}
