/*
 * Drives WXEntryActivity under Robolectric with intents in the stub WeChat SDK's form, checking
 * the screen setup done in onCreate and what the activity does for each kind of request or
 * response.
 */
package air.com.tencent.KingOfClub.wxapi;

import static com.tencent.mm.sdk.openapi.WXAPIFactory.EXTRA_REQ_TYPE;
import static com.tencent.mm.sdk.openapi.WXAPIFactory.EXTRA_RESP_ERR_CODE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

import com.adobe.air.AppEntry;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** Starts the activity as WeChat does, with an intent that carries one request or response. */
    private WXEntryActivity launch(String extra, int value) {
        // setup() runs create, start and resume, so the intent is handled before any check; the
        // stub factory reads the extra and calls onReq or onResp.
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(extra, value)).setup().get();
    }

    @Test
    public void onCreateTurnsToLandscapeWithAutoRotation() throws Exception {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // A stored value of 1 means auto-rotation is switched on.
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void requestsOfType3And4RelaunchTheGame() {
        // Type 3 and ShowMessageFromWX.Req.TYPE, which is 4 in the stub, must both restart
        // AppEntry and close this activity.
        for (int type : new int[] {3, ShowMessageFromWX.Req.TYPE}) {
            WXEntryActivity activity = launch(EXTRA_REQ_TYPE, type);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(AppEntry.class.getName(), started.getComponent().getClassName());
            // The flags are compared exactly, so any extra flag on the restart intent fails the
            // test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherRequestsLeaveTheActivityOpen() {
        // Type 1 stands for the types other than 3 and 4: nothing is started and the activity
        // stays open.
        WXEntryActivity activity = launch(EXTRA_REQ_TYPE, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anyResponseFinishes() {
        // -2 is only a sample error code; a response of any code is expected to finish the
        // activity.
        assertTrue(launch(EXTRA_RESP_ERR_CODE, -2).isFinishing());
    }
}
