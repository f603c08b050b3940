// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity): place names whose characters read differently from their usual reading.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict extends PinyinMapDict {

    private static final CnCityDict INSTANCE = new CnCityDict();

    private final Map<String, String[]> mMap;

    private CnCityDict() {
        Map<String, String[]> m = new HashMap<>();
        put(m, "重庆", "CHONG QING");
        put(m, "长沙", "CHANG SHA");
        put(m, "长春", "CHANG CHUN");
        put(m, "长治", "CHANG ZHI");
        put(m, "长安", "CHANG AN");
        put(m, "长汀", "CHANG TING");
        put(m, "长白", "CHANG BAI");
        put(m, "厦门", "XIA MEN");
        put(m, "蚌埠", "BENG BU");
        put(m, "六安", "LU AN");
        put(m, "六合", "LU HE");
        put(m, "乐山", "LE SHAN");
        put(m, "乐清", "YUE QING");
        put(m, "朝阳", "CHAO YANG");
        put(m, "番禺", "PAN YU");
        put(m, "丽水", "LI SHUI");
        put(m, "单县", "SHAN XIAN");
        put(m, "铅山", "YAN SHAN");
        put(m, "黄陂", "HUANG PI");
        put(m, "东莞", "DONG GUAN");
        put(m, "莘县", "SHEN XIAN");
        put(m, "亳州", "BO ZHOU");
        put(m, "台州", "TAI ZHOU");
        put(m, "天台", "TIAN TAI");
        put(m, "蔚县", "YU XIAN");
        put(m, "尉犁", "YU LI");
        put(m, "洪洞", "HONG TONG");
        put(m, "大理", "DA LI");
        put(m, "曲靖", "QU JING");
        put(m, "曲阜", "QU FU");
        put(m, "涡阳", "GUO YANG");
        put(m, "筠连", "JUN LIAN");
        put(m, "枞阳", "ZONG YANG");
        put(m, "阿坝", "A BA");
        put(m, "解州", "XIE ZHOU");
        put(m, "大宁", "DA NING");
        put(m, "会昌", "HUI CHANG");
        put(m, "荥阳", "XING YANG");
        put(m, "华县", "HUA XIAN");
        put(m, "华阴", "HUA YIN");
        put(m, "沈阳", "SHEN YANG");
        mMap = Collections.unmodifiableMap(m);
    }

    private static void put(Map<String, String[]> m, String word, String readings) {
        m.put(word, readings.split(" "));
    }

    /**
     * The context is ignored here. Every call returns the one built-in instance with the short
     * fixed word list above. The library's city lexicon reads its larger word list through this
     * context.
     */
    public static CnCityDict getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMap;
    }
}
