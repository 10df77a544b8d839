/*
 * Plain holder for a named item's hash, version and URL strings.
 */
package com.zenratra.core.plugin;

public class ConfigItem {
    public String name;
    public String hash;
    public String version;
    public String url;
}
