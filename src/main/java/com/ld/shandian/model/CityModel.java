package com.ld.shandian.model;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A dialling code entry. The indexed list groups and sorts it by countryName.
 */
public class CityModel implements IndexableEntity {

    private String countryName;
    private String topNum;//区号，如 86
    private String pinyin;

    public String getCountryName() {
        return countryName;
    }

    public String getTopNum() {
        return topNum;
    }

    @Override
    public String getFieldIndexBy() {
        return countryName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.countryName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
