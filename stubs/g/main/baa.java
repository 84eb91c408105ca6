/*
 * Stand-in, not the real class: the hand-off of a newly bound account to the part of the SDK
 * outside this code, which can't be had here. It only logs that it was told.
 */
package g.main;

import android.util.Log;

public class baa {

    public static void JB() {
        Log.i("baa", "JB: a unique id was bound");
    }
}
