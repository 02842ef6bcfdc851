/*
 * Ignores the DocumentDataItem it receives, giving a document callback that does nothing.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import com.bratano.myaiappcomponents.common.DocumentDataItem

private object OodHistoryScreenNoOpDocument : Function1<DocumentDataItem, Unit> {
    override fun invoke(it: DocumentDataItem) {
    }
}
