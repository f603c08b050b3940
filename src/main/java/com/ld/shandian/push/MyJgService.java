/*
 * Subclasses JPush's JCommonService without adding anything, which gives the app its own concrete
 * service type for the push SDK.
 */
package com.ld.shandian.push;

import cn.jpush.android.service.JCommonService;

public class MyJgService extends JCommonService {

}
