/*
 * Entry point in the singleton component that injects the application's fields;
 * Hilt_MyAIApplication casts the component to this type.
 */
package com.bratano.myAIApp.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyAIApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyAIApplication_GeneratedInjector {
  void injectMyAIApplication(MyAIApplication myAIApplication);
}
