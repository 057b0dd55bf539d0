/*
 * Ids of the bindable properties data binding tracks: _all is 0, viewState is 1.
 */
package com.evdenia.andver;

public class BR {
  public static final int _all = 0;

  public static final int viewState = 1;
}
