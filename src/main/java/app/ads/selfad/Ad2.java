package app.ads.selfad;

/** A self-served ad (OfferAd, NativeAd2), as its listener hears of it. */
public interface Ad2 {
}
