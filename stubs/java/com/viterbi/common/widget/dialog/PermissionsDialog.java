package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * Stand-in for the base library com.viterbi.common: the privacy consent dialog. It links to the
 * user agreement and the privacy policy and must be answered with yes or no.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onYes();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您仔细阅读");
        appendLink(text, "《用户协议》", callback::onXieyi);
        text.append("和");
        appendLink(text, "《隐私政策》", callback::onYinsi);
        text.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述内容。");
        TextView message = findViewById(R.id.vtb_permissions_text);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.vtb_permissions_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.vtb_permissions_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }

    private static void appendLink(SpannableStringBuilder text, String label, Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
