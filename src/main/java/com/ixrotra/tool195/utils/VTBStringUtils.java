/*
 * Hides the soft keyboard of the focused view and supplies explanatory text for runtime
 * permissions keyed by permission name.
 */
package com.ixrotra.tool195.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    /**
     * The context must be an Activity because it is cast to one; nothing happens when no view has
     * focus or the input method service is unavailable.
     */
    public static void closeSoftKeyboard(Context context){
        InputMethodManager inputMethodManager= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager!=null&&((Activity)context).getCurrentFocus()!=null){
            inputMethodManager.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //权限说明
    public static Map<String,String> getPersmissionsPrompt(Context context){
        // Keys are Manifest permission names, so a caller can look up the prompt for each
        // permission it requests; the two storage permissions map to identical text, and each
        // prompt ends with three line breaks.
        Map<String,String> map=new HashMap<>();
        String text1="存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n";
        String text2="存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n";
        String text3="定位权限--\n  用于获取定位\n\n\n";
        String text4="相机权限--\n  通过相机拍照获取需要的照片\n\n\n";
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,text1);
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE,text2);
        map.put(Manifest.permission.ACCESS_FINE_LOCATION,text3);
        map.put(Manifest.permission.CAMERA,text4);
        return map;
    }
}
