/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public class Events {
    public static class ChartboostCacheEvent {
    }
    public static class ChartboostShowEvent {
    }
    public static class ChartboostClickEvent {
    }
    public static class ChartboostCacheError {
        public static enum Code {
            INTERNAL, NO_AD_FOUND;
        }
        public Code code = Code.INTERNAL;
    }
    public static class ChartboostShowError {
    }
    public static class ChartboostClickError {
    }
}
