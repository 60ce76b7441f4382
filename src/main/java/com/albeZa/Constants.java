/*
 * Holds the WeChat app id that WXEntryActivity registers with.
 */
package com.albeZa;

import com.adobe.fre.FREContext;

public class Constants {

    public FREContext context = null;
	
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

}
