/*
 * Runs the extension and WXEntryActivity as their hosts would, driven by system properties, and
 * prints what each step leads to instead of asserting anything.
 */
package com.albeZa;

import static org.robolectric.Shadows.shadowOf;

import air.com.tencent.KingOfClub.wxapi.WXEntryActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The hosts' part, run by the README's examples; not one of the tests. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /** AIR: -Dcalls="name[:argument],..." calls the functions of the extension that extension.xml names, in turn. */
    @Test
    public void air() throws Exception {
        // Created first so that the stub's getActivity has a game activity for init to pick up.
        Robolectric.buildActivity(AppEntry.class).setup();
        // The text of the first initializer element in extension.xml on the test classpath names
        // the class, so whatever extension that file names gets run.
        String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/extension.xml"))
                .getElementsByTagName("initializer").item(0).getTextContent();
        // The class needs an accessible no-argument constructor, or the reflective call throws.
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext(null);
        // Without -Dcalls the property is empty, and "".split gives one empty name; unless the map
        // has that key, the loop prints ": no such function".
        for (String call : System.getProperty("calls", "").split(",")) {
            // Limit 2 keeps any later colons in the argument: "ShowAndroidDialog:a:b" passes
            // "a:b".
            String[] nameAndArgument = call.split(":", 2);
            FREFunction function = context.getFunctions().get(nameAndArgument[0]);
            if (function == null) {
                System.out.println(nameAndArgument[0] + ": no such function");
                continue;
            }
            // Compared by identity afterwards, so a call that creates no new dialog prints "shows
            // nothing".
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            // No colon means no arguments; otherwise exactly one string argument is passed.
            function.call(context, nameAndArgument.length == 1 ? new FREObject[0] : new FREObject[] {new FREObject(nameAndArgument[1])});
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println(nameAndArgument[0] + ": " + (dialog == before ? "shows nothing" : shown(dialog)));
        }
    }

    private static String shown(AlertDialog dialog) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        StringBuilder shown = new StringBuilder(String.valueOf(shadowOf(dialog).getMessage()));
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            // Buttons the dialog does not show are skipped; the rest are listed in positive,
            // neutral, negative order.
            if (button.getVisibility() == View.VISIBLE) {
                shown.append(" [").append(button.getText()).append(']');
            }
        }
        return shown.toString();
    }

    /** WeChat: -Dreq=TYPE or -Dresp=ERRCODE launches WXEntryActivity with that request or response. */
    @Test
    public void wechat() {
        Intent intent = new Intent();
        // If both properties are set, the intent carries both extras, and the stub factory hands
        // over only the request.
        if (Integer.getInteger("req") != null) {
            intent.putExtra(WXAPIFactory.EXTRA_REQ_TYPE, Integer.getInteger("req").intValue());
        }
        if (Integer.getInteger("resp") != null) {
            intent.putExtra(WXAPIFactory.EXTRA_RESP_ERR_CODE, Integer.getInteger("resp").intValue());
        }
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // NEW_TASK with CLEAR_TASK prints as flags 0x10008000.
        System.out.println("started: " + (started == null ? "nothing"
                : started.getComponent().getClassName() + ", flags 0x" + Integer.toHexString(started.getFlags())));
        System.out.println("finished: " + activity.isFinishing());
    }
}
