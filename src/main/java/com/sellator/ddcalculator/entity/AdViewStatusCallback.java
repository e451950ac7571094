package com.sellator.ddcalculator.entity;

import java.util.List;

/**
 * Answer of Api/get_adspace_by_appid: every ad slot of the app. detail is a JSON string (a
 * VersionFilterEntity), url a JSON string of ad ids (an AdSetEntity) or plain text.
 */
public class AdViewStatusCallback {
    private int result_code;
    private String message;
    private DataBean data;

    public int getResult_code() {
        return result_code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String is_enable;
            private String detail;
            private String url;

            public String getId() {
                return id;
            }

            public String getIs_enable() {
                return is_enable;
            }

            public String getDetail() {
                return detail;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
