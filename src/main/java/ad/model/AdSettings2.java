package ad.model;

import java.util.Comparator;

/** Orders ad units best first: current_priority * 10000 + score, highest first. */
public class AdSettings2 implements Comparator<AdInfo> {
    @Override
    public int compare(AdInfo a, AdInfo b) {
        return Double.compare(b.current_priority * 10000 + b.score, a.current_priority * 10000 + a.score);
    }
}
