package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建管理 {@link androidx.core.util.Pools.Pool} 实例的类，这些实例可以创建新对象和重置或准备重用的对象。
 */
public final class FactoryPools {
    /**
     * Shared by every pool whose objects need no clearing; it keeps no state, so one instance
     * serves all types.
     */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    private static <T extends Poolable> Pools.Pool<T> wrapWithNoOpResetter(
            Pools.Pool<T> pool, Factory<T> factory) {
        return FactoryPools.createPool(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    private static <T> Pools.Pool<T> createPool(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPools.PoolAdapter<T>(pool, factory, resetter);
    }

    private static <T> Resetter<T> getNoOpResetter() {
        // The unchecked cast is harmless because reset ignores its argument and never touches T.
        return (Resetter<T>) FactoryPools.NO_OP_RESETTER;
    }

    /**
     * Returns a non-thread safe {@link Pools.Pool} implementation with the given {@code size} and the
     * given {@link FactoryPools.Factory}.
     */
    public static <T extends Poolable> Pools.Pool<T> simplePool(int size, Factory<T> factory) {
        return wrapWithNoOpResetter(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * 返回具有给定 {@code size} 和给定 {@link FactoryPools.Factory} 的线程安全 {@link Pools.Pool} 实现。
     */
    public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int size, Factory<T> factory) {
        return wrapWithNoOpResetter(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * 返回一个容量为 20 的线程安全 {@link Pools.Pool} 实现，列表被释放回池时会被清空。
     *
     * @param <T> The type of object to store in the Pool.
     */
    public static <T> Pools.Pool<List<T>> listPool() {
        // Holds up to 20 idle lists. More can be acquired, but releases beyond capacity are not
        // retained.
        return synchronizedListPool(20);
    }

    /**
     * 返回一个容量为给定 {@code size} 的线程安全 {@link Pools.Pool} 实现，列表被释放回池时会被清空。
     */
    public static <T> Pools.Pool<List<T>> synchronizedListPool(int size) {
        return FactoryPools.createPool(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Cleared on release so the next acquirer starts empty and old elements
                        // are not kept reachable by the pool.
                        object.clear();
                    }
                });
    }

    /**
     * Resets objects that are released back to a {@link Pools.Pool}.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Allows new instances to be created for a {@link Pools.Pool}.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An interface that can verify that it has not been incorrectly recycled.
     */
    public interface Poolable {
        /**
         * Returns a {@link ReleaseTracker}.
         */
        ReleaseTracker getReleaseTracker();
    }

    /**
     * Wraps a pool so acquire never hands out null: an empty delegate falls back to the factory.
     */
    private static final class PoolAdapter<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> delegate;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        PoolAdapter(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Marked as not released before it is handed out, so checkNotReleased passes for the
            // new holder.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleaseTracker().setReleased(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Flagged before reset and before returning to the delegate, so later use by the old
            // holder fails checkNotReleased. Reset and the flag apply even when the delegate
            // declines the instance.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleaseTracker().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }
}
