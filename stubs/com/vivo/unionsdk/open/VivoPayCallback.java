// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the payment
// callback; result code 0 is paid.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
   void onVivoPayResult(int resultCode, OrderResultInfo orderResult);
}
