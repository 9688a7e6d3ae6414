// Stand-in for vivo's union SDK (sign-in and billing, served by no registry). vivo's own screens
// (account, payment, exit dialog) can't run here, so the player's answers are the public static
// fields below, set by the caller before the call. Payment answers unpaid unless a caller sets
// payResultCode to 0.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {
   private static final String TAG = "vivo";

   /** The signed-in account; a null openId means the player cancels the login. */
   public static String accountUserName;
   public static String accountOpenId;
   public static String accountAuthToken;
   /** The real-name answer; null means the look-up fails. */
   public static Boolean realNameVerified;
   public static int realNameAge;
   /** The payment screen's result: nonzero is unpaid. */
   public static int payResultCode = -1;
   /** Orders paid but not yet confirmed by reportOrderComplete. */
   public static final List<OrderResultInfo> missedOrders = new ArrayList<>();
   /** Whether the player confirms the exit dialog. */
   public static boolean exitConfirmed;

   private static String appId;
   private static VivoAccountCallback accountCallback;

   public static void initSdk(Context context, String appId, boolean debug) {
      VivoUnionSDK.appId = appId;
      Log.i(TAG, "initSdk " + appId + " for " + context.getPackageName());
   }

   public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
      accountCallback = callback;
   }

   public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
      if (!missedOrders.isEmpty()) {
         handler.process(new ArrayList<>(missedOrders));
      }
   }

   public static void login(Activity activity) {
      if (accountOpenId != null) {
         accountCallback.onVivoAccountLogin(accountUserName, accountOpenId, accountAuthToken);
      } else {
         accountCallback.onVivoAccountLoginCancel();
      }
   }

   public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
      if (realNameVerified != null) {
         callback.onGetRealNameInfoSucc(realNameVerified, realNameAge);
      } else {
         callback.onGetRealNameInfoFailed();
      }
   }

   public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
      Log.i(TAG, "payV2 " + payInfo.cpOrderNo + " in " + appId);
      OrderResultInfo order = new OrderResultInfo(payInfo.cpOrderNo, UUID.randomUUID().toString());
      callback.onVivoPayResult(payResultCode, order);
   }

   public static void reportOrderComplete(List<String> transNos, boolean autoConfirm) {
      Log.i(TAG, "reportOrderComplete " + transNos);
      missedOrders.removeIf(order -> transNos.contains(order.getTransNo()));
   }

   public static void exit(Activity activity, VivoExitCallback callback) {
      if (exitConfirmed) {
         callback.onExitConfirm();
      } else {
         callback.onExitCancel();
      }
   }

   public static void reportRoleInfo(VivoRoleInfo role) {
      Log.i(TAG, "reportRoleInfo " + role.roleId + " " + role.roleLevel + " " + role.roleName + " "
            + role.serviceAreaId + " " + role.serviceAreaName);
   }
}
