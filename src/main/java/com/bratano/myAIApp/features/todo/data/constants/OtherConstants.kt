/*
 * Holds fixed English display strings in a singleton; some are var, so any caller can replace them
 * at runtime and every later reader sees the new text.
 */
package com.bratano.myAIApp.features.todo.data.constants

object OtherConstants {
    val returnToOffice = "Return to Office"
    var leaveType = "Leave Type"
    val duration = "Duration"
    var returningToWork = "Returning to Work"
    var teamAbsences = "Team Absence(s)"
    var viewTeamAbsences = "View Team Absences"
}
