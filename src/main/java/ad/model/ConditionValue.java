package ad.model;

/** A number that applies when its condition holds (adnet priorities). */
public class ConditionValue {
    public int value;
    public String condition;
}
