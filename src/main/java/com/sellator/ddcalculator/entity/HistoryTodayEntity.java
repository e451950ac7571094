package com.sellator.ddcalculator.entity;

import java.util.List;

/**
 * Answer of Juhe's todayOnhistory/queryEvent.php: the events of one day, oldest first, each a
 * date such as "1949年10月1日" and a title. error_code 0 means success, otherwise reason tells why.
 */
public class HistoryTodayEntity {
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
        private String date;
        private String title;

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }
    }
}
