/*
 * Runs submitted Runnables on one shared thread pool that the first getInstance call builds. The
 * pool, its queue and its thread factory are static, so every caller feeds the same executor.
 */
package ad.manager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务分发执行
 */
public class TaskExecutor {
    private TaskExecutor(){
        //create core pool
        createExecutor();
    }

    private static final int corePoolSize = Runtime.getRuntime().availableProcessors();

    private static final int maxPoolSize = corePoolSize*2;


    /**
     * The queue holds only corePoolSize tasks. Once it is full the pool grows up to maxPoolSize
     * threads, and beyond that execute throws RejectedExecutionException under
     * ThreadPoolExecutor's default handler.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(corePoolSize);

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            // The counter gives each new thread a distinct, increasing number in its name,
            // starting at 1.
            return new Thread(r, "MangoTask #" + threadNumber.getAndIncrement());
        }
    };

    private static ExecutorService executor;


    private void createExecutor(){
        //60 seconds to live
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 60L, TimeUnit.SECONDS, workQueue, threadFactory);
    }
    //instance
    private static TaskExecutor instance;

    public static TaskExecutor getInstance(){
        if(instance == null) instance = new TaskExecutor();
        return instance;
    }

    public void execute(Runnable run){
        executor.execute(run);
    }
}
