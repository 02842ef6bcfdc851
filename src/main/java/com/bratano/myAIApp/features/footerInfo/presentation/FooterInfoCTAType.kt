/*
 * Declares a singleton object that has no members.
 */
package com.bratano.myAIApp.features.footerInfo.presentation

object FooterInfoCTAType
