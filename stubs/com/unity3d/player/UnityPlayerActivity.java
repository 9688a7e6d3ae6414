// Stand-in for the Unity engine's activity: a plain Activity here. The engine and its game view
// are not rebuilt.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
