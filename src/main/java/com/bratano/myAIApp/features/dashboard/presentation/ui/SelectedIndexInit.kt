package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The bottom bar's starting index: -1 (no tab selected yet) starts on the first item.
 */
fun selectedIndexInit(selectedTab: Int): MutableIntState =
    mutableIntStateOf(if (selectedTab == -1) 0 else selectedTab)
