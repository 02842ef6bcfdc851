/*
 * Wraps the ContactInformation type, including its embedded addresses, in a Gson TypeToken
 * subclass for parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.ContactInformation
import com.google.gson.reflect.TypeToken

class ContactInformationTypeToken : TypeToken<ContactInformation>()
