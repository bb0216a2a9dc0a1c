package com.viterbi.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the base library com.viterbi.common: asks for runtime permissions after a confirm
 * prompt that says what they are for.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    /**
     * Reports true at once when every permission is held. Otherwise a prompt shows title and
     * message, plus the entry of prompts for each requested permission that has one, before the
     * system asks; with cancelable the prompt may be dismissed, which reports false. Every caller
     * sets confirm and showPrompts. activity must be a ComponentActivity.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean confirm, boolean cancelable,
            String title, String message, boolean showPrompts, Map<String, String> prompts,
            PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            for (String p : forThisSdk(permission)) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED && !missing.contains(p)) {
                    missing.add(p);
                }
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        StringBuilder text = new StringBuilder(message);
        for (String permission : permissions) {
            if (prompts.containsKey(permission)) {
                text.append("\n\n").append(prompts.get(permission).trim());
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(cancelable)
                .setOnCancelListener(d -> listener.requestResult(false))
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .setPositiveButton("确定", (d, w) -> request((ComponentActivity) activity, missing, listener))
                .show();
    }

    /** Storage permissions the running system no longer grants are replaced by their successors. */
    private static List<String> forThisSdk(String permission) {
        List<String> list = new ArrayList<>();
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 33) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) || Build.VERSION.SDK_INT < 30) {
            list.add(permission);
        }
        return list;
    }

    private static void request(ComponentActivity activity, List<String> permissions, PermissionListener listener) {
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "vtb_permissions_" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    listener.requestResult(!result.containsValue(false));
                });
        holder[0] = launcher;
        launcher.launch(permissions.toArray(new String[0]));
    }
}
