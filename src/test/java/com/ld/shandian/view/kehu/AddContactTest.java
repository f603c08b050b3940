/*
 * Creates contacts through the new-contact form. The first is domestic, using the three-level
 * region picker and a place found by map search. The second is international, using a fixed device
 * location and a city added on the spot. The first contact is read back from the server through
 * AddressBookTest.contacts.
 */
package com.ld.shandian.view.kehu;

import android.widget.TextView;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.model.AddressListModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
public class AddContactTest extends AppTest {

    private String field(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    @Test
    public void addsContactWithAreaPickerMapAddressAndNewCity() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("客户");
        host.tap("+ 新建");
        host.type("请填写姓名", "赵六");
        host.type("请填写手机号码", "13700000009");
        host.tap("请选择城市区域");
        host.tap("广东省");
        host.tap("广州市");
        host.tap("天河区");
        // The region picker joins its three levels, each followed by a space, trailing one
        // included.
        assertEquals("广东省 广州市 天河区 ", field(R.id.tv_city));
        host.tap("地图");
        assertEquals(host.screen(), SelectMapActivity.class, host.top().getClass());
        host.type("搜索地点", "天安门");
        host.tap("天安门");
        host.tap("确定");
        assertEquals(host.screen(), "北京市天安门", field(R.id.edit_address_info));
        host.tap("保存");
        assertEquals("保存成功!", toast());
        AddressListModel.ListBean c = AddressBookTest.contacts(1).get(0);
        // The saved address is the region text, trailing space included, followed directly by the
        // detail address taken from the map.
        assertEquals("赵六 13700000009 广东省 广州市 天河区 北京市天安门", c.getNickName() + " " + c.getMobile() + " " + c.getAddress());

        host.tap("+ 新建");
        // Fixes the device position. Confirming the map without a search then fills in the located
        // street.
        host.locate(22.5431, 113.9510, "深圳市", "科技园南路");
        host.tap("地图");
        host.tap("确定");
        assertEquals(host.screen(), "科技园南路", field(R.id.edit_address_info));
        host.tap("中国内地");
        host.tap("国际地址");
        host.tap("请选择国家");
        host.tap("美国");
        assertEquals("美国", field(R.id.tv_guojia));
        host.tap("请选择城市区域");
        // With no matching city, the add-city screen opens with the chosen country filled in.
        // After saving, the new city appears under its state in the picker.
        host.tap("找不到？去添加");
        assertEquals(host.screen(), "国家：美国", field(R.id.tv_guojia));
        host.tap("选择");
        host.tap("加利福尼亚州");
        host.type("输入新建城市", "圣地亚哥");
        host.tap("保存");
        assertEquals("添加成功!", toast());
        host.tap("请选择城市区域");
        host.tap("加利福尼亚州");
        host.tap("圣地亚哥");
        assertEquals(host.screen(), "加利福尼亚州 圣地亚哥 ", field(R.id.tv_city));
    }
}
