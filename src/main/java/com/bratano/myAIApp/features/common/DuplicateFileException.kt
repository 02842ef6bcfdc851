/*
 * Exception subclass with no message or cause; callers tell it apart by type.
 */
package com.bratano.myAIApp.features.common

class DuplicateFileException : Exception()
