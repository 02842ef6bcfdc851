package com.bratano.myAIApp.features.internationalLeave.presentation.state

import android.net.Uri

/**
 * The Uri and string are never touched, so no content is read.
 */
private object ILApplyScreenStateHandlerActionHandler25 :
    (Uri, String) -> Unit {
    override fun invoke(p1: Uri, p2: String) {
        /*NO-OP*/
    }
}
