/*
 * Declares a singleton object with no members, so it exposes no data.
 */
package com.bratano.myAIApp.features.leave.mockdata

object LeaveMockData {

}
