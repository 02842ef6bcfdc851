/*
 * Wraps a flow of quick-link entities as a flow of UI data; mapping runs lazily, only while a
 * caller collects.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickLinkDataFlow(private val flow: Flow<QuickLinkAemEntity>, private val impl: HomeUseCaseImpl, private val employee: EmployeeEntity?) : Flow<QuickLinksUiData> {
    override suspend fun collect(collector: FlowCollector<QuickLinksUiData>) {
        // Each collect call builds a fresh collector, so the upstream is collected once per
        // caller.
        flow.collect(QuickLinkDataCollector(collector ,impl, employee))
    }

}
