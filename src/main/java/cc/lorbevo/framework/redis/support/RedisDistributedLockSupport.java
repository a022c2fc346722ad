package cc.lorbevo.framework.redis.support;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * 封装 Redis 分布式锁操作
 */
public interface RedisDistributedLockSupport {

    /**
     * 申请分布式锁
     *
     * @param lockKey   锁标识号
     * @param timeUnit  时间单位
     * @param waitTime  尝试获取锁的最大等待时间
     * @param leaseTime 锁定释放时间。该值一定要大于业务处理时间，否则不能保证临界区代码串行执行！
     * @param block     需要加锁运行的代码块
     * @return 若上锁成功且执行成功，则返回 true；其它情形都返回 false
     */
    boolean executeWithLock(String lockKey, TimeUnit timeUnit, int waitTime, int leaseTime, Runnable block);

    /**
     * 申请分布式锁
     *
     * @param lockKey          锁标识号
     * @param timeUnit         时间单位
     * @param waitTime         尝试获取锁的最大等待时间
     * @param leaseTime        锁定释放时间。该值一定要大于业务处理时间，否则不能保证临界区代码串行执行！
     * @param block            需要加锁运行的代码块
     * @param exceptionHandler 自定义异常处理器
     * @return 若上锁成功且执行成功，则返回 true；其它情形都返回 false
     */
    boolean executeWithLock(String lockKey, TimeUnit timeUnit, int waitTime, int leaseTime, Runnable block, Consumer<Exception> exceptionHandler);

}
