/*
 * Maps observed quick links to UI data for the current employee and sends each result to the
 * caller's collector.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import kotlinx.coroutines.flow.FlowCollector

class HomeQuickLinkDataFromDbCollector(private val useCase: HomeUseCaseImpl) {
    suspend operator fun invoke(collector: FlowCollector<QuickLinksUiData>) {
        // The employee is read once per call, so every emission is mapped with this same value.
        val employee = useCase.employeeInfoSecure.getEmployee()
        val flow = useCase.quickLinksRepository.observeQuickLinks()
        val dataFlow = QuickLinkDataFlow(flow, useCase, employee)

        dataFlow.collect(collector)
    }
}
