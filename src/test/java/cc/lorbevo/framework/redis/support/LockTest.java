/*
 * Starts a Spring context through auto-configuration and checks three things: the lock bean and
 * properties are injected, a held key refuses a second caller, and an exception from the block
 * reaches the handler.
 */
package cc.lorbevo.framework.redis.support;

import static java.util.concurrent.CompletableFuture.supplyAsync;
import static java.util.concurrent.TimeUnit.SECONDS;

import cc.lorbevo.framework.core.props.HelioProperties;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 自动配置与锁测试
 */
@SpringBootTest(classes = LockTest.class)
@EnableAutoConfiguration
class LockTest {

    @Autowired
    RedisDistributedLockSupport lock;

    @Test
    void injectsProperties(@Autowired HelioProperties properties) {
    }

    @Test
    void heldKeyRefusesOthers() {
        // The inner call runs on another thread while the outer one holds "k", because a Redisson
        // lock is reentrant for its holder; with waitTime 0 it must return false.
        Assertions.assertTrue(lock.executeWithLock("k", SECONDS, 0, 9, () -> Assertions.assertFalse(
                supplyAsync(() -> lock.executeWithLock("k", SECONDS, 0, 9, () -> { }, Assertions::fail)).join())));
    }

    @Test
    void failureGoesToHandler() {
        // A one-element array lets the lambda record the handled exception.
        Exception[] handled = new Exception[1];
        RuntimeException failure = new RuntimeException();
        Assertions.assertFalse(lock.executeWithLock("k", SECONDS, 0, 9, () -> { throw failure; }, e -> handled[0] = e));
        Assertions.assertSame(failure, handled[0]);
    }

}
