// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the role that
// reportRoleInfo reports.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
   final String roleId;
   final String roleLevel;
   final String roleName;
   final String serviceAreaId;
   final String serviceAreaName;

   public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId, String serviceAreaName) {
      this.roleId = roleId;
      this.roleLevel = roleLevel;
      this.roleName = roleName;
      this.serviceAreaId = serviceAreaId;
      this.serviceAreaName = serviceAreaName;
   }
}
