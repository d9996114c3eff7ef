/*
 * Checks the keyboard helpers against Robolectric's input method shadow, and checks the map of
 * permission prompts.
 */
package com.ixrotra.tool195.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    // Soft input is turned off for a field / shown, closed only for an activity with a focused view.
    @Test
    public void keyboardHelpers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowInputMethodManager imm = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        EditText field = new EditText(activity);
        // Only showing the keyboard on focus is switched off; the input type stays editable.
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        assertNotEquals(InputType.TYPE_NULL, field.getInputType());

        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(imm.isSoftInputVisible());
        // No view has focus yet, so closing leaves the keyboard showing.
        VTBStringUtils.closeSoftKeyboard(activity);
        assertTrue(imm.isSoftInputVisible());
        // Closing takes effect once the field is the activity's content and its current focus.
        activity.setContentView(field);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric's getCurrentFocus reads this
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(imm.isSoftInputVisible());
    }

    // The prompt names the four permissions with their texts.
    @Test
    public void permissionPrompts() {
        // The activity is built but not set up, and that is enough for this call.
        Map<String, String> prompts = VTBStringUtils.getPersmissionsPrompt(Robolectric.buildActivity(Activity.class).get());
        assertEquals(4, prompts.size());
        assertTrue(prompts.get(Manifest.permission.MANAGE_EXTERNAL_STORAGE).startsWith("存储权限"));
        assertTrue(prompts.get(Manifest.permission.READ_EXTERNAL_STORAGE).startsWith("存储权限"));
        assertTrue(prompts.get(Manifest.permission.ACCESS_FINE_LOCATION).startsWith("定位权限"));
        assertTrue(prompts.get(Manifest.permission.CAMERA).startsWith("相机权限"));
    }
}
