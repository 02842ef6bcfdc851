/*
 * Ignores the removed document it receives; a private singleton seen only in its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myaiappcomponents.common.DocumentDataItem

private object ILApplyDefaultOnDocumentRemoved : (DocumentDataItem) -> Unit {
    override fun invoke(document: DocumentDataItem) {
        /*NO-OP*/
    }
}
