/*
 * Ignores the selected flag; private, so referenced only inside its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnSelectionChange : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        /*NO-OP*/
    }
}
