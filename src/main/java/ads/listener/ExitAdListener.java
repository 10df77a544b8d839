/*
 * Exit-prompt listener: subclasses handle the exit and decline choices, and load, click and error
 * events are ignored.
 */
package ads.listener;

public abstract class ExitAdListener extends AdListener2 {
    public abstract void onExit();

    public abstract void onNo();
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdError(String error) {
    }
}
