package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class AddressListModel implements HttpRes {

    private String code;
    private String msg;
    private List<ListBean> list;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int did;
        /**
         * Address type, 1 境内 or 2 境外. The picker overwrites it with the tab it was chosen from.
         */
        private int type;
        private String nickName;
        private String topNum;
        private String mobile;
        /**
         * The full address line as shown in the list.
         */
        private String address;

        public int getDid() {
            return did;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTopNum() {
            return topNum;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
