/*
 * Holds the package's custom push-message permission name as a string constant.
 */
package com.ld.shandian;

public final class Manifest {

    public static final class permission {
        /**
         * 推送类型的权限
         */
        public static final String JPUSH_MESSAGE = "com.ld.shandian.permission.JPUSH_MESSAGE";
    }

}
