/*
 * Runs a task while holding a Redisson lock named by a key, and returns true only when the lock
 * was taken and the task finished without throwing.
 */
package cc.lorbevo.framework.redis.support;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.redisson.api.RedissonClient;

/**
 * Redisson 分布式锁实现
 */
public record RedissonDistributedLockSupport(RedissonClient redissonClient) implements RedisDistributedLockSupport {

    @Override
    public boolean executeWithLock(String lockKey, TimeUnit timeUnit, int waitTime, int leaseTime, Runnable block) {
        // Delegates with a handler that ignores the exception, so failures show only as false.
        return executeWithLock(lockKey, timeUnit, waitTime, leaseTime, block, e -> { });
    }

    @Override
    public boolean executeWithLock(String lockKey, TimeUnit timeUnit, int waitTime, int leaseTime, Runnable block, Consumer<Exception> exceptionHandler) {
        var lock = redissonClient.getLock(lockKey);
        try {
            // If the lock is not obtained within waitTime, the block is skipped and nothing is
            // unlocked.
            if (!lock.tryLock(waitTime, leaseTime, timeUnit)) {
                return false;
            }
            try {
                block.run();
            } finally {
                // Unlocking in finally frees the key even when the block throws; that exception
                // then reaches the handler and yields false.
                lock.unlock();
            }
            return true;
        } catch (Exception e) {
            exceptionHandler.accept(e);
            return false;
        }
    }

}
