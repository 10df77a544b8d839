/*
 * Plain holder for one named config entry with a string value and an optional Float weight.
 */
package app.plugin.data;

public class ConfigItem {
    public String name;
    public String value;
    public Float weight;
}
