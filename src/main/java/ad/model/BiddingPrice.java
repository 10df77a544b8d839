/*
 * Holds one bid: the platform name, the price and the ad type, each written by its setter and read
 * back unchanged by its getter.
 */
package ad.model;

/** One bid: the bidding platform, the ad type and the price. */
public class BiddingPrice {
    private String platform;
    private double price;
    private String adType;

    /**
     * Returns what setPlatform stored.
     */
    public String getPlatformName() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
