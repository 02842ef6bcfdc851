/*
 * Declares an empty singleton object with no members.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.newrequest

object AcmNewRequestHelper
