// Stand-in for the backend's reference data: dial codes, areas, units, products, courier companies, channels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Req;
import static backend.BackendServer.empty;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.paging;
import static backend.BackendServer.str;

/** Small seeded tables; areas are a tree keyed by parent code (mainland root "100000", countries under "0"). */
class RefData {

    static final String[] COUNTRIES = {"中国:86", "中国香港:852", "中国澳门:853", "中国台湾:886", "美国:1", "加拿大:1",
            "英国:44", "法国:33", "德国:49", "意大利:39", "西班牙:34", "俄罗斯:7", "日本:81", "韩国:82", "新加坡:65",
            "马来西亚:60", "泰国:66", "越南:84", "菲律宾:63", "印度尼西亚:62", "印度:91", "澳大利亚:61", "新西兰:64",
            "巴西:55", "阿联酋:971"};
    static final String[] COMMON = {"中国:86", "中国香港:852", "美国:1", "日本:81", "澳大利亚:61"};

    /** unitId:unitName */
    static final String[] UNITS = {"1:件", "2:个", "3:箱", "4:罐", "5:瓶", "6:盒", "7:双", "8:千克"};

    /** productName|productEnName|productWeight|productPrice|unitId */
    static final String[] PRODUCTS = {"婴儿奶粉|Infant Formula|0.9|198.00|4", "成人奶粉|Milk Powder|1.0|168.00|4",
            "维生素片|Vitamin Tablets|0.3|89.00|5", "鱼油|Fish Oil|0.4|129.00|5", "面霜|Face Cream|0.2|260.00|5",
            "口红|Lipstick|0.05|230.00|2", "运动鞋|Sneakers|1.2|599.00|7", "T恤|T-Shirt|0.25|99.00|1",
            "羊毛围巾|Wool Scarf|0.3|180.00|1", "茶叶|Tea|0.5|150.00|6", "巧克力|Chocolate|0.4|45.00|6",
            "手机壳|Phone Case|0.1|39.00|2", "蓝牙耳机|Bluetooth Earphones|0.2|399.00|2"};

    /** comCode|comName|rule on the upper-cased number; a number may match several companies. */
    static final String[] COMPANIES = {"shunfeng|顺丰速运|SF\\d{12,13}", "jd|京东物流|JD[A-Z0-9]{11,13}",
            "yuantong|圆通速递|YT\\d{13,15}", "jtexpress|极兔速递|JT\\d{13}", "zhongtong|中通快递|\\d{12}",
            "fedex|FedEx|\\d{12}", "yunda|韵达快递|\\d{13}", "shentong|申通快递|\\d{13}", "dhl|DHL|\\d{10}",
            "ems|EMS|[A-Z]{2}\\d{9}[A-Z]{2}", "ups|UPS|1Z[A-Z0-9]{16}"};

    /** chId:chName; the first is the default channel. */
    static final String[] CHANNELS = {"1:美国空运专线", "2:日本海运专线", "3:澳洲快递专线", "4:欧洲铁路专线", "5:香港EMS"};

    private final Map<String, List<String[]>> areas = new HashMap<>(); // parent -> [name, adcode]

    RefData() {
        area("100000", "110000:北京市,310000:上海市,440000:广东省,330000:浙江省,510000:四川省");
        area("110000", "110100:北京市");
        area("110100", "110101:东城区,110102:西城区,110105:朝阳区,110108:海淀区");
        area("310000", "310100:上海市");
        area("310100", "310101:黄浦区,310104:徐汇区,310115:浦东新区");
        area("440000", "440100:广州市,440300:深圳市");
        area("440100", "440103:荔湾区,440104:越秀区,440106:天河区");
        area("440300", "440303:罗湖区,440304:福田区,440305:南山区");
        area("330000", "330100:杭州市,330200:宁波市");
        area("330100", "330102:上城区,330106:西湖区,330110:余杭区");
        area("330200", "330203:海曙区,330212:鄞州区");
        area("510000", "510100:成都市");
        area("510100", "510104:锦江区,510107:武侯区");
        area("0", "US:美国,JP:日本,AU:澳大利亚,GB:英国,CA:加拿大");
        area("US", "US01:加利福尼亚州,US02:纽约州");
        area("US01", "US0101:洛杉矶,US0102:旧金山");
        area("US02", "US0201:纽约");
        area("JP", "JP01:东京都,JP02:大阪府");
        area("JP01", "JP0101:新宿区,JP0102:涩谷区");
        area("JP02", "JP0201:大阪市");
        area("AU", "AU01:新南威尔士州,AU02:维多利亚州");
        area("AU01", "AU0101:悉尼");
        area("AU02", "AU0201:墨尔本");
        area("GB", "GB01:英格兰");
        area("GB01", "GB0101:伦敦,GB0102:曼彻斯特");
        area("CA", "CA01:安大略省,CA02:不列颠哥伦比亚省");
        area("CA01", "CA0101:多伦多");
        area("CA02", "CA0201:温哥华");
    }

    private void area(String parent, String list) {
        for (String s : list.split(",")) {
            String[] p = s.split(":");
            children(parent).add(new String[]{p[1], p[0]});
        }
    }

    private List<String[]> children(String parent) {
        List<String[]> l = areas.get(parent);
        if (l == null) {
            l = new ArrayList<>();
            areas.put(parent, l);
        }
        return l;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("topnummobile/list", this::topNums);
        r.put("area/list", this::areaList);
        r.put("area/create", this::areaCreate);
        r.put("jbrorderinfo/getProUnit", this::units);
        r.put("business/getProductList", this::products);
        r.put("jbrorderinfo/queryExCompany", this::queryExCompany);
        r.put("business/getChannelList", this::channels);
        r.put("jbrsendchannel/getDefault", this::defaultChannel);
    }

    private static JsonArray countries(String[] list) {
        JsonArray a = new JsonArray();
        for (String s : list) {
            String[] p = s.split(":");
            JsonObject o = new JsonObject();
            o.addProperty("countryName", p[0]);
            o.addProperty("topNum", p[1]);
            a.add(o);
        }
        return a;
    }

    private JsonObject topNums(Req r) {
        JsonObject o = ok();
        o.add("list", countries(COUNTRIES));
        o.add("commonList", countries(COMMON));
        return o;
    }

    /** Children of parenCode; an empty list means the picked area is a leaf. */
    private JsonObject areaList(Req r) {
        String parent = str(r.body, "parenCode");
        if (empty(parent)) parent = num(r.body, "areaType") == 2 ? "0" : "100000";
        JsonArray a = new JsonArray();
        List<String[]> l = areas.get(parent);
        if (l != null) {
            for (String[] p : l) {
                JsonObject o = new JsonObject();
                o.addProperty("name", p[0]);
                o.addProperty("adcode", p[1]);
                a.add(o);
            }
        }
        JsonObject o = ok();
        o.add("areaList", a);
        return o;
    }

    /** Adds a city under a country's province; provinceId "0" (or empty) means a new province named by the text. */
    private JsonObject areaCreate(Req r) {
        JsonObject b = r.body;
        String countryId = str(b, "countryId");
        String province = str(b, "province");
        String provinceId = str(b, "provinceId");
        String city = str(b, "city");
        if (find(children("0"), countryId, null) == null) throw new Fail("请选择国家");
        if (empty(province)) throw new Fail("输入新建省份");
        if (empty(city)) throw new Fail("输入新建城市");
        String[] prov = empty(provinceId) || provinceId.equals("0")
                ? find(children(countryId), null, province) : find(children(countryId), provinceId, null);
        if (prov == null) {
            if (!empty(provinceId) && !provinceId.equals("0")) throw new Fail("省份不存在");
            prov = new String[]{province, String.format(Locale.ROOT, "%s%02d", countryId, children(countryId).size() + 1)};
            children(countryId).add(prov);
        }
        if (find(children(prov[1]), null, city) != null) throw new Fail("该城市已存在");
        children(prov[1]).add(new String[]{city, String.format(Locale.ROOT, "%s%02d", prov[1], children(prov[1]).size() + 1)});
        return ok();
    }

    private static String[] find(List<String[]> l, String code, String name) {
        for (String[] p : l) {
            if (p[1].equals(code) || p[0].equals(name)) return p;
        }
        return null;
    }

    /** "country province city area" for an address line, skipping empty parts. */
    static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!empty(p)) sb.append(sb.length() > 0 ? " " : "").append(p);
        }
        return sb.toString();
    }

    private JsonObject units(Req r) {
        JsonArray a = new JsonArray();
        for (String s : UNITS) {
            String[] p = s.split(":");
            JsonObject o = new JsonObject();
            o.addProperty("unitId", p[0]);
            o.addProperty("unitName", p[1]);
            a.add(o);
        }
        JsonObject o = ok();
        o.add("unitList", a);
        return o;
    }

    static String unitName(String unitId) {
        for (String s : UNITS) {
            if (s.startsWith(unitId + ":")) return s.substring(s.indexOf(':') + 1);
        }
        return "";
    }

    /** Products whose Chinese or English name contains productName (case-insensitive), paged. */
    private JsonObject products(Req r) {
        String key = str(r.body, "productName").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (String s : PRODUCTS) {
            String[] p = s.split("\\|");
            if (!p[0].toLowerCase(Locale.ROOT).contains(key) && !p[1].toLowerCase(Locale.ROOT).contains(key)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("productName", p[0]);
            o.addProperty("productEnName", p[1]);
            o.addProperty("productWeight", p[2]);
            o.addProperty("productPrice", p[3]);
            o.addProperty("unitId", p[4]);
            o.addProperty("unitName", unitName(p[4]));
            all.add(o);
        }
        int[] pg = paging(r.body);
        JsonArray a = new JsonArray();
        for (JsonObject o : page(all, pg[0], pg[1])) a.add(o);
        JsonObject o = ok();
        o.add("productList", a);
        return o;
    }

    /** The companies whose number rule matches the number sent in orderNum (none, one or several). */
    static List<String[]> companies(String number) {
        String n = number == null ? "" : number.trim().toUpperCase(Locale.ROOT);
        List<String[]> l = new ArrayList<>();
        for (String s : COMPANIES) {
            String[] p = s.split("\\|");
            if (n.matches(p[2])) l.add(p);
        }
        return l;
    }

    private JsonObject queryExCompany(Req r) {
        JsonArray a = new JsonArray();
        for (String[] p : companies(str(r.body, "orderNum"))) {
            JsonObject o = new JsonObject();
            o.addProperty("comCode", p[0]);
            o.addProperty("comName", p[1]);
            a.add(o);
        }
        JsonObject o = ok();
        o.add("companyList", a);
        return o;
    }

    private static JsonObject channel(String s) {
        String[] p = s.split(":");
        JsonObject o = new JsonObject();
        o.addProperty("chId", p[0]);
        o.addProperty("chName", p[1]);
        return o;
    }

    private JsonObject channels(Req r) {
        JsonArray a = new JsonArray();
        for (String s : CHANNELS) a.add(channel(s));
        JsonObject o = ok();
        o.add("channelList", a);
        return o;
    }

    private JsonObject defaultChannel(Req r) {
        JsonObject o = ok();
        o.add("info", channel(CHANNELS[0]));
        return o;
    }
}
