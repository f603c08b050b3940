/*
 * Walks through the business profile: the name, company and freight total it shows, avatar and
 * nickname changes checked against the server's own user record, and logout with its clearing of
 * the saved login and the push alias. serverUser reads one field of the server-side 13900000001
 * user by reflection, so screen and backend can be compared.
 */
package com.ld.shandian.view.wode;

import cn.jpush.android.api.JPushInterface;

import com.ld.shandian.AppTest;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.fahuo.BookShipmentTest;
import com.ld.shandian.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTest {

    /**
     * Looks the user up through the server's accounts object on each call, so it always reflects
     * the latest change.
     */
    private String serverUser(String field) {
        Object user = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "accounts"), "byMobile",
                ClassParameter.from(String.class, "13900000001"));
        return ReflectionHelpers.getField(user, field);
    }

    @Test
    public void showsProfileChangesAvatarAndNicknameAndLogsOut() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        String s = host.screen();
        assertTrue(s, s.contains("李四") && s.contains("闪电速运") && s.contains("¥173.50"));

        host.tap("系统设置");
        host.tap("头像");
        byte[] face = {9, 8, 7};
        // The picked bytes are uploaded and the returned URL is saved as the avatar; fetching that
        // URL must give back the same bytes.
        BookShipmentTest.pickFromAlbum(host, face);
        assertEquals("修改成功", toast());
        assertEquals(serverUser("portUrl"), SpDataUtil.getLogin().getPortUrl());
        assertArrayEquals(face, BookShipmentTest.fetch(serverUser("portUrl")));

        host.tap("昵称");
        host.type("李四", "闪电李");
        host.tap("确定");
        assertEquals("闪电李", serverUser("nickName"));
        assertTrue(host.screen(), host.screen().contains("闪电李") && !host.screen().contains("加载中"));
        // Switching away and back reloads 我的, so the new name shown there must come from the
        // server.
        host.back();
        host.tap("订单");
        host.tap("我的");
        assertTrue(host.screen(), host.screen().contains("闪电李"));

        // The alias carries uid 3 of this account, the third seeded one; logging out must clear
        // it.
        assertEquals("bus3", JPushInterface.getAlias(host.top()));
        host.tap("系统设置");
        host.tap("退出登录");
        host.tap("确定");
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
        assertNull(SpDataUtil.getLogin());
        assertNull(JPushInterface.getAlias(host.top()));
    }
}
