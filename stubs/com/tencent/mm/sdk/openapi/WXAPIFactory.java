// Stand-in for WeChat's SDK. Its intents carry a request's type or a response's error code as an extra.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
    public static final String EXTRA_REQ_TYPE = "wx_req_type";
    public static final String EXTRA_RESP_ERR_CODE = "wx_resp_err_code";

    /**
     * Ignores context, appId and checkSignature, unlike WeChat's SDK; intents are decoded from two
     * plain extras.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (intent, handler) -> {
            if (intent == null) {
                return false;
            }
            if (intent.hasExtra(EXTRA_REQ_TYPE)) {
                int type = intent.getIntExtra(EXTRA_REQ_TYPE, 0);
                handler.onReq(type == ShowMessageFromWX.Req.TYPE ? new ShowMessageFromWX.Req() : new BaseReq(type));
                return true;
            }
            if (intent.hasExtra(EXTRA_RESP_ERR_CODE)) {
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_RESP_ERR_CODE, 0);
                handler.onResp(resp);
                return true;
            }
            return false;
        };
    }
}
