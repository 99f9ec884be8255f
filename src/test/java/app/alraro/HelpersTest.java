/*
 * Robolectric tests of small helpers: an object pool that reuses released objects and limits how
 * many it keeps idle, a float adapter driven by a token reader, a request task that runs a
 * callback with fixed arguments, and the default error handler. Each test builds the helper
 * directly, feeds it inline fakes and records the calls it sees in a list.
 */
package app.alraro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void objectPoolReusesReleasedAndKeepsTenIdle() {
        ObjectPool pool = new ObjectPool();
        RecycledObject first = pool.acquire();
        pool.release(first);
        // The released object comes back first. After that the pool is empty, so the next acquire
        // has to create a new object.
        assertSame(first, pool.acquire());
        assertNotSame(first, pool.acquire());
        // Twelve releases into the now-empty pool leave ten idle objects, so releases beyond ten
        // are dropped.
        for (int i = 0; i < 12; i++) pool.release(new RecycledObject());
        assertEquals(10, pool.pool.size());
    }

    @Test
    public void floatValueAdapterReadsNullOrFloatAndWritesNumber() {
        List<Object> calls = new ArrayList<>();
        class Reader implements ValueReader {
            final ValueToken token;
            Reader(ValueToken token) { this.token = token; }
            public ValueToken peek() { return token; }
            public void nextNull() { calls.add("null"); }
            public double nextDouble() { return 1.5; }
        }
        FloatValueAdapter adapter = new FloatValueAdapter();
        // A NULL token is consumed through nextNull and read returns null rather than 0; the
        // recorded "null" shows nextNull ran once.
        assertNull(adapter.read(new Reader(ValueToken.NULL)));
        assertEquals(Arrays.asList("null"), calls);
        assertEquals(1.5f, adapter.read(new Reader(ValueToken.NUMBER)));
        // calls already holds "null" at index 0, so the float passed to the writer lands at index
        // 1.
        adapter.write(calls::add, 2.5f);
        assertEquals(2.5f, calls.get(1));
    }

    @Test
    public void requestTaskPassesItsValuesAndDropsIOException() {
        List<Object> calls = new ArrayList<>();
        DecodeOptions options = new DecodeOptions() { };
        new RequestTask((animated, start, end, o) -> {
            calls.addAll(Arrays.asList(animated, start, end, o));
            // The callback records its arguments and then throws ReadFailedException, yet execute
            // returns normally. The second task shows that an IllegalStateException does reach the
            // caller.
            throw new ReadFailedException();
        }, "gif", new Object[0], true, 2, 5, options).execute();
        assertEquals(Arrays.asList(true, 2, 5, options), calls);
        RequestTask failing = new RequestTask((animated, start, end, o) -> {
            throw new IllegalStateException("bad frame");
        }, "gif", null, false, 0, 0, null);
        assertThrows(IllegalStateException.class, failing::execute);
    }

    @Test
    public void defaultHandlerLogsTheThrowable() {
        IOException failure = new IOException("disk full");
        ErrorHandler.DEFAULT_HANDLER.handle(failure);
        // The handler logs under LoggingHandler.TAG with the exception object itself attached to
        // the first entry.
        assertSame(failure, ShadowLog.getLogsForTag(LoggingHandler.TAG).get(0).throwable);
    }
}
