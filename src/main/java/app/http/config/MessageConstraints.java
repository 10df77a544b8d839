/*
 * Holds two fixed HTTP message limits, maximum line length and maximum header count. They are set
 * through a fluent Builder whose fields start at -1 when not set, and DEFAULT is a Builder result
 * with both left at -1. The constructor is package-private, so code in other packages obtains
 * instances through newBuilder.
 */
package app.http.config;

public class MessageConstraints implements Cloneable {

    public static final MessageConstraints DEFAULT = newBuilder().build();

    private final int maxLineLength;

    private final int maxHeaderCount;

    MessageConstraints(final int maxLineLength, final int maxHeaderCount) {
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected MessageConstraints clone() throws CloneNotSupportedException {
        // Both fields are final ints, so the shallow copy made by Object.clone copies everything.
        return (MessageConstraints) super.clone();
    }

    public int getMaxHeaderCount() {
        return this.maxHeaderCount;
    }

    public int getMaxLineLength() {
        return this.maxLineLength;
    }

    @Override
    public String toString() {
        return "[maxLineLength=" + this.maxLineLength
                + ", maxHeaderCount=" + this.maxHeaderCount + "]";
    }

    public static class Builder {
        private int maxLineLength;
        private int maxHeaderCount;

        Builder() {
            super();
            this.maxLineLength = -1;
            this.maxHeaderCount = -1;
        }

        /**
         * Each call makes a new instance from the current values, so one Builder can produce
         * several constraints.
         */
        public MessageConstraints build() {
            return new MessageConstraints(this.maxLineLength, this.maxHeaderCount);

        }

        public Builder setMaxLineLength(final int maxLineLength) {
            this.maxLineLength = maxLineLength;
            return this;
        }

        public Builder setMaxHeaderCount(final int maxHeaderCount) {
            this.maxHeaderCount = maxHeaderCount;
            return this;
        }
    }
}
