/*
 * Declares an empty class that has no state and no methods.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

class ProfileTypeConverter {
}
