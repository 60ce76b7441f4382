// Stand-in for WeChat's SDK: WeChat's answer to a request of the app's.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
    public int errCode;
}
