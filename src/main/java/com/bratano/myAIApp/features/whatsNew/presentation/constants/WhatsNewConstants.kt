/*
 * Declares the WhatsNewConstants singleton object, which has no members.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.constants

object WhatsNewConstants
