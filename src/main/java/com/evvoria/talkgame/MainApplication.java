/*
 * Passes the Application to the SDKManager singleton as soon as Android creates it.
 */
package com.evvoria.talkgame;

import android.app.Application;

public class MainApplication extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      SDKManager.GetInstance().OnApplicationCreate(this);
   }
}
