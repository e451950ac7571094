package com.sellator.ddcalculator.entity;

/**
 * Answer of Api/get_adspace_list: one ad slot. detail is a JSON string (a VersionFilterEntity),
 * url a download URL, icon an image URL; is_enable "1" means the slot is on.
 */
public class AdViewStatusByIdCallback {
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
        private String is_enable;
        private String detail;
        private String url;
        private String icon;

        public String getIs_enable() {
            return is_enable;
        }

        public String getDetail() {
            return detail;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }
    }
}
