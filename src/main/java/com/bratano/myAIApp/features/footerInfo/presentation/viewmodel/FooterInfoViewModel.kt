/*
 * Hilt-injected view model that holds the footer info use case and exposes that same instance to
 * the screen as the public useCase property.
 */
package com.bratano.myAIApp.features.footerInfo.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.bratano.myAIApp.features.footerInfo.domain.FooterInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FooterInfoViewModel @Inject constructor(
    private val footerInfoUseCase: FooterInfoUseCase
) : ViewModel() {
    val useCase = footerInfoUseCase
}
