/*
 * Exercises ConsentHelper in three roles, each chosen by its constructor: a fragment lifecycle
 * dispatcher that climbs to the root manager's list, a status owner that fails registered
 * TaskSource entries, and a tracked operation that settles a SettableResult and posts its state to
 * live data. Robolectric's main looper stays paused, so values posted to the main thread show only
 * after an explicit idle.
 */
package consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentHost;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.z_2;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import apierrors.StatusException;
import base.FailureState;
import base.SuccessState;
import base.TrackedOperation;
import futures.SettableResult;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    @Test
    public void fragmentDispatchGoesUpToTheRootFirst() {
        FragmentHost host = new FragmentHost();
        host.l = RuntimeEnvironment.getApplication();
        o0_2 root = new o0_2(null, host);
        // Root holds a fragment whose manager holds grandchild's parent fragment, so every
        // dispatch from grandchild must climb two levels to reach root.
        o0_2 grandchild = new o0_2(new x_2(new o0_2(new x_2(root), host)), host);
        List<Consumer<ConsentHelper>> dispatches = List.of(h -> h.dispatchCreate(false),
                h -> h.dispatchActivityCreated(false), h -> h.dispatchStart(false), h -> h.dispatchResume(false),
                h -> h.dispatchPause(false), h -> h.dispatchStop(false), h -> h.dispatchDestroyView(false),
                h -> h.dispatchDestroy(false), h -> h.dispatchLowMemory(false),
                h -> h.dispatchConfigurationChanged(false), h -> h.dispatchSaveState(false),
                h -> h.dispatchHidden(false), h -> h.dispatchVisibility(false));
        // With root's list still empty, every dispatch returns normally, so the climb alone throws
        // nothing.
        dispatches.forEach(dispatch -> dispatch.accept(grandchild.l));
        // An entry in the root's list ends in ConsentHelper's `throw null`, so reaching it throws.
        ((List<Object>) root.l.payload).add(new Object());
        // All thirteen dispatches must now throw, so none of them stops below root.
        for (Consumer<ConsentHelper> dispatch : dispatches) {
            assertThrows(NullPointerException.class, () -> dispatch.accept(grandchild.l));
        }
    }

    @Test
    public void statusFailsChosenSourcesButNotRemovedOnes() {
        // Built with 21, the helper field holds the source map; a true value marks a source that
        // fails even when dispatchStatus gets false.
        ConsentHelper owner = new ConsentHelper(21);
        Map<String, Exception> failed = new HashMap<>();
        TaskSource chosen = e -> failed.put("chosen", e);
        TaskSource other = e -> failed.put("other", e);
        TaskSource removed = e -> failed.put("removed", e);
        Map<TaskSource, Boolean> sources = (Map<TaskSource, Boolean>) owner.helper;
        sources.put(chosen, true);
        sources.put(other, false);
        sources.put(removed, true);
        // A helper tied to removed and owner drops removed from owner's map on removeListener,
        // which is why removed never fails though it is marked true.
        new ConsentHelper(removed, 0, owner).removeListener(null);
        Status status = new Status(7, "network");
        // With false only true entries fail: chosen gets a StatusException wrapping this same
        // Status, whose message joins code and text as "7: network".
        owner.dispatchStatus(false, status);
        assertEquals(Set.of("chosen"), failed.keySet());
        assertSame(status, ((StatusException) failed.get("chosen")).status);
        assertEquals("7: network", failed.get("chosen").getMessage());
        // With true every remaining source fails; chosen's key is only overwritten, so the set
        // gains just other.
        owner.dispatchStatus(true, status);
        assertEquals(Set.of("chosen", "other"), failed.keySet());
    }

    @Test
    public void stateSettlesResultAndReachesLiveDataOnMainThread() throws Exception {
        // Built with 2, payload is the live data and helper the SettableResult; construction posts
        // TrackedOperation.INITIAL, seen once the looper idles.
        ConsentHelper operation = new ConsentHelper(2);
        z_2 liveData = (z_2) operation.payload;
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(TrackedOperation.INITIAL, liveData.e);
        SuccessState success = new SuccessState();
        operation.setValue(success);
        // The result is settled before any idle, while the live data keeps INITIAL until the next
        // idle runs its posted update.
        assertSame(success, ((SettableResult) operation.helper).get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(success, liveData.e);

        ConsentHelper failing = new ConsentHelper(2);
        Exception error = new Exception("lost");
        failing.setValue(new FailureState(error));
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> ((SettableResult) failing.helper).get());
        // The exception given to FailureState comes back unchanged as the ExecutionException's
        // cause.
        assertSame(error, thrown.getCause());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((z_2) failing.payload).e instanceof FailureState);
    }
}
