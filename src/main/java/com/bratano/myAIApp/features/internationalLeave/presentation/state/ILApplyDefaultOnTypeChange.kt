/*
 * A file-private callback that ignores the type string it receives.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnTypeChange : (String) -> Unit {
    override fun invoke(type: String) {
        /*NO-OP*/
    }
}
