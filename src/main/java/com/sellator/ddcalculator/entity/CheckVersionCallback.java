package com.sellator.ddcalculator.entity;

/**
 * Answer of Newapi/check_version_update. With result_code 0, data is the newest version when it
 * is newer than the posted version_code, and null when the app is up to date.
 */
public class CheckVersionCallback {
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
        private int version_code;
        private String version_name;
        private String content;
        private String url;

        public String getVersion_name() {
            return version_name;
        }

        /**
         * The release notes.
         */
        public String getContent() {
            return content;
        }

        /**
         * Where the APK is downloaded from.
         */
        public String getUrl() {
            return url;
        }
    }

    @Override
    public String toString() {
        return "CheckVersionCallback{result_code=" + result_code + ", message='" + message + "'}";
    }
}
