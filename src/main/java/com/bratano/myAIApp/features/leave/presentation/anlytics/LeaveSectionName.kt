/*
 * Declares a singleton object with no members, so it provides no section names.
 */
package com.bratano.myAIApp.features.leave.presentation.anlytics

object LeaveSectionName {

}
