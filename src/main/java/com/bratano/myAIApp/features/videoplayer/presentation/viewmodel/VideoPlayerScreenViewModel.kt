/*
 * Holds the video URL taken from the saved state arguments and exposes it as a read-only flow.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoPlayerScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing "video_url" key gives an empty string, never null.
     */
    private val mutableVideoUrl=MutableStateFlow(savedStateHandle.get<String>("video_url")?:"")
    val videoUrl: StateFlow<String> =mutableVideoUrl

}
