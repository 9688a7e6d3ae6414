// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the login callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
   void onVivoAccountLogin(String userName, String openId, String authToken);

   void onVivoAccountLoginCancel();

   void onVivoAccountLogout(int code);
}
