/*
 * Pairs a screen type string with a payload of any type, nullable included.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.domain.model

data class DeepLinkData<T : Any?>(val screenType:String,val deepLinkData:T)
