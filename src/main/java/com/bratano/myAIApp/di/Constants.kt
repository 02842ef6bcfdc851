/*
 * Declares the Constants object, which has no members.
 */
package com.bratano.myAIApp.di

object Constants
