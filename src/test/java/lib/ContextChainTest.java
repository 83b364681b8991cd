/*
 * Tests for two pieces of dispatch code. CombinedContext is a linked chain of coroutine context
 * elements, and the first test checks its lookup, removal, string form, equality and hash.
 * TaskEventLoop holds a task queue, and the second test checks that tasks run in FIFO order,
 * including after the queue grows past 16 entries. It also checks that shutdown follows a use
 * count in which unconfined and confined users are tracked separately.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.dispatch.DispatchTask;
import app.dispatch.TaskEventLoop;
import core.context.tree.CombinedContext;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContextChainTest {
    /**
     * These three fields are one element of each key type: a Job, a CoroutineName and a
     * ContinuationInterceptor.
     */
    private final Job job = JobKt.Job(null);
    private final CoroutineName name = new CoroutineName("scan");
    private final CoroutineContext.Element dispatcher = Dispatchers.getUnconfined();
    // job is the oldest element, dispatcher the newest
    private final CombinedContext chain = new CombinedContext(dispatcher, new CombinedContext(name, job));

    @Test
    public void contextsFoldFindMinusAndCompare() {
        // toString lists the elements oldest first, which is the reverse of the nesting order in
        // the constructor.
        assertEquals("[" + job + ", " + name + ", " + dispatcher + "]", chain.toString());
        assertSame(name, chain.get(CoroutineName.Key));
        CoroutineName newer = new CoroutineName("newer");
        // Wrapping a chain with a newer element of the same key hides the older one on lookup.
        assertSame(newer, new CombinedContext(newer, chain).get(CoroutineName.Key));

        // The Unconfined dispatcher is the ContinuationInterceptor, so removing that key drops the
        // newest element and returns the parent unchanged.
        assertSame(chain.parent, chain.minusKey(ContinuationInterceptor.Key));
        // When the key is absent, the same chain instance comes back rather than a copy.
        assertSame(chain, chain.minusKey(kotlinx.coroutines.CoroutineExceptionHandler.Key));
        // If removal leaves a single element, that element itself is returned, not a one-item
        // chain.
        assertSame(name, new CombinedContext(name, job).minusKey(Job.Key));
        // Removing a key from the middle of the chain rebuilds it from the remaining two elements.
        assertEquals(new CombinedContext(dispatcher, name), chain.minusKey(Job.Key));

        CombinedContext reordered = new CombinedContext(name, new CombinedContext(job, dispatcher));
        // Equality and hash ignore nesting order: the same three elements in a different order
        // compare equal.
        assertEquals(chain, reordered);
        assertEquals(chain.hashCode(), reordered.hashCode());
        // A chain with one element fewer is not equal.
        assertNotEquals(chain, new CombinedContext(dispatcher, name));
    }

    @Test
    public void queuedTasksRunInOrderAndShutdownRunsOnce() {
        List<Integer> ran = new ArrayList<>();
        int[] shutdowns = {0};
        TaskEventLoop loop = new TaskEventLoop() {
            @Override
            public void shutdown() {
                shutdowns[0]++;
            }
        };
        // With nothing queued, runNextTask returns false and does not block.
        assertFalse(loop.runNextTask());
        for (int i = 0; i < 20; i++) { // more than the ring's first 16 slots
            int index = i;
            loop.enqueueTask(new DispatchTask<Object>() {
                @Override
                public void run() {
                    ran.add(index);
                }
            });
        }
        // Drains the queue one task per call until it reports there are no tasks left.
        while (loop.runNextTask()) {
        }
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) ran.get(i));
        }

        // Unconfined users are counted on their own, so taking one and releasing it does not
        // trigger shutdown.
        loop.incrementUseCount(true);
        loop.decrementUseCount(true);
        assertEquals(0, shutdowns[0]); // only unconfined users: no shutdown
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(0, shutdowns[0]); // one confined user still holds the loop
        loop.decrementUseCount(false);
        // Releasing the last confined user calls shutdown, exactly once.
        assertEquals(1, shutdowns[0]);
    }
}
