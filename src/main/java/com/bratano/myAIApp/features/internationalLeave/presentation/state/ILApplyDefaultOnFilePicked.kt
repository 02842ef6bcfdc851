/*
 * Ignores the picked file's Uri and label; private to its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import android.net.Uri

private object ILApplyDefaultOnFilePicked :
    (Uri, String) -> Unit {
    override fun invoke(uri: Uri, label: String) {
        /*NO-OP*/
    }
}
