/*
 * Lets raw quick-link entities feed a UI-data collector by mapping each one with the employee's
 * persona and international-user flag.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null employee passes null for both the persona and the international flag to the mapper.
 */
class QuickLinkDataCollector(private val collector: FlowCollector<QuickLinksUiData>, private val impl: HomeUseCaseImpl, private val employee: EmployeeEntity?) : FlowCollector<QuickLinkAemEntity> {
    override suspend fun emit(value: QuickLinkAemEntity) {
        val data = impl.quickLinksMapper.mapToUiData(
            _entity = value,
            persona = employee?.userPersona,
            isInternationalUser = employee?.isInternationalUser
        )

        // The upstream waits here until the downstream collector has handled the value.
        collector.emit(data)
    }
}
