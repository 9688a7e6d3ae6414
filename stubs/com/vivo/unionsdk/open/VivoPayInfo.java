// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the order that
// payV2 is asked to pay, made with its Builder.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
   String appId;
   String cpOrderNo;
   String extInfo;
   String notifyUrl;
   String orderAmount;
   String productDesc;
   String productName;
   String balance;
   String vipLevel;
   String roleLevel;
   String party;
   String roleId;
   String roleName;
   String serverName;
   String vivoSignature;
   String extUid;

   public static class Builder {
      private final VivoPayInfo info = new VivoPayInfo();

      public Builder setAppId(String appId) {
         this.info.appId = appId;
         return this;
      }

      public Builder setCpOrderNo(String cpOrderNo) {
         this.info.cpOrderNo = cpOrderNo;
         return this;
      }

      public Builder setExtInfo(String extInfo) {
         this.info.extInfo = extInfo;
         return this;
      }

      public Builder setNotifyUrl(String notifyUrl) {
         this.info.notifyUrl = notifyUrl;
         return this;
      }

      public Builder setOrderAmount(String orderAmount) {
         this.info.orderAmount = orderAmount;
         return this;
      }

      public Builder setProductDesc(String productDesc) {
         this.info.productDesc = productDesc;
         return this;
      }

      public Builder setProductName(String productName) {
         this.info.productName = productName;
         return this;
      }

      public Builder setBalance(String balance) {
         this.info.balance = balance;
         return this;
      }

      public Builder setVipLevel(String vipLevel) {
         this.info.vipLevel = vipLevel;
         return this;
      }

      public Builder setRoleLevel(String roleLevel) {
         this.info.roleLevel = roleLevel;
         return this;
      }

      public Builder setParty(String party) {
         this.info.party = party;
         return this;
      }

      public Builder setRoleId(String roleId) {
         this.info.roleId = roleId;
         return this;
      }

      public Builder setRoleName(String roleName) {
         this.info.roleName = roleName;
         return this;
      }

      public Builder setServerName(String serverName) {
         this.info.serverName = serverName;
         return this;
      }

      public Builder setVivoSignature(String vivoSignature) {
         this.info.vivoSignature = vivoSignature;
         return this;
      }

      public Builder setExtUid(String extUid) {
         this.info.extUid = extUid;
         return this;
      }

      public VivoPayInfo build() {
         return this.info;
      }
   }
}
