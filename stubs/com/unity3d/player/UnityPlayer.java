// Stand-in for the Unity engine's UnityPlayer: a message sent to the game is written to the log
// (tag "UnityPlayer") as "gameObject.method message", which is what reaches the game here.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
   public static void UnitySendMessage(String gameObject, String method, String message) {
      Log.i("UnityPlayer", gameObject + "." + method + " " + message);
   }
}
