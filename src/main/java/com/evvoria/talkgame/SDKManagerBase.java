/*
 * Provides a default SDK bridge whose lifecycle, login, account, payment and purchase-query hooks
 * all have empty bodies, so a caller can invoke any of them without effect. The value-returning
 * methods give fixed defaults: channel 0, no exit tip, and purchase always ready.
 */
package com.evvoria.talkgame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class SDKManagerBase
{
    /**
     * Purchase failure codes 0 to 2, one per case; nothing in this class reads them.
     */
    protected final int PURCHASE_ERROR_UNKNOWN = 0;
    protected final int PURCHASE_ERROR_USER_CANCEL = 1;
    protected final int PURCHASE_ERROR_PRODUCT_OWNED = 2;

    public int GetChannel()
    {
        return 0;
    }

    public void OnApplicationCreate(Application app){}

    public void OnMainActivityCreate(Activity mainActivity){}

    public void init(){}

    public void onDestroy(){}

    public void onPause(){}

    public void onResume(){}

    public void onStop(){}

    public void Init(String json, String extra){}

    public void login(){}

    /**
     * Fixed false, so by default no exit tip is reported.
     */
    public boolean hasExitTip()
    {
        return false;
    }

    public void exit()
    {

    }

    public void loginOther()
    {

    }

    public void logout(){}

    public void CreateUser(String json){}

    public void ReportUser(String json){}

    //支付宝支付
    public void PurchaseByAli(String json){}

    //微信支付
    public void PurchaseByWechat(String json){}

    public void onActivityResult(int requestCode, int resultCode, Intent data){}

    /**
     * Fixed true, so by default a purchase is always reported as ready.
     */
    public boolean isPurchaseReady()
    {
        return true;
    }

    // 游戏内商品接口
    public void purchase(String productId, String productOrderId){}

    // 已拥有商品查询
    public void obtainOwnedPurchases(){}
}
