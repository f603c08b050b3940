/*
 * Checks where launch() lands: the login screen when no login is saved, the customer main screen
 * once a customer login is saved, and MainShActivity with its 待发货 section for the business
 * account.
 */
package com.ld.shandian.view.login;

import com.ld.shandian.AppTest;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.mian.MainUserActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void opensLoginWithoutSavedLoginAndTheRolesMainScreenWithOne() throws Exception {
        assertEquals(LoginActivity.class, launch().top().getClass());
        host.close();

        logIn("13800000001", "123456", false);
        assertEquals(MainUserActivity.class, host.top().getClass());
        host.close();
        assertEquals(MainUserActivity.class, launch().top().getClass());
        host.close();
        // Dropped so the business logIn starts from the login screen again.
        SpDataUtil.removeLogin();

        logIn("13900000001", "123456", true);
        assertEquals(MainShActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("待发货"));
    }
}
