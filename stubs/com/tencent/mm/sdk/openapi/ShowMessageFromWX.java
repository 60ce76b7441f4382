// Stand-in for WeChat's SDK: WeChat asks the app to show a message.
package com.tencent.mm.sdk.openapi;

public class ShowMessageFromWX {
    public static class Req extends BaseReq {
        public static final int TYPE = 4;

        public Req() {
            super(TYPE);
        }
    }
}
