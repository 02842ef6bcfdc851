/*
 * Takes a url, a nullable id and LeaveDetails; invoke is empty, so null ids pass and nothing
 * happens.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myaiappcomponents.leaves.LeaveDetails

private class DefaultNavigateToLeaveHistory : (String, String?, LeaveDetails) -> Unit {
    override fun invoke(url: String, id: String?, leaveDetails: LeaveDetails) { }
}
