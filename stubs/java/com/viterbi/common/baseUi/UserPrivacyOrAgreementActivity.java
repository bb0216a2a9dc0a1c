package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Stand-in for the base library com.viterbi.common: shows the privacy policy or the user
 * agreement, as the "type" extra names, with the text the app passes in "app_privacy" or
 * "app_terms".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_text);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        StringBuilder text = new StringBuilder("《").append(intent.getStringExtra("replayAppName")).append("》").append(title)
                .append("\n\n").append(intent.getStringExtra(privacy ? "app_privacy" : "app_terms"))
                .append("\n\n运营方：").append(intent.getStringExtra("replayCompanyName"));
        String channel = intent.getStringExtra("channelType");
        if (channel != null) {
            text.append("\n发布渠道：").append(channel);
        }
        ((TextView) findViewById(R.id.vtb_text)).setText(text);
    }
}
