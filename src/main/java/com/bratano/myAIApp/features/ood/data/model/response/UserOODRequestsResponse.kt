/*
 * Holds one data field whose JSON key is simply its property name.
 */
package com.bratano.myAIApp.features.ood.data.model.response

data class UserOODRequestsResponse(
    val data: Data
)
