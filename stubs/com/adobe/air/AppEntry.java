// Stand-in for the AIR runtime's entry activity, the game's launcher; it runs no ActionScript.
package com.adobe.air;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {
    /** The activity last created, which FREContext.getActivity() returns. */
    public static Activity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }
}
