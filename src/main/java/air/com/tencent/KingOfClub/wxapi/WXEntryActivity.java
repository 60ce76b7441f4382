/*
 * Receives WeChat SDK callbacks. onCreate forces landscape, creates the API with Constants.APP_ID
 * and hands it the launching intent, which the SDK dispatches to onReq or onResp on this handler.
 * Get-message and show-message requests relaunch the game's launcher activity in a fresh task, and
 * every response simply closes this activity.
 */
package air.com.tencent.KingOfClub.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.albeZa.Constants;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int errcode_success = 2131165228;
    public static final int errcode_cancel = 2131165229;
    public static final int errcode_deny = 2131165230;
    public static final int errcode_unknown = 2131165231;

    private IWXAPI api;
    private boolean _back = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Writes the device-wide auto-rotate system setting, not just this activity's, which needs
        // the write-settings permission.
        Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; handleIntent runs in onCreate, so a new intent is not
        // dispatched to onReq or onResp here.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case 3: // get message from WeChat
                goToGetMsg();
                break;
            case 4: // show message from WeChat
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            // Other request types leave the activity open.
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // With only a default branch, every error code ends in finish below.
        switch (resp.errCode) {
            default:
                break;
        }

        finish();

    }

    private void goToGetMsg() {
        Log.i("提醒：", "goToGetMsg");
        // Clearing the task starts the game's launcher activity fresh, then this activity
        // finishes.
        Intent intent = getPackageManager().getLaunchIntentForPackage("air.com.tencent.KingOfClub");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * showReq is not read; the behaviour matches goToGetMsg.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        Log.i("提醒：", "goToShowMsg");
        Intent intent = getPackageManager().getLaunchIntentForPackage("air.com.tencent.KingOfClub");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
