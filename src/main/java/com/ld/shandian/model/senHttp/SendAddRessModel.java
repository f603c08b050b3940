/*
 * Request body for saving a delivery address. The constructor copies the contact fields and the
 * area levels, while did, country and countryId come afterwards through setters. A new address
 * that never calls setDid leaves did null.
 */
package com.ld.shandian.model.senHttp;

import com.ld.shandian.model.AreaListBean;

import java.util.List;

/**
 * Body of deliverUser/save. The picked areas are spread into province, city and area by their
 * position in the list (province first); missing levels stay null.
 */
public class SendAddRessModel {
    private String did;//地址id，新增时为空
    private String nickName;
    private String mobile;
    private String topNum;
    private String postcode;
    private String address;//详细地址
    private int type;//1中国内地 2国际
    private String country;
    private String countryId;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String area;
    private String areaId;

    public SendAddRessModel(String nickName, String mobile, String postcode, String address,
                            boolean isGuoLei, List<AreaListBean> areaList, String topNum) {
        this.nickName = nickName;
        this.mobile = mobile;
        this.postcode = postcode;
        this.address = address;
        // isGuoLei true maps to 1 and false to 2.
        this.type = isGuoLei ? 1 : 2;
        this.topNum = topNum;
        // areaList must be non-null, and an empty list leaves all three levels null. A list of
        // two, province then city, fills province and city and leaves area and areaId null.
        if (areaList.size() > 0) {
            province = areaList.get(0).getName();
            provinceId = areaList.get(0).getAdcode();
        }
        if (areaList.size() > 1) {
            city = areaList.get(1).getName();
            cityId = areaList.get(1).getAdcode();
        }
        if (areaList.size() > 2) {
            area = areaList.get(2).getName();
            areaId = areaList.get(2).getAdcode();
        }
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
