package com.ixrotra.tool195.entitys;

/**
 * Reply of the first fetch step: code 10000 means success and data is the address of the content.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
