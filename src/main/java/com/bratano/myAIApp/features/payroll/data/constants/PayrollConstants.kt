/*
 * Declares an empty object with no constants.
 */
package com.bratano.myAIApp.features.payroll.data.constants

object PayrollConstants
