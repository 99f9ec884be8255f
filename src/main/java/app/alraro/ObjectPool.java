package app.alraro;

import java.util.ArrayDeque;
import java.util.Queue;

public class ObjectPool {
    public final Queue<PoolTypes.Entry> pool = new ArrayDeque<>();

    /**
     * An empty pool yields a new object, so acquire never returns null.
     */
    public RecycledObject acquire() {
        RecycledObject obj;
        // ArrayDeque is not thread-safe, so every access here holds the queue's lock.
        synchronized (pool) {
            obj = (RecycledObject) pool.poll();
        }
        return obj == null ? new RecycledObject() : obj;
    }

    public void release(RecycledObject obj) {
        synchronized (pool) {
            // Keeps at most 10 idle objects; extras are left to the garbage collector.
            if (pool.size() < 10) {
                pool.offer(obj);
            }
        }
    }
}
