/*
 * Keyboard helpers for an EditText: one stops the soft keyboard from appearing when the field
 * gains focus, the other asks the input method to show it.
 */
package com.ixrotra.tool195.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 隐藏手机系统键盘
     */
    public static void hideSoftInput(EditText editText ){
        int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null ;
        // API 16 and up use setShowSoftInputOnFocus, 14 and 15 use setSoftInputShownOnFocus, and
        // below 14 no name is set and the input type is cleared instead.
        if (sdkInt >=  16 ){
            methodName = "setShowSoftInputOnFocus" ;
        } else  if (sdkInt >=  14 ){
            methodName = "setSoftInputShownOnFocus" ;
        }
        if (methodName == null ){
            editText.setInputType(InputType.TYPE_NULL);
        } else  {
            try  {
                Method method = EditText. class .getMethod(methodName, boolean . class );
                method.setAccessible( true );
                // Passing false turns off showing the keyboard on focus; if the reflective lookup
                // or call throws, the catch falls back to TYPE_NULL.
                method.invoke(editText, false );
            } catch  (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText view){
        InputMethodManager imm= (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view,0);
    }
}
