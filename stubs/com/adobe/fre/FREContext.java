// Stand-in for the AIR runtime's Java extension API: a context made by an extension.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AppEntry;

import java.util.Map;

public abstract class FREContext {
    /** The functions that ActionScript may call, by name. */
    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** The game's activity that the runtime runs in. */
    public Activity getActivity() {
        return AppEntry.current;
    }
}
