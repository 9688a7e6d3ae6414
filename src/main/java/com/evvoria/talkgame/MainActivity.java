package com.evvoria.talkgame;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's activity. SDKManager hands every result to the static callbacks below, which pass
 * it on to the game object "SDKManager" as a JSON object with "code" (and "msg", "channel").
 */
public class MainActivity extends UnityPlayerActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SDKManager.GetInstance().OnMainActivityCreate(this);
   }

   public static void LoginCallBack(int code, String msg) {
      try {
         sendToGame("LoginCallBack", new JSONObject().put("code", code).put("msg", msg));
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   public static void PayCallBack(int code, int payChannel, String msg) {
      try {
         sendToGame("PayCallBack", new JSONObject().put("code", code).put("channel", payChannel).put("msg", msg));
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   public static void ExitCallback(int code) {
      try {
         sendToGame("ExitCallback", new JSONObject().put("code", code));
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   private static void sendToGame(String method, JSONObject message) {
      UnityPlayer.UnitySendMessage("SDKManager", method, message.toString());
   }
}
