package com.evdenia.andver;

public interface EvdeNia_GeneratedInjector {
  /**
   * Callers pass the EvdeNia instance itself; what happens on null depends on the implementation.
   */
  void injectEvdeNia(EvdeNia evdeNia);
}
