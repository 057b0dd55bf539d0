/*
 * Declares the injection entry point that fills a TrackNumberFragment's injected members.
 */
package com.evdenia.andver.ui.home.trackNumber;

public interface TrackNumberFragment_GeneratedInjector {
  void injectTrackNumberFragment(TrackNumberFragment trackNumberFragment);
}
