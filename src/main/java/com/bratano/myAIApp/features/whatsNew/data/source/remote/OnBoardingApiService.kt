/*
 * Declares the onboarding remote service interface, which has no members.
 */
package com.bratano.myAIApp.features.whatsNew.data.source.remote

interface OnBoardingApiService
