/*
 * Checks the signed-out path of DataLoader. Without a login it reports no user and an empty phone.
 * A scholarship info request must still report its start, then finish as a failure carrying an
 * Exception, with the finish call on the main thread.
 */
package com.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zc.hsxy.PortalTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.SignIn;

public class DataLoaderTest extends PortalTestBase {

    @Test
    public void signedOutRequestReachesTheListenerAsAFailureOnTheMainThread() throws Exception {
        SignIn.signOut();
        assertFalse(DataLoader.getInstance().isLogin());
        // When signed out, a user info lookup gives an empty string, not null.
        assertEquals("", DataLoader.getInstance().getUsetInfoKey("phone"));
        // Records callbacks in order so the asserts can check both the sequence and the values.
        final List<Object> calls = new ArrayList<>();
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipInfo, null, new TaskListener() {
            public void taskStarted(TaskType taskType) {
                calls.add(taskType);
            }

            public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
                calls.add(result);
                calls.add(isSuccess);
                // Records whether taskFinished ran on the main looper.
                calls.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        settle();
        assertEquals(TaskType.TaskOrMethod_ScholarshipInfo, calls.get(0));
        assertTrue(calls.get(1) instanceof Exception);
        // isSuccess is false, while the result is an Exception.
        assertEquals(false, calls.get(2));
        assertEquals(true, calls.get(3));
    }
}
