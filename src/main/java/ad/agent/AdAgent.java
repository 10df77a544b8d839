/*
 * Answers ad-state queries through a lazily created singleton that holds no state of its own. It
 * forwards to static SelfAgent checks and reads the enabled and showing flags of the PelbeZaStatus
 * instance.
 */
package ad.agent;

import com.yifants.pelbeza.PelbeZaStatus;
import com.yifants.pelbeza.SelfAgent;

public class AdAgent {
    public static AdAgent getInstance() {
        return AgentHolder.instance;
    }

    public boolean hasOffer() {
        return SelfAgent.hasOffer();
    }

    public boolean isReady() {
        return PelbeZaStatus.getInstance().enabled;
    }

    /** A self-served video can be shown. */
    public boolean isAdAvailable() {
        // Short-circuits, so SelfAgent.hasVideo is not consulted while the status flag is
        // disabled.
        return isReady() && SelfAgent.hasVideo();
    }

    /** A self-served full-screen ad is on screen. */
    public boolean isShowing() {
        return PelbeZaStatus.getInstance().showing;
    }

    private static class AgentHolder {
        private static final AdAgent instance = new AdAgent();
    }

    private AdAgent() {
    }
}
