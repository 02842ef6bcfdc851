/*
 * Wraps the Address type in a Gson TypeToken subclass for reflective parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.Address
import com.google.gson.reflect.TypeToken

class AddressTypeToken : TypeToken<Address>()
