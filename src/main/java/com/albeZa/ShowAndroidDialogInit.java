/*
 * Must be called before the dialog functions: it stores the AIR host activity on the context,
 * which ShowAndroidDialog and showDialogYesNo use to build dialogs, and keeps a WXEntryActivity
 * instance as wxact.
 */
package com.albeZa;

import air.com.tencent.KingOfClub.wxapi.WXEntryActivity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowAndroidDialogInit implements FREFunction {
        @Override
        public FREObject call(FREContext context, FREObject[] args) {
                
                DreamBoxAndroidAneContext adec = (DreamBoxAndroidAneContext) context;
                adec.activity = adec.getActivity();
                
                adec.wxact = new WXEntryActivity();
                
                return null;
        }
}
