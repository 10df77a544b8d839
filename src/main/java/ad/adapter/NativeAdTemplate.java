/*
 * AdTemplate variant that gives the caller the view holding the native ad.
 */
package ad.adapter;

import android.view.View;

public abstract class NativeAdTemplate extends AdTemplate {
   public abstract View getAdView();
}
