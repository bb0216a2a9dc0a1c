/*
 * Controls the soft keyboard for an EditText. One method stops focus from opening the keyboard;
 * the other asks the input method to show it.
 */
package com.prilania.newlove2034.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText editText)
    {
        int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null;

        // API 16 and up expose setShowSoftInputOnFocus, and API 14 to 15 the older name. Below 14,
        // methodName stays null.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            //全部失效的话，只能使用InputType.TYPE_NULL来禁用
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                // Passing false keeps the field editable with a cursor but stops focus from
                // raising the keyboard. If the lookup or call throws, the TYPE_NULL fallback
                // removes text input instead.
                method.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText) {

        InputMethodManager imm = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        //显示输入法
        imm.showSoftInput(editText, 0);

    }

}
