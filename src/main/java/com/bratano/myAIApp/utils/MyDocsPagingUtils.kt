package com.bratano.myAIApp.utils

import androidx.paging.PagingState

/** The refresh key of [state], for sources that call it in plain function form. */
fun <V : Any> getRefreshKey(state: PagingState<Int, V>): Int? = state.getRefreshKey()
