// Stand-in for the AdMob interstitial ad component: the ad service is not rebuilt and no ad is shown.
// LoadAd fires AdLoaded and ShowInterstitialAd fires AdClosed, each from the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial implements Component {
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public AdMobInterstitial(ComponentContainer container) {
  }

  public void AdUnitID(String adUnitId) {
  }

  public void LoadAd() {
    mainThread.post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  public void ShowInterstitialAd() {
    mainThread.post(() -> EventDispatcher.dispatchEvent(this, "AdClosed"));
  }
}
