// Stand-in for TinyPinyin 2.x (com.github.promeg.pinyinhelper.Pinyin): Chinese to upper-case pinyin through pinyin4j, with word dictionaries for polyphones.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private static volatile List<PinyinDict> sDicts = new ArrayList<>();
    private static volatile int sMaxWordLength = 0;

    private Pinyin() {
    }

    /** Installs the dictionaries of the config. */
    public static void init(Config config) {
        int max = 0;
        for (PinyinDict dict : config.dicts) {
            for (String word : dict.words()) {
                max = Math.max(max, word.length());
            }
        }
        sDicts = config.dicts;
        sMaxWordLength = max;
    }

    public static Config newConfig() {
        return new Config();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The upper-case reading of a Chinese character (its first reading), or the character itself. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (all != null && all.length > 0) {
                return all[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // the format above is a valid combination
        }
        return String.valueOf(c);
    }

    /**
     * The text with every Chinese character replaced by its reading, pieces joined by separator.
     * Words of the installed dictionaries win over single characters (longest match first).
     */
    public static String toPinyin(String str, String separator) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int len = Math.min(sMaxWordLength, str.length() - i);
            for (; len >= 2 && word == null; len--) {
                String part = str.substring(i, i + len);
                for (PinyinDict dict : sDicts) {
                    String[] p = dict.toPinyin(part);
                    if (p != null && p.length == part.length()) {
                        word = p;
                        break;
                    }
                }
            }
            if (word != null) {
                for (String p : word) {
                    if (out.length() > 0) out.append(separator);
                    out.append(p);
                }
                i += word.length;
            } else {
                if (out.length() > 0) out.append(separator);
                out.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return out.toString();
    }

    public static final class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
