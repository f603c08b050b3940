/*
 * Reply listing the express companies: HttpRes reads code and msg, and companyList holds code and
 * name pairs. Unlike most replies here, the pairs also have setters, so a company can be built on
 * the client.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class KuaiDiModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Null if the reply omits the key.
     */
    private List<CompanyListBean> companyList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    /**
     * An express company. Also built by hand from a stored tracking entry when an order is edited.
     */
    public static class CompanyListBean {

        private String comCode;
        private String comName;

        public String getComCode() {
            return comCode;
        }

        /**
         * Parsing fills the fields without setters; these serve the hand-built case.
         */
        public void setComCode(String comCode) {
            this.comCode = comCode;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }
    }
}
