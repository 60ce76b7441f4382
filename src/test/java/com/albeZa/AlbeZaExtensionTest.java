/*
 * Tests the extension's three functions under Robolectric, with a fresh AppEntry and context for
 * each test. Functions are called through getFunctions as the runtime does, and the resulting
 * dialogs, button labels, logs and killed processes are read back from Robolectric's shadows.
 * Process killing is checked against a faked list of running processes whose pids the test
 * assigns.
 */
package com.albeZa;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AlbeZaExtensionTest {
    private Activity game;
    private DreamBoxAndroidAneContext context;

    @Before
    public void startGame() {
        // Created first because the stub FREContext.getActivity returns the last AppEntry created,
        // which init is expected to keep.
        game = Robolectric.buildActivity(AppEntry.class).setup().get();
        AlbeZaExtension extension = new AlbeZaExtension();
        extension.initialize();
        // Cast because the tests read the context's public activity and wxact fields.
        context = (DreamBoxAndroidAneContext) extension.createContext(null);
    }

    /** Calls a function by name as ActionScript does; gives the dialog shown last. */
    private AlertDialog call(String name, String... args) {
        // Each string becomes an FREObject whose getAsString returns it unchanged.
        FREObject[] objects = Arrays.stream(args).map(FREObject::new).toArray(FREObject[]::new);
        context.getFunctions().get(name).call(context, objects);
        // Null when no dialog has been shown in this test; otherwise the last one created, even if
        // this call showed none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void initKeepsTheGamesActivity() {
        call("ShowAndroidDialogInit");
        assertSame(game, context.activity);
        assertNotNull(context.wxact);
    }

    @Test
    public void showAndroidDialogShowsTheMessageWithOk() {
        call("ShowAndroidDialogInit");
        AlertDialog dialog = call("ShowAndroidDialog", "Hello");
        assertTrue(dialog.isShowing());
        assertEquals("Hello", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(BUTTON_NEUTRAL).getText());
    }

    @Test
    public void showAndroidDialogWithoutArgumentOnlyLogs() {
        call("ShowAndroidDialogInit");
        // With no argument, no dialog may appear and at least one entry must be logged under
        // AIR_AndroidDialog.
        assertNull(call("ShowAndroidDialog"));
        assertFalse(ShadowLog.getLogsForTag("AIR_AndroidDialog").isEmpty());
    }

    private AlertDialog yesNoAmong(String... processNames) {
        RunningAppProcessInfo[] processes = new RunningAppProcessInfo[processNames.length];
        for (int i = 0; i < processNames.length; i++) {
            // Pids start at 100, so the name at index i runs as pid 100 + i; the kill checks below
            // use those numbers.
            processes[i] = new RunningAppProcessInfo(processNames[i], 100 + i, new String[0]);
        }
        // The process list is set before init and before the dialog, so it is in place when Yes is
        // clicked.
        shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(processes));
        call("ShowAndroidDialogInit");
        AlertDialog dialog = call("showDialogYesNo", "Quit?");
        assertEquals("Quit?", shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void yesKillsEveryProcessOfTheGameAndNoOther() {
        // Pids 100, 101 and 102: the main process and its :remote process must die, while
        // com.other must survive.
        AlertDialog dialog = yesNoAmong("air.com.tencent.KingOfClub", "com.other", "air.com.tencent.KingOfClub:remote");
        assertEquals("确定", dialog.getButton(BUTTON_POSITIVE).getText());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work posted by the click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(100));
        assertFalse(ShadowProcess.wasKilled(101));
        assertTrue(ShadowProcess.wasKilled(102));
    }

    @Test
    public void cancelOnlyDismisses() {
        AlertDialog dialog = yesNoAmong("air.com.tencent.KingOfClub");
        // Cancel is the neutral button; clicking it must close the dialog without killing pid 100.
        assertEquals("取消", dialog.getButton(BUTTON_NEUTRAL).getText());
        dialog.getButton(BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(100));
    }
}
