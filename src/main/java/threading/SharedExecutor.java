/*
 * Holds one process-wide single-thread executor, created on first getInstance, so tasks run one at
 * a time.
 */
package threading;

public class SharedExecutor extends ScheduledTaskExecutor {
    protected SharedExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    public static SharedExecutor getInstance(){
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        static SharedExecutor instance =new SharedExecutor(1);
    }
}
