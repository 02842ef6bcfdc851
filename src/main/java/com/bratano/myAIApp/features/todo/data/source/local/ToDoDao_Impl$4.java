package com.bratano.myAIApp.features.todo.data.source.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

/**
 * Stateless Callable; it holds no database or query reference.
 */
class ToDoDao_Impl$4 implements Callable {
  @Override
  @NonNull
  public final Object call() {
    throw null;
  }
}
