/*
 * Stand-in for the Google Mobile Ads SDK: see MobileAds. The shared part of its full-screen
 * formats: an ad shows once; it is shown, stays up for MobileAds.DISPLAY_MS, rewards the user (when
 * a reward listener was given) and is closed.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback cb = callback;
        if (shown || activity == null) {
            final AdError error = new AdError(shown ? 1 : 3, shown ? "The ad has already been shown." : "No activity to show the ad in.", AdError.DOMAIN);
            MobileAds.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) cb.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        MobileAds.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
            }
        });
        // Closed by a timer here; a real full-screen ad stays up until the user closes it.
        MobileAds.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rewardListener != null) {
                    // Fixed at one of type reward here; the real SDK gives the amount and type set
                    // for the ad unit.
                    rewardListener.onUserEarnedReward(new RewardItem() {
                        @Override
                        public int getAmount() {
                            return 1;
                        }

                        @Override
                        public String getType() {
                            return "reward";
                        }
                    });
                }
                if (cb != null) cb.onAdDismissedFullScreenContent();
            }
        }, MobileAds.DISPLAY_MS);
    }
}
