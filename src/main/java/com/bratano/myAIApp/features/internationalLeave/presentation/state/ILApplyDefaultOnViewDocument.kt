/*
 * Ignores the document file it is handed, so nothing is opened or shown.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single DocumentFileData parameter; the companion keeps one instance.
 */
internal class ILApplyDefaultOnViewDocument : Lambda<Unit>(1),
    (DocumentFileData) -> Unit {
    override fun invoke(file: DocumentFileData) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnViewDocument()
    }
}
