// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the exit dialog's
// callback.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
   void onExitCancel();

   void onExitConfirm();
}
