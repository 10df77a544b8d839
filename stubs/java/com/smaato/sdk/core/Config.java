/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.core;

public class Config {
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }
    public static class ConfigBuilder {
        public ConfigBuilder setHttpsOnly(boolean b) {
            return this;
        }
        public Config build() {
            return new Config();
        }
    }
}
