/*
 * Runs the whole game flow once, with no assertions, and prints every log line to the console.
 * Robolectric starts the app and MainActivity. The VivoUnionSDK fields then describe a signed-in,
 * verified 20-year-old who confirms the exit dialog. After that, SDKManager is called in the
 * game's order: init, login, role report, purchase and exit.
 */
package com.evvoria.talkgame;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command's example: Robolectric starts the app from its manifest and MainActivity,
 * then this does what the game does and prints what reaches vivo and the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
   @Test
   public void play() {
      // Without this, ShadowLog keeps the vivo calls and game messages in memory only, and nothing
      // is printed.
      ShadowLog.stream = System.out;
      Robolectric.buildActivity(MainActivity.class).setup();
      VivoUnionSDK.accountUserName = "player";
      VivoUnionSDK.accountOpenId = "open-42";
      VivoUnionSDK.accountAuthToken = "token-42";
      VivoUnionSDK.realNameVerified = true;
      VivoUnionSDK.realNameAge = 20;
      VivoUnionSDK.exitConfirmed = true;

      SDKManager sdk = SDKManager.GetInstance();
      sdk.Init("", "");
      sdk.login();
      sdk.ReportUser("{\"uid\":\"r1\",\"name\":\"Ann\",\"level\":12,\"zone_id\":\"z1\",\"zone_name\":\"East\",\"chapter\":\"3\"}");
      // payResultCode is never set here, so payV2 answers with its default -1 (unpaid) unless
      // another test in the same JVM changed the static.
      sdk.purchase("gems_60", "{\"data\":{\"level\":\"12\",\"extuid\":\"u1\",\"roleId\":\"r1\",\"serverName\":\"East\","
            + "\"tran_id\":\"T1001\",\"productName\":\"60 gems\",\"extInfo\":\"\",\"productDesc\":\"60 gems\","
            + "\"balance\":\"0\",\"appId\":\"" + BuildConfig.APP_ID + "\",\"roleName\":\"Ann\",\"notifyUrl\":\"\","
            + "\"vip\":\"0\",\"party\":\"\",\"vivoSignature\":\"sig\",\"cpOrderNumber\":\"CP1001\",\"orderAmount\":\"600\"}}");
      sdk.exit();
   }
}
