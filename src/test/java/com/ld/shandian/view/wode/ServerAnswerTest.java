/*
 * Checks both kinds of answer through real screens. The customer list loads 张三 and its loading
 * layout is gone. A password change with a wrong old password is refused, then accepted with the
 * right one. password() reads the server-side password of 13900000001 by reflection, so each
 * answer is checked against what the backend holds.
 */
package com.ld.shandian.view.wode;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CoolResObserver: code "0" reaches onSuccess and shows the content; another code toasts the server's msg instead. */
public class ServerAnswerTest extends AppTest {

    private String password() {
        Object user = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "accounts"), "byMobile",
                ClassParameter.from(String.class, "13900000001"));
        return ReflectionHelpers.getField(user, "password");
    }

    @Test
    public void successReachesScreenAndRefusalToastsServerMessage() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("客户");
        ViewPager pages = host.top().findViewById(R.id.viewPager_home);
        // This is the view of page 0's fragment; its loading layout may already have been removed,
        // hence the null check.
        View inland = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        View loading = inland.findViewById(R.id.cool_loading_layout);
        assertTrue(host.screen(), host.screen().contains("张三") && (loading == null || !loading.isShown()));

        host.tap("我的");
        host.tap("系统设置");
        host.tap("修改密码");
        host.type("请输入旧密码", "000000");
        host.type("请输入新密码", "abcdef");
        host.type("请再次输入新密码", "abcdef");
        host.tap("保存");
        assertEquals("原密码错误", toast());
        assertEquals(XiuGaiMiMaActivity.class, host.top().getClass());
        assertFalse(host.screen(), host.screen().contains("加载中"));
        // A refusal must leave the stored password untouched.
        assertEquals("123456", password());

        // The old-password field is found by the 000000 that was just typed into it.
        host.type("000000", "123456");
        host.tap("保存");
        assertEquals("修改成功！", toast());
        assertEquals(ChangeUserActivity.class, host.top().getClass());
        // No loading text may remain once an answer has arrived, whichever kind it was.
        assertFalse(host.screen(), host.screen().contains("加载中"));
        assertEquals("abcdef", password());
    }
}
