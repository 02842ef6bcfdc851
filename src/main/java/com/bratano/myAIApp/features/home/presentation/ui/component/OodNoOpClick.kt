/*
 * A single shared, stateless callback for OOD cards that ignores the tap entirely.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myaiappcomponents.ood.OodCardDetail

internal object OodNoOpClick : (OodCardDetail) -> Unit {
    override fun invoke(it: OodCardDetail) = Unit
}
