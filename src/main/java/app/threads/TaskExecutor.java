package app.threads;

import com.zenratra.utils.LogUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TaskExecutor {
    private ScheduledExecutorService executor;

    public static TaskExecutor getInstance() {
        return InstanceHolder.instance;
    }

    private TaskExecutor() {
        // Three threads are shared by every caller of getInstance.
        executor = Executors.newScheduledThreadPool(3);
    }

    public void execute(final Runnable runnable) {
        try {
            // submit keeps a task's exception in the returned Future, which is never read, so the
            // task logs its own exception. This catch only sees failures of submit itself.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (RuntimeException e) {
                        LogUtils.e(e.getMessage());
                        throw e;
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The holder class builds the single instance on the first getInstance call.
     */
    static class InstanceHolder {
        static TaskExecutor instance = new TaskExecutor();
    }
}
