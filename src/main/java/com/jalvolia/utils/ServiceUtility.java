package com.jalvolia.utils;

/**
 * Helpers for building the payment gateway's post parameters.
 */
public class ServiceUtility {

    public static Object chkNull(Object pData) {
        return (pData == null) ? "" : pData;
    }

    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }
}
