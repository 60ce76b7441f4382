/*
 * AIR-callable function that shows a native alert using the first argument as the message, with an
 * OK button that only dismisses it.
 */
package com.albeZa;

import android.app.AlertDialog;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowAndroidDialog implements FREFunction{
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        DreamBoxAndroidAneContext adec = (DreamBoxAndroidAneContext) context;
        
        // adec.activity must already be set by ShowAndroidDialogInit.
        AlertDialog.Builder builder = new AlertDialog.Builder(adec.activity);
        try {
            String message = args[0].getAsString();
            builder.setMessage(message).setNeutralButton("OK", null).show();

        } catch (Exception e) {
            // A missing or unreadable argument is only logged, and AIR still receives null.
            Log.e("AIR_AndroidDialog", String.valueOf(e));
        }
        return null;

                
        }        

}
