/*
 * Collects app-wide values: storage keys prefixed sp_, Intent extra keys prefixed intent_, event
 * codes, support contact details and BLE UUIDs. Most are final, but the first three fields are
 * mutable statics that any code can reassign.
 */
package com.ld.shandian.util;

public class Constants {
    /**
     * Not final and left at the default of 0.
     */
    public static long RESULT_OK;
    public static long RESULT_null = -1;
    /**
     * Mutable shared state that starts at 0, unlike WAIT_TIME, which is fixed at 2000.
     */
    public static long TOUCH_TIME = 0;
    public static final long WAIT_TIME = 2000L;//再次退出应用缓冲时间
    public static final String sp_User = "sp_User";//用户信息
    public static final String sp_User_wx = "sp_User_wx";//微信用户信息
    public static final String sp_pwd = "sp_pwd";//取号密码
    public static final String sp_Code = "sp_Code";//邀请码
    public static final String sp_CaoGao = "sp_CaoGao";//草稿箱
    public static final String sp_IsUser = "sp_IsUser";//判断面板用的
    public static final String intent_id = "intent_id";//id
    public static final String intent_list_json = "intent_list_json";//listjson
    public static final String intent_position = "intent_position";
    /**
     * In some of these keys the string differs in case from the constant's name (intent_Model is
     * "intent_model"), so always use the constant and never retype the text.
     */
    public static final String intent_Model = "intent_model";
    public static final String intent_Type = "intent_Type";
    public static final String intent_Name = "intent_name";
    public static final String intent_Url = "intent_Url";
    public static final String intent_key = "intent_key";
    public static final String intent_Res = "intent_Res";
    public static final String intent_IsOneApp = "intent_IsOneApp";
    public static final String phone = "95000000";//客服电话
    public static final String email = "service@mail.example";//客服邮箱

    /***********************************Event Message ***************************************/
    public static final int event_sousuo = 1;
    /**
     * Event codes run from 1 to 8 with no repeats, so any new code needs an unused number or it
     * will be confused with an existing event.
     */
    public static final int event_refresh_order_list = 2;//刷新订单列表
    public static final int event_refresh_code = 3;//邀请码
    public static final int event_address_ji =4;//寄件地址
    public static final int event_address_shou =5;//收件地址
    public static final int event_address_info =6;//详情
    public static final int event_weixin =7;//弹消息
    public static final int event_shangping =8;//商品名称




    /***********************************BLE UUID ***************************************/

    public static final String EVOLINK_UUID_SERVICE = "01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce0";
    /**
     * The read and write characteristic UUIDs are identical except for the final group (cf0
     * against ce0), so they are easy to swap by mistake.
     */
    public static final String EVOLINK_UUID_CHARACT_READ = "01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1cf0";
    public static final String EVOLINK_UUID_CHARACT_WRITE = "01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce0";


}
