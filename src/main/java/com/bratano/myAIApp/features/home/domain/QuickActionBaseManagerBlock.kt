package com.bratano.myAIApp.features.home.domain

class QuickActionBaseManagerBlock(private val useCase: HomeUseCaseImpl) {
    /**
     * Delegates to fetchAndSaveAEMDataForQuickAction (the base manager list). QuickActionAemSaver awaits it before reading base manager
     * data.
     */
    suspend operator fun invoke() = useCase.fetchAndSaveAEMDataForQuickAction()
}
