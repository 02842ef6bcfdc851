/*
 * Declares one suspend check for whether the user counts as international.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase

interface DeepLinkUseCase {
    suspend fun isInternationalUser(): Boolean
}
