package app.pool;

/**
 * Used to track whether or not an object has been incorrectly released and then reused.
 *
 * <p>Use this class by calling {@link #setReleased(boolean released) setReleased(true)} when the
 * object is released to the pool, {@link #setReleased(boolean released) setReleased(false)}
 * whenever the object is acquired from the pool again and {@link #checkNotReleased()} whenever
 * the class detects that it is being used.
 */
public abstract class ReleaseTracker {
    /**
     * Creates a new release checking tracker.
     */
    public static ReleaseTracker create() {
        return new ReleaseTrackerImpl();
    }

    /**
     * A private constructor limits subclasses to the nested implementation, so create() is the
     * only way to obtain one.
     */
    private ReleaseTracker() {
    }

    abstract void setReleased(boolean isReleased);

    public abstract void checkNotReleased();

    private static class ReleaseTrackerImpl extends ReleaseTracker {
        /**
         * Volatile so a release flag set on one thread is seen by checks on another.
         */
        private volatile boolean isReleased;

        ReleaseTrackerImpl() {
            super();
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void checkNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
