package com.sellator.ddcalculator.entity;

import java.util.List;

/**
 * Answer of Juhe's exchange/list: the currencies, each a name and a code. error_code 0 means
 * success, otherwise reason tells why and result is null.
 */
public class CurrencyEntity {
    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }

    @Override
    public String toString() {
        return "CurrencyEntity{error_code=" + error_code + ", reason='" + reason + "'}";
    }
}
