package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initializer for tracking if deep link has been processed.
 * 
 * This ensures deep links are only processed once.
 * 
 * Design Pattern: Invoke Function Class
 * 
 * @return Mutable state flag indicating if deep link has been processed (initially false)
 */
private class HasProcessedDeepLinkInitializer : () -> MutableState<Boolean> {
    /**
     * Each call creates a new, independent flag set to false. Its value survives only while the
     * caller keeps this one instance.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
