/*
 * Declares an empty, file-private object that has no members.
 */
package com.bratano.myAIApp.features.holidaycalander.data.mapper

private object EventConstants
