package com.bratano.myAIApp.features.home.domain

class QuickActionBaseManagerBlock(private val useCase: HomeUseCaseImpl) {
    /**
     * Delegates to fetchBaseMangerData. QuickActionAemSaver awaits it before reading base manager
     * data.
     */
    suspend operator fun invoke() = useCase.fetchBaseMangerData()
}
