/*
 * Runs the use case refresh as an invokable step for the banner saver.
 */
package com.bratano.myAIApp.features.home.domain

class HomeBannerRefreshBlock(private val useCase: HomeUseCaseImpl) {
    suspend operator fun invoke() = useCase.refresh()
}
