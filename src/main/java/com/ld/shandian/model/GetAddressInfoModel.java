/*
 * Reply carrying one delivery address: HttpRes reads code and msg, and deliverUserInfo holds the
 * address record. The record gives its region at four levels, country, province, city and area,
 * each as a name beside an adcode id.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.io.Serializable;

public class GetAddressInfoModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Null when the reply has no deliverUserInfo, so check it before reading any field.
     */
    private DeliverUserInfoBean deliverUserInfo;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public DeliverUserInfoBean getDeliverUserInfo() {
        return deliverUserInfo;
    }

    /**
     * Serializable because it is handed to the address editor in an Intent. The *Id values are
     * adcodes, kept as text like AreaListBean.adcode.
     */
    public static class DeliverUserInfoBean implements Serializable {

        /**
         * An int, so it reads 0 when the reply omits the key.
         */
        private int did;
        private String nickName;
        private String mobile;
        private String topNum;
        /**
         * The street part only; country, province, city and area come separately.
         */
        private String address;
        private String postcode;
        /**
         * Each region name is followed by its adcode field, from the widest level, country, down
         * to the narrowest, area.
         */
        private String country;
        private String countryId;
        private String province;
        private String provinceId;
        private String city;
        private String cityId;
        private String area;
        private String areaId;

        /**
         * SendAddRessModel.setDid takes a String, so this int needs converting before it goes back
         * into a save body.
         */
        public int getDid() {
            return did;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTopNum() {
            return topNum;
        }

        public String getAddress() {
            return address;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getArea() {
            return area;
        }

        public String getAreaId() {
            return areaId;
        }
    }
}
