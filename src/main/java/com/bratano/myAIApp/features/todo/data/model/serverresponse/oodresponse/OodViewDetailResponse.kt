package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

/**
 * The OOD view-detail payload: getOodViewDetail reads the same endpoint as getOodDetail, so it
 * is the same model.
 */
typealias OodViewDetailResponse = OODDetailResponses
