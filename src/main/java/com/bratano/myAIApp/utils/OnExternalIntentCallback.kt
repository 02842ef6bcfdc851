/*
 * A one-method callback whose onExternalIntent takes no arguments and returns nothing.
 */
package com.bratano.myAIApp.utils

interface OnExternalIntentCallback {
    fun onExternalIntent()
}
