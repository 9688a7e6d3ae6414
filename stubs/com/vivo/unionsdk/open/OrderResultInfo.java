// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): a paid order, with
// the game's cp order number and vivo's trans number.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
   private final String cpOrderNumber;
   private final String transNo;

   public OrderResultInfo(String cpOrderNumber, String transNo) {
      this.cpOrderNumber = cpOrderNumber;
      this.transNo = transNo;
   }

   public String getCpOrderNumber() {
      return this.cpOrderNumber;
   }

   public String getTransNo() {
      return this.transNo;
   }
}
