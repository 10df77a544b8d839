/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
