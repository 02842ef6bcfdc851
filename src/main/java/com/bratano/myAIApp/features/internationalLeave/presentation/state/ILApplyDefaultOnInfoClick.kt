/*
 * Ignores the type string it is given; private to its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnInfoClick : (String) -> Unit {
    override fun invoke(type: String) {
        /*NO-OP*/
    }
}
