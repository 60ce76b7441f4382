/*
 * Shows a native confirm/cancel dialog whose message is the first argument, using the activity set
 * by ShowAndroidDialogInit. Confirm walks the running processes and kills each one whose name
 * contains the game package, which ends the app. Cancel only dismisses the dialog.
 */
package com.albeZa;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.List;

public class showDialogYesNo implements FREFunction{
    private AlertDialog.Builder builder;
    /**
     * Kept as fields; the click listener reads adec when tapped, so a later call replaces the
     * context it uses.
     */
    private DreamBoxAndroidAneContext adec;
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        adec = (DreamBoxAndroidAneContext) context;
        Log.i("tag", "has run here");
        
        builder = new AlertDialog.Builder(adec.activity);
        
        try {
            builder.setMessage(args[0].getAsString());
            Log.i("tag", args[0].getAsString());            
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Activity activity = adec.activity;
                    
                    // kill every process belonging to the game package
                    ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> infos =  am.getRunningAppProcesses();       
                    
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : infos) {
                        Log.i("pkgName",runningAppProcessInfo.processName);
                        // Substring matching also catches the package's named sub-processes, such
                        // as one with a suffix after a colon.
                        if (runningAppProcessInfo.processName.indexOf("air.com.tencent.KingOfClub") != -1) {
                            // The current process matches too, so once it is killed no later
                            // entries are checked.
                            android.os.Process.killProcess(runningAppProcessInfo.pid);
                        }
                    }
                }
            });
            
            // A null listener makes cancel just close the dialog.
            builder.setNeutralButton("取消", null).show();
            
            Log.i("tag", "i am here");
            
        } catch (Exception e) {
            // Failures while reading the argument or building the dialog are logged, and null is
            // still returned.
            Log.i("tag", "异常了");
            Log.e("AIR_AndroidDialog", String.valueOf(e));
        }
        return null;
    }
    
    public void OnOk() {
        
    }

}
