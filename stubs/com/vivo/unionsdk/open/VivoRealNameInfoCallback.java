// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the real-name
// look-up callback.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
   void onGetRealNameInfoSucc(boolean verified, int age);

   void onGetRealNameInfoFailed();
}
