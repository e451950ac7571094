package com.sellator.ddcalculator.entity;

import java.util.List;

/**
 * Answer of Juhe's exchange/currency: result[0] is from→to, result[1] to→from. error_code 0
 * means success, otherwise reason tells why.
 */
public class HuiLvEntity {
    private int error_code;
    private String reason;
    private List<ResultBean> result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String exchange;
        private String updateTime;

        /**
         * Units of the target currency for one unit of the source currency.
         */
        public String getExchange() {
            return exchange;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    @Override
    public String toString() {
        return "HuiLvEntity{error_code=" + error_code + ", reason='" + reason + "'}";
    }
}
