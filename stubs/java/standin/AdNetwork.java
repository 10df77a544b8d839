/*
 * Shared by the stand-ins of the ad networks' SDKs (IronSource, Chartboost, Helium, Facebook, InMobi,
 * PubMatic, Smaato, Unity, Mintegral, Pangle, Vungle, AppLovin): each network has an ad for every
 * placement. It answers on the main thread, as the SDKs do; a full-screen ad is shown, stays up for
 * DISPLAY_MS, then ends (the reward of a rewarded ad, then the close).
 */
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    /** How long a full-screen ad stays up before the user closes it. */
    public static final long DISPLAY_MS = 1000;

    /** The network's answer: on the main thread, after what runs now. */
    public static void answer(Runnable answer) {
        answer(answer, 0);
    }

    /** The network's answer, after delayMs. */
    public static void answer(Runnable answer, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMs);
    }

    /** A full-screen ad: shown now, ended after DISPLAY_MS. */
    public static void show(Runnable shown, Runnable ended) {
        answer(shown);
        answer(ended, DISPLAY_MS);
    }

    private AdNetwork() {
    }
}
