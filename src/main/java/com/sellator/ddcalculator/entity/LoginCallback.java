package com.sellator.ddcalculator.entity;

/**
 * Answer of Login/index_login. result_code 0 means the device is signed in; data then holds the
 * token, its time (int, it is stored with SPUtil and read back as int) and the weather host.
 */
public class LoginCallback {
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
        private String token;
        private int token_time;
        private String tianqi_api;

        public String getToken() {
            return token;
        }

        public int getToken_time() {
            return token_time;
        }

        public String getTianqi_api() {
            return tianqi_api;
        }
    }

    @Override
    public String toString() {
        return "LoginCallback{result_code=" + result_code + ", message='" + message + "'}";
    }
}
