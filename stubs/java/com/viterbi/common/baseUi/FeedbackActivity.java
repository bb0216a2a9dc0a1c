package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the base library com.viterbi.common: the feedback form. The maker's feedback
 * service is not part of the app, so a sent text is only confirmed.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText text = findViewById(R.id.vtb_feedback_text);
        findViewById(R.id.vtb_feedback_send).setOnClickListener(v -> {
            if (text.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
    }
}
