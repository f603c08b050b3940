// Stand-in for TinyPinyin 2.x (com.github.promeg.pinyinhelper): a word dictionary that overrides the per-character readings.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    /** The words this dictionary knows. */
    Set<String> words();

    /** One upper-case reading per character of the word, or null if the word is unknown. */
    String[] toPinyin(String word);
}
