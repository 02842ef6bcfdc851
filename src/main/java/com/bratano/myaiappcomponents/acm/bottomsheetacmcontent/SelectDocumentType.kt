/*
 * Limits annotated String values to the document-source keys at compile time.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(CAMERA, FILES, PHOTO)
internal annotation class SelectDocumentType
