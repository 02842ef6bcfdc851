/*
 * Models the screen's outcome as sealed Loading, Success or Error states, distinct from the nested
 * PrivacyPolicyScreenHandler.PrivacyPolicyState.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.state

sealed class PrivacyPolicyState {
    data object Loading : PrivacyPolicyState()
    /**
     * Every field defaults to null, so Error() alone carries no details.
     */
    data class Error(
        val message: String? = null,
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val icon: Int? = null
    ) : PrivacyPolicyState()
    data object Success : PrivacyPolicyState()
}
