/*
 * Checks each SDKManager job end to end under Robolectric, by reading log lines rather than return
 * values. The "UnityPlayer" tag holds what MainActivity's callbacks sent to the game, as
 * "SDKManager.Method {json}". The "vivo" tag holds the calls the SDK received. startApp resets
 * every static VivoUnionSDK answer before each test, so no answer leaks from one test to the next.
 * Tests call init first, and the indexes into vivo() count its initSdk line as entry 0.
 */
package com.evvoria.talkgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as the game runs it: the app started from its manifest and MainActivity, then
 * SDKManager called as the game calls it. Results are read where they reach the game (the
 * UnityPlayer log) or vivo (the stand-in's log).
 */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
   /**
    * The closing brace is left off so a test can append keys such as "chapter". level is a JSON
    * number here, although the test expects vivo to receive it as text.
    */
   private static final String ROLE =
         "{\"uid\":\"r1\",\"name\":\"Ann\",\"level\":12,\"zone_id\":\"z1\",\"zone_name\":\"East\"";

   @Before
   public void startApp() {
      VivoUnionSDK.accountUserName = "player";
      VivoUnionSDK.accountOpenId = "open-42";
      VivoUnionSDK.accountAuthToken = "token-42";
      // null makes getRealNameInfo fail; tests that need a real-name answer set it themselves.
      VivoUnionSDK.realNameVerified = null;
      VivoUnionSDK.realNameAge = 0;
      // -1 makes payV2 answer unpaid unless a test sets 0.
      VivoUnionSDK.payResultCode = -1;
      // missedOrders is a final shared list, so it is emptied rather than replaced.
      VivoUnionSDK.missedOrders.clear();
      VivoUnionSDK.exitConfirmed = false;
      Robolectric.buildActivity(MainActivity.class).setup();
   }

   /**
    * The missed-order test calls this twice, so that registration runs again with orders waiting.
    */
   private static SDKManager init() {
      SDKManager sdk = SDKManager.GetInstance();
      sdk.Init("", "");
      return sdk;
   }

   /** The messages logged under these tags, in order: "UnityPlayer" is what reached the game. */
   private static List<String> logs(String... tags) {
      List<String> messages = new ArrayList<>();
      for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
         // Only the tags passed in are kept, in logging order, so lines from two tags interleave
         // exactly as they were logged.
         if (List.of(tags).contains(item.tag)) {
            messages.add(item.msg);
         }
      }
      return messages;
   }

   private static List<String> game() {
      return logs("UnityPlayer");
   }

   private static List<String> vivo() {
      return logs("vivo");
   }

   /**
    * Fails with the whole line as the message if it was not sent to SDKManager under this method.
    * For example, "SDKManager.PayCallBack {"code":0}" with PayCallBack gives {"code":0}.
    */
   private static JSONObject message(String line, String method) throws Exception {
      String prefix = "SDKManager." + method + " ";
      assertTrue(line, line.startsWith(prefix));
      return new JSONObject(line.substring(prefix.length()));
   }

   /**
    * The log is cleared first so exactly one game message from this login is counted. That
    * message's msg is itself a JSON string of the account, which is parsed and returned.
    */
   private static JSONObject loginWithRealName(Boolean verified, int age) throws Exception {
      ShadowLog.clear();
      VivoUnionSDK.realNameVerified = verified;
      VivoUnionSDK.realNameAge = age;
      SDKManager.GetInstance().login();
      List<String> sent = game();
      assertEquals(1, sent.size());
      JSONObject result = message(sent.get(0), "LoginCallBack");
      assertEquals(0, result.getInt("code"));
      return new JSONObject(result.getString("msg"));
   }

   @Test
   public void loginSendsVivoAccountWithRealNameState() throws Exception {
      init();
      assertTrue(vivo().get(0).endsWith(" for com.evvoria.talkgame"));

      JSONObject login = loginWithRealName(true, 18);
      assertEquals(8, login.getInt("logintype"));
      assertEquals("open-42", login.getString("openid"));
      assertEquals("token-42", login.getString("code"));
      assertEquals(18, login.getInt("age"));
      assertEquals(1, login.getInt("id_verify_state"));

      // 18 gives 1 and 17 gives 0, so the adult threshold lies between them.
      JSONObject minor = loginWithRealName(true, 17);
      assertEquals(0, minor.getInt("id_verify_state"));
      JSONObject unverified = loginWithRealName(false, 30);
      assertEquals(30, unverified.getInt("age"));
      assertEquals(-1, unverified.getInt("id_verify_state"));
      // A failed look-up reports age 0 even though realNameAge is 30.
      JSONObject failed = loginWithRealName(null, 30);
      assertEquals(0, failed.getInt("age"));
      assertEquals(-1, failed.getInt("id_verify_state"));
   }

   @Test
   public void cancelledLoginSendsFailure() throws Exception {
      // A null openId makes the SDK report a cancelled login.
      VivoUnionSDK.accountOpenId = null;
      init().login();
      JSONObject result = message(game().get(0), "LoginCallBack");
      assertEquals(1, result.getInt("code"));
      assertEquals("", result.getString("msg"));
   }

   /**
    * Builds the purchase argument: a "data" object holding all 17 keys, each valued key plus "-1"
    * (tran_id becomes "tran_id-1"), minus any key named in without.
    */
   private static String order(String... without) throws Exception {
      JSONObject data = new JSONObject();
      for (String key : new String[] {"level", "extuid", "roleId", "serverName", "tran_id", "productName",
            "extInfo", "productDesc", "balance", "appId", "roleName", "notifyUrl", "vip", "party",
            "vivoSignature", "cpOrderNumber", "orderAmount"}) {
         data.put(key, key + "-1");
      }
      for (String key : without) {
         data.remove(key);
      }
      return new JSONObject().put("data", data).toString();
   }

   @Test
   public void paidPurchaseIsConfirmedThenSentToGame() throws Exception {
      VivoUnionSDK.payResultCode = 0;
      init().purchase("gems", order());

      // The four lines, in order, are initSdk, payV2, reportOrderComplete and the game callback,
      // so vivo confirms the order before the game hears of it.
      List<String> calls = logs("vivo", "UnityPlayer");
      assertEquals(4, calls.size());
      // The app id logged is the one given to initSdk, not the order's "appId-1".
      assertEquals("payV2 cpOrderNumber-1 in YOUR_VIVO_APP_ID", calls.get(1));
      // The single entry is the UUID that payV2 made as the trans number.
      assertTrue(calls.get(2), calls.get(2).matches("reportOrderComplete \\[[^,]+\\]"));
      JSONObject result = message(calls.get(3), "PayCallBack");
      assertEquals(0, result.getInt("code"));
      assertEquals(6, result.getInt("channel"));
      JSONObject ids = new JSONObject(result.getString("msg"));
      assertEquals("tran_id-1", ids.getString("tranId"));
      assertEquals("tran_id-1", ids.getString("tradeId"));
   }

   @Test
   public void unpaidPurchaseSendsFailureWithTranId() throws Exception {
      init().purchase("gems", order());
      // Only initSdk and payV2 are logged, so an unpaid order is never reported complete.
      assertEquals(2, vivo().size());
      JSONObject result = message(game().get(0), "PayCallBack");
      assertEquals(1, result.getInt("code"));
      assertEquals(6, result.getInt("channel"));
      assertEquals("tran_id-1", result.getString("msg"));
   }

   @Test
   public void purchaseMissingDataKeyStartsNoPayment() throws Exception {
      VivoUnionSDK.payResultCode = 0;
      // With orderAmount missing, only initSdk is logged: payV2 is never reached, and the game
      // gets no failure message either.
      init().purchase("gems", order("orderAmount"));
      assertEquals(1, vivo().size());
      assertEquals(0, game().size());
   }

   @Test
   public void missedOrdersAreSentThenConfirmedTogether() throws Exception {
      init();
      // The missed-order handler runs only when the list is non-empty, so nothing is sent here.
      assertEquals(0, game().size());

      ShadowLog.clear();
      VivoUnionSDK.missedOrders.add(new OrderResultInfo("CP1", "TN1"));
      VivoUnionSDK.missedOrders.add(new OrderResultInfo("CP2", "TN2"));
      init();
      List<String> sent = game();
      assertEquals(2, sent.size());
      for (int i = 0; i < 2; i++) {
         JSONObject result = message(sent.get(i), "PayCallBack");
         assertEquals(0, result.getInt("code"));
         assertEquals(6, result.getInt("channel"));
         JSONObject ids = new JSONObject(result.getString("msg"));
         // Both ids hold the cp order number, not vivo's trans number.
         assertEquals("CP" + (i + 1), ids.getString("tranId"));
         assertEquals("CP" + (i + 1), ids.getString("tradeId"));
      }
      // Both trans numbers are confirmed in one call, logged after initSdk.
      assertEquals("reportOrderComplete [TN1, TN2]", vivo().get(1));
   }

   @Test
   public void exitSendsOnlyAConfirmedExit() throws Exception {
      SDKManager sdk = init();
      // exitConfirmed is still false from startApp, so the cancelled dialog sends nothing.
      sdk.exit();
      assertEquals(0, game().size());

      VivoUnionSDK.exitConfirmed = true;
      sdk.exit();
      assertEquals(1, game().size());
      assertEquals(1, message(game().get(0), "ExitCallback").getInt("code"));
   }

   @Test
   public void reportUserSendsRoleWithLevelAsText() {
      SDKManager sdk = init();
      // Without "chapter", nothing reaches vivo beyond the initSdk line.
      sdk.ReportUser(ROLE + "}");
      assertEquals(1, vivo().size());

      sdk.ReportUser(ROLE + ",\"chapter\":\"3\"}");
      assertEquals("reportRoleInfo r1 12 Ann z1 East", vivo().get(1));
   }
}
