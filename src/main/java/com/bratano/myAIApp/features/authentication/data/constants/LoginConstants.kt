/*
 * Declares an empty singleton object for login constants, with no members.
 */
package com.bratano.myAIApp.features.authentication.data.constants

object LoginConstants
{
}
