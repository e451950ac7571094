package com.sellator.ddcalculator.entity;

import java.util.List;

/**
 * Answer of Juhe's exchange/query: the bank's rate table. Each row of result.list is
 * [name, unit, 现汇买入价, 现钞买入价, 现钞卖出价, 中行折算价], prices in CNY per unit (100).
 */
public class AllHuiLvEntity {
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
        private List<List<String>> list;

        public List<List<String>> getList() {
            return list;
        }
    }
}
