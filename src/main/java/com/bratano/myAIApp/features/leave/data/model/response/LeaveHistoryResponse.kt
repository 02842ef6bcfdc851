/*
 * Declares a class with no properties or body, so its instances carry no response fields.
 */
package com.bratano.myAIApp.features.leave.data.model.response

class LeaveHistoryResponse
