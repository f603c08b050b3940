// Stand-in for the backend's address book, orders (status, tracking, transfer numbers), messages, freight history and feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Req;
import static backend.BackendServer.dbl;
import static backend.BackendServer.day;
import static backend.BackendServer.empty;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.paging;
import static backend.BackendServer.str;

/**
 * Orders belong to the business user who saved them (exUserId); customers see the orders whose
 * sender (orderType 1) or receiver (orderType 2) mobile is theirs. Status moves: optionType 200 ships
 * a 100 order (直发 -> 200 待收货, 转运 -> 300 待回录), setOrderTranNum records the transfer number of a
 * 300 order (-> 200), optionType 400 confirms receipt of a 200 order (-> 400).
 */
class Orders {

    static class Contact {
        int did;
        int owner;
        int type;
        String nickName, mobile, topNum, postcode, address;
        String country, countryId, province, provinceId, city, cityId, area, areaId;

        String fullAddress() {
            return RefData.join(country, province, city, area, address);
        }
    }

    static class Order {
        int orderId;
        int owner;
        int status = 100;
        String orderNum, createTime, sendTime, remark, parcelWeight, sendChannel, sendChannelName;
        String productImg, productDraft, butType;
        int sendType = 1, productType = 1, baoQingGuan, enteringType = 3;
        double freightPrice;
        Contact sender, receiver;
        String sendPeopId, sendPeoType, putPeopId, putPeopType;
        JsonArray products = new JsonArray();
        List<JsonObject> tranNums = new ArrayList<>();
        List<String[]> steps = new ArrayList<>();      // [time, text], oldest first
        List<String[]> transSteps = new ArrayList<>();
    }

    static class Msg {
        int uid, orderId, readStatus;
        String createTime, sysInfo;
    }

    static final String[] TRAN_KEYS = {"trackCpyCode", "trackCpyName", "transCpyCode", "transCpyName", "trackingNum", "transhiNum"};
    static final String[] PRODUCT_KEYS = {"productName", "productNum", "productWeight", "productPrice", "productPriceTotal", "unitName", "unitId"};

    private final BackendServer server;
    private final List<Contact> contacts = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int didSeq, orderSeq;

    Orders(BackendServer server) {
        this.server = server;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("deliverUser/save", this::saveContact);
        r.put("deliverUser/list", this::listContacts);
        r.put("deliverUser/info", this::contactInfo);
        r.put("deliver/delete", this::deleteContact);
        r.put("jbrorderinfo/save", this::saveOrder);
        r.put("busOrderInfo/list", this::busList);
        r.put("busOrderInfo/getCountList", this::countList);
        r.put("cusOrderInfo/list", this::cusList);
        r.put("jbrorderinfo/info", this::info);
        r.put("business/optionOrder", this::optionOrder);
        r.put("jbrorderinfo/getOrderTranNum", this::getOrderTranNum);
        r.put("jbrorderinfo/setOrderTranNum", this::setOrderTranNum);
        r.put("jbrorderinfo/getOrderNum", req -> ok());
        r.put("sysinfo/list", this::messages);
        r.put("business/getHistoryOrderPriceList", this::history);
        r.put("jbrsuggestinfo/save", this::feedback);
    }

    /** Seed data made through the same handlers: three contacts and three orders of the business user 13900000001. */
    void seed() {
        Req r = new Req();
        r.token = server.accounts.tokenFor(server.accounts.byMobile("13900000001"));
        r.baseUrl = "http://localhost/";
        r.body = contactBody(1, "张三", "13800000001", "86", "100020", "建国路88号", null, null, "北京市", "110000", "北京市", "110100", "朝阳区", "110105");
        saveContact(r);
        r.body = contactBody(1, "王五", "13800000002", "86", "200120", "世纪大道100号", null, null, "上海市", "310000", "上海市", "310100", "浦东新区", "310115");
        saveContact(r);
        r.body = contactBody(2, "Tom Smith", "2125550100", "1", "90001", "1 Main St", "美国", "US", "加利福尼亚州", "US01", "洛杉矶", "US0101", null, null);
        saveContact(r);
        String day = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        seedOrder(r, "1", "3", "1", "SF1234567890123", "顺丰速运", "shunfeng", day, "35.5", "2.3", "婴儿奶粉 2罐");
        int b = seedOrder(r, "1", "2", "1", "JD0012345678901", "京东物流", "jd", day, "18", "1.1", "茶叶 2盒");
        int c = seedOrder(r, "2", "3", "2", "123456789012", "中通快递", "zhongtong", day, "120", "4.6", "运动鞋 1双");
        r.body = new JsonObject();
        r.body.addProperty("orderId", b);
        r.body.addProperty("optionType", 200);
        optionOrder(r);
        r.body.addProperty("orderId", c);
        optionOrder(r);
    }

    private static JsonObject contactBody(int type, String name, String mobile, String topNum, String postcode, String address,
                                          String country, String countryId, String province, String provinceId,
                                          String city, String cityId, String area, String areaId) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("nickName", name);
        o.addProperty("mobile", mobile);
        o.addProperty("topNum", topNum);
        o.addProperty("postcode", postcode);
        o.addProperty("address", address);
        o.addProperty("country", country);
        o.addProperty("countryId", countryId);
        o.addProperty("province", province);
        o.addProperty("provinceId", provinceId);
        o.addProperty("city", city);
        o.addProperty("cityId", cityId);
        o.addProperty("area", area);
        o.addProperty("areaId", areaId);
        return o;
    }

    private int seedOrder(Req r, String sendId, String putId, String sendType, String tracking, String cpyName, String cpyCode,
                          String day, String price, String weight, String draft) {
        JsonObject o = new JsonObject();
        o.addProperty("sendPeopId", sendId);
        o.addProperty("sendPeoType", "1");
        o.addProperty("putPeopId", putId);
        o.addProperty("putPeopType", putId.equals("3") ? "2" : "1");
        o.addProperty("sendType", sendType);
        o.addProperty("baoQingGuan", sendType.equals("2") ? "1" : "0");
        o.addProperty("productType", "1");
        o.addProperty("sendTime", day);
        o.addProperty("freightPrice", price);
        o.addProperty("parcelWeight", weight);
        o.addProperty("sendChannel", "1");
        o.addProperty("sendChannelName", RefData.CHANNELS[0].substring(2));
        o.addProperty("enteringType", "3");
        o.addProperty("productDraft", draft);
        o.addProperty("butType", "1");
        JsonObject t = new JsonObject();
        t.addProperty("trackingNum", tracking);
        t.addProperty("trackCpyName", cpyName);
        t.addProperty("trackCpyCode", cpyCode);
        JsonArray tl = new JsonArray();
        tl.add(t);
        o.add("orderTranNum", tl);
        r.body = o;
        saveOrder(r);
        return orderSeq;
    }

    // ---- address book ----

    private Contact contact(int owner, int did) {
        for (Contact c : contacts) {
            if (c.did == did && c.owner == owner) return c;
        }
        return null;
    }

    private JsonObject saveContact(Req r) {
        Accounts.User u = server.accounts.me(r);
        JsonObject b = r.body;
        if (empty(str(b, "nickName"))) throw new Fail("请输入姓名");
        if (empty(str(b, "mobile"))) throw new Fail("请输入手机号");
        if (empty(str(b, "address"))) throw new Fail("请输入详细地址");
        Contact c;
        if (num(b, "did") > 0) {
            c = contact(u.uid, num(b, "did"));
            if (c == null) throw new Fail("地址不存在");
        } else {
            c = new Contact();
            c.did = ++didSeq;
            c.owner = u.uid;
            contacts.add(c);
        }
        c.type = num(b, "type") == 2 ? 2 : 1;
        c.nickName = str(b, "nickName");
        c.mobile = str(b, "mobile");
        c.topNum = empty(str(b, "topNum")) ? "86" : str(b, "topNum");
        c.postcode = str(b, "postcode");
        c.address = str(b, "address");
        c.country = str(b, "country");
        c.countryId = str(b, "countryId");
        c.province = str(b, "province");
        c.provinceId = str(b, "provinceId");
        c.city = str(b, "city");
        c.cityId = str(b, "cityId");
        c.area = str(b, "area");
        c.areaId = str(b, "areaId");
        return ok();
    }

    /** The caller's contacts of addressType (1 境内, 2 境外) matching keyWord in name, mobile or address; paged. */
    private JsonObject listContacts(Req r) {
        Accounts.User u = server.accounts.me(r);
        int type = num(r.body, "addressType");
        String key = str(r.body, "keyWord");
        List<JsonObject> all = new ArrayList<>();
        for (int i = contacts.size() - 1; i >= 0; i--) {
            Contact c = contacts.get(i);
            if (c.owner != u.uid || (type > 0 && c.type != type)) continue;
            if (!key.isEmpty() && !c.nickName.contains(key) && !c.mobile.contains(key) && !c.fullAddress().contains(key)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("did", c.did);
            o.addProperty("type", c.type);
            o.addProperty("nickName", c.nickName);
            o.addProperty("topNum", c.topNum);
            o.addProperty("mobile", c.mobile);
            o.addProperty("address", c.fullAddress());
            all.add(o);
        }
        int[] pg = paging(r.body);
        JsonObject o = ok();
        o.add("list", array(page(all, pg[0], pg[1])));
        return o;
    }

    private JsonObject contactInfo(Req r) {
        Accounts.User u = server.accounts.me(r);
        Contact c = contact(u.uid, num(r.body, "did"));
        if (c == null) throw new Fail("地址不存在");
        JsonObject i = new JsonObject();
        i.addProperty("did", c.did);
        i.addProperty("nickName", c.nickName);
        i.addProperty("mobile", c.mobile);
        i.addProperty("topNum", c.topNum);
        i.addProperty("address", c.address);
        i.addProperty("postcode", c.postcode);
        i.addProperty("country", c.country);
        i.addProperty("countryId", c.countryId);
        i.addProperty("province", c.province);
        i.addProperty("provinceId", c.provinceId);
        i.addProperty("city", c.city);
        i.addProperty("cityId", c.cityId);
        i.addProperty("area", c.area);
        i.addProperty("areaId", c.areaId);
        JsonObject o = ok();
        o.add("deliverUserInfo", i);
        return o;
    }

    private JsonObject deleteContact(Req r) {
        Accounts.User u = server.accounts.me(r);
        Contact c = contact(u.uid, num(r.body, "did"));
        if (c == null) throw new Fail("地址不存在");
        contacts.remove(c);
        return ok();
    }

    // ---- orders ----

    private Order order(int id) {
        for (Order o : orders) {
            if (o.orderId == id) return o;
        }
        throw new Fail("订单不存在");
    }

    private Order own(Req r, int id) {
        Order o = order(id);
        if (o.owner != server.accounts.me(r).uid) throw new Fail("无权操作该订单");
        return o;
    }

    private static Contact copy(Contact c) {
        Contact x = new Contact();
        x.did = c.did;
        x.type = c.type;
        x.nickName = c.nickName;
        x.mobile = c.mobile;
        x.topNum = c.topNum;
        x.postcode = c.postcode;
        x.address = c.address;
        x.country = c.country;
        x.province = c.province;
        x.city = c.city;
        x.area = c.area;
        return x;
    }

    /** New order (no orderId): status 100 with a fresh orderNum. With orderId: edits an order still at 100. */
    private JsonObject saveOrder(Req r) {
        Accounts.User u = server.accounts.me(r);
        JsonObject b = r.body;
        Contact sender = contact(u.uid, num(b, "sendPeopId"));
        Contact receiver = contact(u.uid, num(b, "putPeopId"));
        if (sender == null) throw new Fail("请选择寄件人");
        if (receiver == null) throw new Fail("请选择收件人");
        Order o;
        boolean created = empty(str(b, "orderId"));
        if (created) {
            o = new Order();
            o.orderId = ++orderSeq;
            o.owner = u.uid;
            o.createTime = now();
            o.orderNum = "SD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format(Locale.ROOT, "%04d", o.orderId);
        } else {
            o = own(r, num(b, "orderId"));
            if (o.status != 100) throw new Fail("订单已发货，不能修改");
        }
        o.sender = copy(sender);
        o.receiver = copy(receiver);
        o.sendPeopId = str(b, "sendPeopId");
        o.sendPeoType = str(b, "sendPeoType");
        o.putPeopId = str(b, "putPeopId");
        o.putPeopType = str(b, "putPeopType");
        o.sendTime = str(b, "sendTime");
        o.remark = str(b, "remark");
        o.freightPrice = dbl(str(b, "freightPrice"));
        o.parcelWeight = str(b, "parcelWeight");
        o.productType = num(b, "productType") == 2 ? 2 : 1;
        o.baoQingGuan = num(b, "baoQingGuan") == 0 ? 0 : 1;
        o.sendType = num(b, "sendType") == 2 ? 2 : 1;
        o.sendChannel = str(b, "sendChannel");
        o.sendChannelName = str(b, "sendChannelName");
        o.butType = str(b, "butType");
        o.enteringType = num(b, "enteringType") > 0 ? num(b, "enteringType") : 3;
        o.productImg = str(b, "productImg");
        o.productDraft = str(b, "productDraft");
        o.products = new JsonArray();
        for (JsonObject p : objects(b, "productDetailList")) {
            JsonObject x = pick(p, PRODUCT_KEYS);
            if (empty(str(x, "productPriceTotal"))) {
                x.addProperty("productPriceTotal", money(dbl(str(x, "productNum")) * dbl(str(x, "productPrice"))));
            }
            o.products.add(x);
        }
        o.tranNums = new ArrayList<>();
        for (JsonObject t : objects(b, "orderTranNum")) {
            if (!empty(str(t, "trackingNum"))) o.tranNums.add(pick(t, TRAN_KEYS));
        }
        if (created) {
            orders.add(o);
            change(o, "订单已创建，等待发货", false);
        }
        return ok();
    }

    /** Adds a tracking step (also to the transfer timeline when asked) and a message for the order's users. */
    private void change(Order o, String text, boolean transfer) {
        String t = now();
        o.steps.add(new String[]{t, text});
        if (transfer) o.transSteps.add(new String[]{t, text});
        List<Integer> uids = new ArrayList<>();
        uids.add(o.owner);
        for (Accounts.User u : server.accounts.users) {
            if (u.mobile != null && (u.mobile.equals(o.sender.mobile) || u.mobile.equals(o.receiver.mobile)) && !uids.contains(u.uid)) {
                uids.add(u.uid);
            }
        }
        for (int uid : uids) {
            Msg m = new Msg();
            m.uid = uid;
            m.orderId = o.orderId;
            m.createTime = t;
            m.sysInfo = "订单" + o.orderNum + "：" + text;
            messages.add(m);
        }
    }

    private static JsonObject row(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderId", o.orderId);
        j.addProperty("orderNum", o.orderNum);
        j.addProperty("freightPrice", o.freightPrice);
        j.addProperty("orderStatus", o.status);
        j.addProperty("sendAddress", o.sender.fullAddress());
        j.addProperty("sendNickName", o.sender.nickName);
        j.addProperty("putAddress", o.receiver.fullAddress());
        j.addProperty("putNickName", o.receiver.nickName);
        j.addProperty("exSendTime", o.sendTime);
        return j;
    }

    /** The caller's orders, newest first, by orderStatus ("0"/"" = all but 已删除) and the search filters; paged. */
    private JsonObject busList(Req r) {
        Accounts.User u = server.accounts.me(r);
        JsonObject b = r.body;
        int status = num(b, "orderStatus");
        String key = str(b, "userKeyWord");
        String number = str(b, "orderNum");
        String from = day(str(b, "startTime"));
        String to = day(str(b, "endTime"));
        List<JsonObject> all = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.owner != u.uid || (status == 0 ? o.status == 1000 : o.status != status)) continue;
            if (!key.isEmpty() && !(o.sender.nickName + " " + o.sender.mobile + " " + o.receiver.nickName + " " + o.receiver.mobile).contains(key)) continue;
            if (!number.isEmpty() && !numbers(o).contains(number.toUpperCase(Locale.ROOT))) continue;
            if (!inRange(o, from, to)) continue;
            all.add(row(o));
        }
        int[] pg = paging(b);
        JsonObject o = ok();
        o.add("list", array(page(all, pg[0], pg[1])));
        return o;
    }

    private static String numbers(Order o) {
        StringBuilder sb = new StringBuilder(o.orderNum);
        for (JsonObject t : o.tranNums) sb.append(' ').append(str(t, "trackingNum")).append(' ').append(str(t, "transhiNum"));
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    private static boolean inRange(Order o, String from, String to) {
        String d = day(o.createTime);
        return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
    }

    private JsonObject countList(Req r) {
        Accounts.User u = server.accounts.me(r);
        int[] n = new int[8];
        int[] codes = {0, 100, 200, 300, 400, 500, 600, 1000};
        for (Order o : orders) {
            if (o.owner != u.uid) continue;
            if (o.status != 1000) n[0]++;
            for (int i = 1; i < codes.length; i++) {
                if (o.status == codes[i]) n[i]++;
            }
        }
        String[] keys = {"orderAll", "waitOrder", "waitPush", "waitHuiLu", "alrePush", "alreBack", "queation", "alreDele"};
        JsonObject o = ok();
        for (int i = 0; i < keys.length; i++) o.addProperty(keys[i], n[i]);
        return o;
    }

    /** Customer: orderType 1 = sent (sender mobile is the caller's), 2 = received (receiver mobile); paged. */
    private JsonObject cusList(Req r) {
        Accounts.User u = server.accounts.me(r);
        int type = num(r.body, "orderType");
        List<JsonObject> all = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            String m = type == 1 ? o.sender.mobile : o.receiver.mobile;
            if (o.status != 1000 && m.equals(u.mobile)) all.add(row(o));
        }
        int[] pg = paging(r.body);
        JsonObject o = ok();
        o.add("list", array(page(all, pg[0], pg[1])));
        return o;
    }

    /** One detailInfo carrying what both WuLiuModel (detailType 1) and OrderInfoModel (detailType 2) read. */
    private JsonObject info(Req r) {
        server.accounts.me(r);
        Order o = order(num(r.body, "orderId"));
        Accounts.User owner = server.accounts.byUid(o.owner);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.orderId);
        d.addProperty("orderNum", o.orderNum);
        d.addProperty("sendNickName", o.sender.nickName);
        d.addProperty("sendTopNum", o.sender.topNum);
        d.addProperty("sendMobile", o.sender.mobile);
        d.addProperty("sendAddress", o.sender.fullAddress());
        d.addProperty("putNickName", o.receiver.nickName);
        d.addProperty("putTopNum", o.receiver.topNum);
        d.addProperty("putMobile", o.receiver.mobile);
        d.addProperty("putAddress", o.receiver.fullAddress());
        int count = 0;
        for (JsonElement p : o.products) count += (int) dbl(str(p.getAsJsonObject(), "productNum"));
        d.addProperty("sendProductNum", count);
        d.addProperty("productType", o.productType);
        d.addProperty("baoQingGuan", o.baoQingGuan);
        d.addProperty("parcelWeight", o.parcelWeight);
        d.addProperty("sendNumber", Math.max(1, o.tranNums.size()));
        double w = dbl(o.parcelWeight);
        d.addProperty("calWeight", String.format(Locale.ROOT, "%.1f", w <= 0 ? 0 : Math.max(0.5, Math.ceil(w * 2) / 2)));
        d.addProperty("freightPrice", o.freightPrice);
        d.addProperty("sendCountPrice", o.freightPrice);
        d.addProperty("remark", o.remark);
        d.addProperty("exPutTime", o.createTime);
        d.addProperty("exUserName", owner.exName != null ? owner.exName : owner.nickName);
        d.addProperty("exUserId", String.valueOf(o.owner));
        d.addProperty("inputDetail", 0);
        d.addProperty("productImg", o.productImg);
        d.addProperty("putPeopId", o.putPeopId);
        d.addProperty("sendPeopId", o.sendPeopId);
        d.addProperty("putPeopType", o.putPeopType);
        d.addProperty("sendPeoType", o.sendPeoType);
        d.addProperty("sendTime", o.sendTime);
        d.addProperty("sendType", o.sendType);
        d.add("orderNumList", array(o.tranNums));
        d.addProperty("enteringType", o.enteringType);
        d.addProperty("orderStatus", o.status);
        d.add("productList", o.products);
        d.addProperty("productDraft", o.productDraft);
        d.addProperty("sendChannel", o.sendChannel);
        d.addProperty("sendChannelName", o.sendChannelName);
        d.add("trackingNumList", timeline("运单号", o.steps));
        d.add("transhiNumList", o.transSteps.isEmpty() ? new JsonArray() : timeline("转运单号", o.transSteps));
        JsonObject res = ok();
        res.add("detailInfo", d);
        return res;
    }

    /** [{message, data: [{context, time}] newest first}] */
    private static JsonArray timeline(String message, List<String[]> steps) {
        JsonArray data = new JsonArray();
        for (int i = steps.size() - 1; i >= 0; i--) {
            JsonObject s = new JsonObject();
            s.addProperty("context", steps.get(i)[1]);
            s.addProperty("time", steps.get(i)[0]);
            data.add(s);
        }
        JsonObject t = new JsonObject();
        t.addProperty("message", message);
        t.add("data", data);
        JsonArray a = new JsonArray();
        a.add(t);
        return a;
    }

    private JsonObject optionOrder(Req r) {
        Order o = own(r, num(r.body, "orderId"));
        int option = num(r.body, "optionType");
        if (option == 200) {
            if (o.status != 100) throw new Fail("该订单不是待发货状态");
            if (o.tranNums.isEmpty()) throw new Fail("请先填写运单号");
            JsonObject t = o.tranNums.get(0);
            o.status = o.sendType == 2 ? 300 : 200;
            change(o, "已发货，" + str(t, "trackCpyName") + " 运单号：" + str(t, "trackingNum")
                    + (o.sendType == 2 ? "，等待录入转运单号" : ""), false);
        } else if (option == 400) {
            if (o.status != 200) throw new Fail("该订单不是待收货状态");
            o.status = 400;
            change(o, "已签收，感谢使用", o.sendType == 2);
        } else {
            throw new Fail("不支持的操作");
        }
        return ok();
    }

    private JsonObject getOrderTranNum(Req r) {
        Order o = own(r, num(r.body, "orderId"));
        JsonArray a = new JsonArray();
        for (int i = 0; i < o.tranNums.size(); i++) {
            JsonObject t = o.tranNums.get(i).deepCopy();
            t.addProperty("orderId", o.orderId);
            t.addProperty("lid", i + 1);
            a.add(t);
        }
        JsonObject res = ok();
        res.addProperty("orderId", o.orderId);
        res.add("orderTranNum", a);
        return res;
    }

    /** Records transhiNum/transCpy* per entry (lid = 1-based entry) of a 300 order, which then waits for receipt (200). */
    private JsonObject setOrderTranNum(Req r) {
        Order o = own(r, num(r.body, "orderId"));
        if (o.status != 300) throw new Fail("该订单不是待回录状态");
        List<JsonObject> in = objects(r.body, "orderTranNum");
        if (in.isEmpty() || empty(str(in.get(0), "transhiNum"))) throw new Fail("请输入转运单号");
        for (JsonObject t : in) {
            int i = num(t, "lid") - 1;
            if (i < 0 || i >= o.tranNums.size() || empty(str(t, "transhiNum"))) continue;
            for (String k : new String[]{"transhiNum", "transCpyName", "transCpyCode"}) {
                o.tranNums.get(i).addProperty(k, str(t, k));
            }
        }
        JsonObject t = o.tranNums.get(0);
        o.status = 200;
        change(o, "已转运，" + str(t, "transCpyName") + " 转运单号：" + str(t, "transhiNum"), true);
        return ok();
    }

    // ---- messages, history, feedback, business totals ----

    /** The caller's messages, newest first; a message reads as unread (readStatus 0) the first time it is listed. */
    private JsonObject messages(Req r) {
        Accounts.User u = server.accounts.me(r);
        List<Msg> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).uid == u.uid) mine.add(messages.get(i));
        }
        int[] pg = paging(r.body);
        JsonArray a = new JsonArray();
        for (Msg m : page(mine, pg[0], pg[1])) {
            JsonObject j = new JsonObject();
            j.addProperty("createTime", m.createTime);
            j.addProperty("sysInfo", m.sysInfo);
            j.addProperty("readStatus", m.readStatus);
            j.addProperty("orderId", m.orderId);
            a.add(j);
            m.readStatus = 1;
        }
        JsonObject o = ok();
        o.add("list", a);
        return o;
    }

    /** The caller's orders by nickName (sender or receiver) and date range; 0-based page of limit rows; totals over all matches. */
    private JsonObject history(Req r) {
        Accounts.User u = server.accounts.me(r);
        JsonObject b = r.body;
        String name = str(b, "nickName");
        String from = day(str(b, "startTime"));
        String to = day(str(b, "endTime"));
        List<JsonObject> all = new ArrayList<>();
        double sum = 0;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.owner != u.uid || o.status == 1000 || !inRange(o, from, to)) continue;
            if (!name.isEmpty() && !o.sender.nickName.contains(name) && !o.receiver.nickName.contains(name)) continue;
            sum += o.freightPrice;
            JsonObject j = new JsonObject();
            j.addProperty("createTime", o.createTime);
            j.addProperty("orderNum", o.orderNum);
            j.addProperty("sendNickName", o.sender.nickName);
            j.addProperty("sendMobile", o.sender.mobile);
            j.addProperty("freightPrice", money(o.freightPrice));
            j.addProperty("orderId", o.orderId);
            all.add(j);
        }
        int size = num(b, "limit") > 0 ? num(b, "limit") : 10;
        JsonObject o = ok();
        o.addProperty("orderCount", all.size());
        o.addProperty("historyPrice", money(sum));
        o.add("orderList", array(page(all, num(b, "page") + 1, size)));
        return o;
    }

    /** Fills monthGoods/monthPrice (orders created this month) and historyGoods/historyPrice (all) of a business user. */
    void stats(int uid, JsonObject info) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int mc = 0, hc = 0;
        double mp = 0, hp = 0;
        for (Order o : orders) {
            if (o.owner != uid || o.status == 1000) continue;
            hc++;
            hp += o.freightPrice;
            if (o.createTime.startsWith(month)) {
                mc++;
                mp += o.freightPrice;
            }
        }
        info.addProperty("monthGoods", String.valueOf(mc));
        info.addProperty("monthPrice", money(mp));
        info.addProperty("historyGoods", String.valueOf(hc));
        info.addProperty("historyPrice", money(hp));
    }

    private JsonObject feedback(Req r) {
        Accounts.User u = server.accounts.me(r);
        if (empty(str(r.body, "content"))) throw new Fail("请输入反馈内容");
        if (empty(str(r.body, "contact"))) throw new Fail("请输入联系方式");
        JsonObject f = r.body.deepCopy();
        f.addProperty("uid", u.uid);
        f.addProperty("createTime", now());
        feedback.add(f);
        System.out.println("[backend] 意见反馈 from " + u.mobile + ": " + str(r.body, "content"));
        return ok();
    }

    // ---- JSON helpers ----

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static List<JsonObject> objects(JsonObject b, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) l.add(x.getAsJsonObject());
            }
        }
        return l;
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(from, k));
        return o;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }
}
