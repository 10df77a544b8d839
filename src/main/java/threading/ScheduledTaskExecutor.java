package threading;

import com.zenratra.utils.DLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wraps a scheduled executor but only submits tasks at once. The Future from submit is dropped, so
 * each task logs its own exception.
 */
public class ScheduledTaskExecutor {

    protected ScheduledExecutorService executor;
    /**
     * A pool size of 1 uses a single-thread executor, so tasks run one at a time in submission
     * order.
     */
    protected ScheduledTaskExecutor(int corePoolSize) {
        if (corePoolSize == 1) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        } else {
            this.executor = Executors.newScheduledThreadPool(corePoolSize);
        }
    }

    public void execute(final Runnable runnable) {
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (RuntimeException e) {
                        DLog.e(e);
                        throw e;
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
        }
    }
}
