/* Stand-in for the Google Mobile Ads SDK: see MobileAds. The activity full-screen ads run in. */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
