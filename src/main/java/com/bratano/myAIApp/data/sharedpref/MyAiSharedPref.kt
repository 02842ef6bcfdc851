/*
 * Declares the class MyAiSharedPref, with no members or constructor parameters.
 */
package com.bratano.myAIApp.data.sharedpref

class MyAiSharedPref
