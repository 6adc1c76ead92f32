package com.belteria.module.commons.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池统一管理
 *
 */
public class ExecutorsUtils {

    /**
     * Created eagerly on class load. The constructor is public, so further instances, each with
     * its own threads, can still be made.
     */
    private static final ExecutorsUtils INSTANCE = new ExecutorsUtils();

    private final ExecutorService logSingleThreadExecutors;
    private final ExecutorService requestSingleThreadExecutors;
    private final ExecutorService cachedThreadPools;

    public ExecutorsUtils() {

        // Tasks on each single-thread executor run one at a time, in the order they were
        // submitted.
        logSingleThreadExecutors = Executors.newSingleThreadExecutor();

        requestSingleThreadExecutors = Executors.newSingleThreadExecutor();

        // With an unbounded queue, a new task is queued only once all 15 core threads are busy,
        // so up to 15 tasks run at a time. Idle workers end after 60 seconds.
        cachedThreadPools = new ThreadPoolExecutor(15,
                15,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        ((ThreadPoolExecutor) cachedThreadPools).allowCoreThreadTimeOut(true);

    }
    public static ExecutorsUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 日志统一单线程池
     */
    public ExecutorService getLogSingleThreadExecutors() {
        return logSingleThreadExecutors;
    }

    /**
     * 网络请求统一单线程池
     */
    public ExecutorService getRequestSingleThreadExecutors() {
        return requestSingleThreadExecutors;
    }

    /**
     * 通用线程池
     */
    public ExecutorService getCachedThreadPools() {
        return cachedThreadPools;
    }
}
