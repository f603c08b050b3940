// Stand-in for TinyPinyin 2.x (com.github.promeg.pinyinhelper): a PinyinDict backed by a word -> readings map.
package com.github.promeg.pinyinhelper;

import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    /** Word -> one upper-case reading per character. */
    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        return mapping().keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mapping().get(word);
    }
}
