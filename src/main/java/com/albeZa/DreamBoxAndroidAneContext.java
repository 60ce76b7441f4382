/*
 * Hands the AIR runtime the extension's callable functions by name, building a fresh map on every
 * call, and holds the activity and WeChat activity that those functions share.
 */
package com.albeZa;

import air.com.tencent.KingOfClub.wxapi.WXEntryActivity;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class DreamBoxAndroidAneContext extends FREContext {
	/** Set by ShowAndroidDialogInit; the dialogs are built on it. */
	public Activity activity;
	/**
	 * Filled together with activity by ShowAndroidDialogInit, as AlbeZaExtensionTest checks.
	 */
	public WXEntryActivity wxact;

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("ShowAndroidDialogInit", new ShowAndroidDialogInit());
		functions.put("ShowAndroidDialog", new ShowAndroidDialog());
		functions.put("showDialogYesNo", new showDialogYesNo());
		return functions;
	}

	@Override
	public void dispose() {

	}
}
