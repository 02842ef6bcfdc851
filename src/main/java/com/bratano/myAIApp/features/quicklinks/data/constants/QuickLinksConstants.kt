/*
 * Declares an empty singleton object that holds no values.
 */
package com.bratano.myAIApp.features.quicklinks.data.constants

object QuickLinksConstants {
}
