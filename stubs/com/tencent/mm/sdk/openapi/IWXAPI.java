// Stand-in for WeChat's SDK: reads WeChat's intents.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    /** Hands the request or response that the intent carries to the handler; false when it carries neither. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
