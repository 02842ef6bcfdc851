/*
 * A no-argument callback that does nothing, visible only inside its own file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnBack : () -> Unit {
    override fun invoke() {
        /*NO-OP*/
    }
}
