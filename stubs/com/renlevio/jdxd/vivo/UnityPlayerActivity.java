// Stand-in for the Unity player the game runs in (the engine is not rebuilt): an empty screen.
package com.renlevio.jdxd.vivo;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
