/*
 * Sets up shared background and main-thread execution once, in the static initializer, when the
 * class loads. Callers hand Runnables to a fixed-size, low-priority thread pool, or post them to a
 * Handler on the main Looper, with or without a delay. Work on the pool may run concurrently and
 * in any order; work posted to the main thread runs in posting order.
 */
package com.eldevia.smslauncher.common.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Threads {
    private static final int NUMBER_OF_ALIVE_CORES = Runtime.getRuntime().availableProcessors();
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    private static final ThreadFactory sDefaultThreadFactory;
    private static final Handler sMainHandler;
    private static final ThreadPoolExecutor sExecutor;
    private static final Executor sSingleThreadExecutor;


    /**
     * Queued without bound, so this never rejects a task for lack of threads; it waits until a
     * pool thread is free.
     */
    public static void postOnThreadPoolExecutor(Runnable pRunnable) {
        sExecutor.execute(pRunnable);
    }

    public static void postOnMainThread(Runnable pRunnable) {
        sMainHandler.post(pRunnable);
    }

    /**
     * pDelay is in milliseconds, as Handler.postDelayed takes.
     */
    public static void postOnMainThreadDelayed(Runnable pRunnable, long pDelay) {
        sMainHandler.postDelayed(pRunnable, pDelay);
    }

    static {
        sDefaultThreadFactory = Executors.defaultThreadFactory();
        sMainHandler = new Handler(Looper.getMainLooper());
        // Pool size is twice the core count minus one, with a floor of two: 4 cores gives 8 - 1 =
        // 7 threads; 1 core gives max(2, 1) = 2.
        int maxfac = NUMBER_OF_ALIVE_CORES * 2;
        int minfac = 2;
        int poolSize = Math.max(minfac, maxfac - 1);
        // A blocking queue that can be bounded but is not by default
        LinkedBlockingDeque<Runnable> lQueue = new LinkedBlockingDeque<Runnable>();

        ThreadFactory lThreadFactory = new ThreadFactory() {
            // Numbers pool threads from 0 in creation order; atomic because threads may be created
            // from different calling threads.
            private AtomicInteger mThreadCount = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread lReturn = sDefaultThreadFactory.newThread(runnable);
                lReturn.setName("pulse-pool-thread-" + mThreadCount.getAndIncrement());
                // Minimum priority keeps pool work from competing with the UI thread.
                lReturn.setPriority(Thread.MIN_PRIORITY);
                return lReturn;
            }
        };
        // Core and max are equal and the queue is unbounded, so the pool never grows past
        // poolSize. Extra tasks wait in the queue, and the 1-second keep-alive never retires
        // core threads here.
        sExecutor = new ThreadPoolExecutor(poolSize, poolSize,
                1, KEEP_ALIVE_TIME_UNIT, lQueue, lThreadFactory);

        // A second executor with a single thread, which runs its tasks one at a time in submission
        // order.
        sSingleThreadExecutor = Executors.newSingleThreadExecutor(
                new ThreadFactory() {

                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread lReturn = sDefaultThreadFactory.newThread(runnable);
                        lReturn.setName("pulse-serial-thread");
                        lReturn.setPriority(Thread.MIN_PRIORITY);
                        return lReturn;
                    }

                });
    }

}
