package com.evvoria.talkgame;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects the game's login, payment, exit and role reporting to the Vivo union SDK and sends
 * results back to MainActivity's static callbacks as JSON strings. The singleton must receive
 * OnApplicationCreate and OnMainActivityCreate before Init, because Init and every SDK call use
 * the stored Application and MainActivity. Init registers an account callback and a missed-order
 * handler on the UI thread. A later login call then fires that account callback, which looks up
 * real-name info before reporting the login. purchase stores order identifiers in fields that its
 * asynchronous pay callback reads later, so a second purchase made before the first result arrives
 * replaces them.
 */
public class SDKManager extends SDKManagerBase {
   public static final String APP_ID_PARAM = "appId";
   public static final String BALANCE = "balance";
   public static final String CP_ID_PARAM = "cpId";
   public static final String CP_ORDER_NUMBER = "cpOrderNumber";
   public static final String EXT_INFO = "extInfo";
   public static final String LEVEL = "level";
   public static final String NOTIFY_URL = "notifyUrl";
   public static final String ORDER_AMOUNT = "orderAmount";
   public static final String ORDER_NUMBER = "orderNumber";
   public static final String PARTY = "party";
   public static final String PRODUCT_DESC = "productDesc";
   public static final String PRODUCT_NAME = "productName";
   public static final String ROLE_ID = "roleId";
   public static final String ROLE_NAME = "roleName";
   public static final String SERVER_NAME = "serverName";
   public static final String VERSION = "version";
   public static final String VIP = "vip";
   /**
    * Created on the first GetInstance call; every later call returns this same object.
    */
   private static SDKManager _instance = null;
   private MainActivity mainActivity;
   private Application thisApplication;
   /**
    * Game-side transaction id of the most recent purchase. The pay callback reads it when the
    * result arrives: success wraps it in JSON, while failure sends it as the bare payload.
    */
   private String tran_id_record = "";
   /**
    * Values from the latest order's data object, stored on the instance and fed to the payment
    * builder.
    */
   private String cpOrderNumber = "";
   private String orderAmount = "";
   private String vivoSignature = "";

   public static SDKManager GetInstance() {
      if (_instance == null) {
         _instance = new SDKManager();
         // init() runs only once, right after construction, before any caller receives the
         // instance.
         _instance.init();
      }

      return _instance;
   }

   @Override
   public void OnApplicationCreate(Application application) {
      super.OnApplicationCreate(application);
      this.thisApplication = application;
   }

   @Override
   public void OnMainActivityCreate(Activity activity) {
      super.OnMainActivityCreate(activity);
      // The activity passed in must be a MainActivity, otherwise this cast throws
      // ClassCastException.
      this.mainActivity = (MainActivity)activity;
   }

   @Override
   public void Init(String initParam, String initExtra) {
      // SDK initialisation and callback registration run on the UI thread. This needs mainActivity
      // and thisApplication to be set already, otherwise the posting or the SDK calls receive
      // null.
      this.mainActivity.runOnUiThread(new Runnable() {
         public void run() {
            VivoUnionSDK.initSdk(SDKManager.this.thisApplication, "YOUR_VIVO_APP_ID", false);
            VivoUnionSDK.registerAccountCallback(SDKManager.this.mainActivity, new VivoAccountCallback() {
               // After the SDK login succeeds, real-name info is fetched before anything is
               // reported. openId and authToken are final so both inner callbacks can capture
               // them.
               public void onVivoAccountLogin(String userName, final String openId, final String authToken) {
                  VivoUnionSDK.getRealNameInfo(SDKManager.this.mainActivity, new VivoRealNameInfoCallback() {
                     // A failed real-name lookup still reports LoginSuccess, with age 0 and
                     // id_verify_state -1.
                     public void onGetRealNameInfoFailed() {
                        JSONObject loginInfo = new JSONObject();

                        try {
                           loginInfo.put("logintype", Constant.LoginType.VIVO);
                           loginInfo.put("openid", openId);
                           loginInfo.put("code", authToken);
                           loginInfo.put("nick_name", "");
                           loginInfo.put("head_url", "");
                           loginInfo.put("userData", "");
                           loginInfo.put("age", 0);
                           loginInfo.put("id_verify_state", -1);
                           MainActivity.LoginCallBack(Constant.LoginSuccess, loginInfo.toString());
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }

                     }

                     // The boundary is strict: a verified age of 17 gives 0, and a verified age of
                     // 18 gives 1. When the player is unverified, the state is -1 whatever age is
                     // passed, but that age is still written into the JSON.
                     public void onGetRealNameInfoSucc(boolean verified, int age) {
                        // -1: not verified, 0: verified minor, 1: verified adult
                        int idVerifyState;
                        if (verified) {
                           if (age < 18) {
                              idVerifyState = 0;
                           } else {
                              idVerifyState = 1;
                           }
                        } else {
                           idVerifyState = -1;
                        }

                        JSONObject loginInfo = new JSONObject();

                        try {
                           loginInfo.put("logintype", Constant.LoginType.VIVO);
                           loginInfo.put("openid", openId);
                           loginInfo.put("code", authToken);
                           loginInfo.put("nick_name", "");
                           loginInfo.put("head_url", "");
                           loginInfo.put("userData", "");
                           loginInfo.put("age", age);
                           loginInfo.put("id_verify_state", idVerifyState);
                           Log.i("unity", "process: openid=" + openId);
                           MainActivity.LoginCallBack(Constant.LoginSuccess, loginInfo.toString());
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }

                     }
                  });
               }

               // A cancelled login reports LoginFail with an empty payload instead of JSON.
               public void onVivoAccountLoginCancel() {
                  MainActivity.LoginCallBack(Constant.LoginFail, "");
               }

               // Logout notifications are ignored.
               public void onVivoAccountLogout(int code) {
               }
            });
            // Handles orders the SDK still holds unconfirmed. Each order is reported to the game
            // as PaySuccess, with its cp order number placed in both tranId and tradeId. All of
            // the orders' trans numbers are then confirmed in a single reportOrderComplete call.
            VivoUnionSDK.registerMissOrderEventHandler(SDKManager.this.mainActivity, new MissOrderEventHandler() {
               public void process(List<OrderResultInfo> orders) {
                  ArrayList<String> transNos = new ArrayList<>();

                  for (int i = 0; i < orders.size(); ++i) {
                     Log.i("unity", "process: " + orders.get(i).getCpOrderNumber());
                     // The trans number is added before the JSON step, so an order whose JSON
                     // fails to build is still confirmed to the SDK, even though no PayCallBack is
                     // sent for it.
                     transNos.add(orders.get(i).getTransNo());

                     try {
                        JSONObject result = new JSONObject();
                        result.put("tranId", orders.get(i).getCpOrderNumber());
                        result.put("tradeId", orders.get(i).getCpOrderNumber());
                        MainActivity.PayCallBack(Constant.PaySuccess, Constant.PayChannelType.VIVOPay, result.toString());
                     } catch (JSONException e) {
                        e.printStackTrace();
                     }
                  }

                  VivoUnionSDK.reportOrderComplete(transNos, false);
               }
            });
         }
      });
   }

   @Override
   public boolean hasExitTip() {
      // Returns true; exit in this class hands the whole exit flow to VivoUnionSDK.exit.
      return true;
   }

   @Override
   public void login() {
      super.login();
      // The result arrives asynchronously through the account callback registered in Init, so Init
      // must have run first.
      VivoUnionSDK.login(this.mainActivity);
   }

   @Override
   public void purchase(String productInfo, String orderJson) {
      super.purchase(productInfo, orderJson);
      try {
         // The order JSON must contain a "data" object with every key read below. Any missing key
         // throws JSONException, which is caught and printed, so payV2 is never called and no
         // PayCallBack is sent.
         JSONObject data = new JSONObject(orderJson).getJSONObject("data");
         String roleLevel = data.getString("level");
         // The key is lowercase "extuid", unlike the camel-case keys around it.
         String extUid = data.getString("extuid");
         String roleId = data.getString("roleId");
         String serverName = data.getString("serverName");
         String tranId = data.getString("tran_id");
         String productName = data.getString("productName");
         String extInfo = data.getString("extInfo");
         String productDesc = data.getString("productDesc");
         String balance = data.getString("balance");
         String appId = data.getString("appId");
         String roleName = data.getString("roleName");
         String notifyUrl = data.getString("notifyUrl");
         String vipLevel = data.getString("vip");
         String party = data.getString("party");
         this.vivoSignature = data.getString("vivoSignature");
         this.cpOrderNumber = data.getString("cpOrderNumber");
         this.orderAmount = data.getString("orderAmount");
         VivoPayInfo payInfo = new VivoPayInfo.Builder().setAppId(appId).setCpOrderNo(this.cpOrderNumber).setExtInfo(extInfo).setNotifyUrl(notifyUrl).setOrderAmount(this.orderAmount).setProductDesc(productDesc).setProductName(productName).setBalance(balance).setVipLevel(vipLevel).setRoleLevel(roleLevel).setParty(party).setRoleId(roleId).setRoleName(roleName).setServerName(serverName).setVivoSignature(this.vivoSignature).setExtUid(extUid).build();
         // Set before payV2 so that the callback can read it when the result comes back.
         this.tran_id_record = tranId;
         VivoUnionSDK.payV2(this.mainActivity, payInfo, new VivoPayCallback() {
            public void onVivoPayResult(int resultCode, OrderResultInfo orderResult) {
               // On code 0, the SDK's trans number is confirmed first. PaySuccess is then sent
               // with tran_id_record placed in both tranId and tradeId.
               if (resultCode == 0) {
                  ArrayList<String> transNos = new ArrayList<>();
                  transNos.add(orderResult.getTransNo());
                  VivoUnionSDK.reportOrderComplete(transNos, false);

                  try {
                     JSONObject result = new JSONObject();
                     result.put("tranId", SDKManager.this.tran_id_record);
                     result.put("tradeId", SDKManager.this.tran_id_record);
                     MainActivity.PayCallBack(Constant.PaySuccess, Constant.PayChannelType.VIVOPay, result.toString());
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               } else if (resultCode == -1) {
                  MainActivity.PayCallBack(Constant.PayFail, Constant.PayChannelType.VIVOPay, SDKManager.this.tran_id_record);
               } else if (resultCode == -100) {
                  MainActivity.PayCallBack(Constant.PayFail, Constant.PayChannelType.VIVOPay, SDKManager.this.tran_id_record);
               } else {
                  MainActivity.PayCallBack(Constant.PayFail, Constant.PayChannelType.VIVOPay, SDKManager.this.tran_id_record);
               }

            }
         });
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   @Override
   public void exit() {
      super.exit();
      // Cancelling does nothing. Confirming sends Constant.ExitCallBack.
      VivoUnionSDK.exit(this.mainActivity, new VivoExitCallback() {
         public void onExitCancel() {
         }

         public void onExitConfirm() {
            MainActivity.ExitCallback(Constant.ExitCallBack);
         }
      });
   }

   @Override
   public void CreateUser(String userJson) {
      try {
         JSONObject user = new JSONObject(userJson);
         user.getString("uid");
         user.getString("name");
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   @Override
   public void ReportUser(String userJson) {
      try {
         // Reads uid, name, an int level, zone_id and zone_name. A missing key, or a level that
         // cannot be read as an int, throws before reportRoleInfo, so nothing is reported.
         JSONObject user = new JSONObject(userJson);
         String uid = user.getString("uid");
         String name = user.getString("name");
         int level = user.getInt("level");
         String zoneId = user.getString("zone_id");
         String zoneName = user.getString("zone_name");
         user.getString("chapter");
         // The level becomes a string by concatenation, so for example 12 becomes "12".
         VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(uid, "" + level, name, zoneId, zoneName));
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   @Override
   public int GetChannel() {
      // Returns 6, the Vivo distribution channel.
      return Constant.ChannelType.VIVO;
   }
}
