/*
 * Tests the contact list on the customer tab. Domestic and overseas contacts are listed
 * separately, a long press plus confirm deletes one, and editing opens a filled form that saves in
 * place. contacts(type) reads page one of one contact type straight from the server with an empty
 * keyword. Each change is therefore checked against stored data as well as the screen.
 */
package com.ld.shandian.view.kehu;

import com.ld.shandian.AppTest;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.AddressListModel;
import com.ld.shandian.model.senHttp.SendMoerModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressBookTest extends AppTest {

    public static List<AddressListModel.ListBean> contacts(int type) {
        SendMoerModel q = new SendMoerModel(1);
        q.setAddressType(type);
        q.setKeyWord("");
        return RxHttp.getInstance().create().deliverUser(q).blockingFirst().getList();
    }

    @Test
    public void listsByTypeDeletesAndOpensEditFilled() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("客户");
        String s = host.screen();
        // The domestic list shows phone numbers prefixed by the 86 code and leaves the overseas
        // contact out.
        assertTrue(s, s.contains("张三") && s.contains("王五") && s.contains("86 13800000002") && !s.contains("Tom Smith"));

        host.press("王五");
        host.tap("确定");
        assertEquals("删除成功！", toast());
        assertFalse(host.screen(), host.screen().contains("王五"));
        assertEquals(1, contacts(1).size());

        host.tap("编辑");
        assertEquals(host.screen(), AddRessActivity.class, host.top().getClass());
        s = host.screen();
        // The edit form shows the region without spaces, while the saved address separates region
        // parts and street with spaces.
        assertTrue(s, s.contains("张三") && s.contains("13800000001") && s.contains("北京市北京市朝阳区")
                && s.contains("建国路88号") && s.contains("删除地址"));
        host.type("建国路88号", "建国路99号");
        host.tap("保存");
        assertEquals("保存成功!", toast());
        assertEquals("北京市 北京市 朝阳区 建国路99号", contacts(1).get(0).getAddress());
        // There is still one domestic contact after saving, so the edit updated the entry rather
        // than adding one.
        assertEquals(1, contacts(1).size());

        host.tap("境外");
        assertTrue(host.screen(), host.screen().contains("Tom Smith"));
        host.press("Tom Smith");
        host.tap("确定");
        assertEquals("删除成功！", toast());
        assertTrue(host.screen(), host.screen().contains("暂无地址") && !host.screen().contains("Tom Smith"));
        // Type 2 holds overseas contacts. Deleting the last one brings up the empty-list message.
        assertEquals(0, contacts(2).size());
    }
}
