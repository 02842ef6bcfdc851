/*
 * Loads the what's-new list once, when the view model is created. The list is published through a
 * flow that holds an empty list until the load returns.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnWhatsNewUseCase
import com.bratano.myaiappcomponents.whatNew.OnBoardingData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val useCase: OnWhatsNewUseCase
) : ViewModel() {

    val whatsNewList = MutableStateFlow<List<OnBoardingData>>(emptyList())
  /**
   * This is just a second name for the same mutable flow as whatsNewList, not a separate copy.
   */
  val whatsNewListFlow: MutableStateFlow<List<OnBoardingData>> = whatsNewList

    init {
        viewModelScope.launch {
            // Because the load runs in viewModelScope, it is cancelled if the view model is
            // cleared before the use case returns.
            whatsNewList.value = useCase.getAemDataWhatsNew()
        }
    }
}
