/* Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter: the key of its request extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
