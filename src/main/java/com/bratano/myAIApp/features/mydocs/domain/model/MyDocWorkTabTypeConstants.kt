/*
 * One shared singleton instance, initialised lazily the first time it is referenced.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

object MyDocWorkTabTypeConstants
