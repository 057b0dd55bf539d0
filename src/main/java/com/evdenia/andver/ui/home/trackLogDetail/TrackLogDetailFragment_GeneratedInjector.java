/*
 * Declares the injection entry point that fills a TrackLogDetailFragment's injected members.
 */
package com.evdenia.andver.ui.home.trackLogDetail;

public interface TrackLogDetailFragment_GeneratedInjector {
  void injectTrackLogDetailFragment(TrackLogDetailFragment trackLogDetailFragment);
}
