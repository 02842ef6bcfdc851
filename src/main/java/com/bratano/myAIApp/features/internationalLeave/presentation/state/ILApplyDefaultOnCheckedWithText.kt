/*
 * Ignores both the checked flag and the text; visible only in its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnCheckedWithText :
    (Boolean, String) -> Unit {
    override fun invoke(checked: Boolean, text: String) {
        /*NO-OP*/
    }
}
