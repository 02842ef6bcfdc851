/*
 * Ignores the toggled flag; ILApplyDefaultOnCheckedChange has the same one-Boolean shape.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnToggle : (Boolean) -> Unit {
    override fun invoke(toggled: Boolean) {
        /*NO-OP*/
    }
}
