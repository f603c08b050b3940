/*
 * Request body for adding a city under a country and a province. The constructor sets the three
 * names and the country id, and provinceId stays null until setProvinceId is called.
 */
package com.ld.shandian.model.senHttp;

public class SendAddCityModel {
    private String country;//国家名称
    private String countryId;//国家adcode
    private String province;//省/州名称
    private String provinceId;//已有省份的adcode，"0"为新建省份
    private String city;//新建城市名称

    public SendAddCityModel(String country, String countryId, String province, String city) {
        this.country = country;
        this.countryId = countryId;
        this.province = province;
        this.city = city;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
