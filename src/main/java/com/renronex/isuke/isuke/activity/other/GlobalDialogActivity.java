package com.renronex.isuke.isuke.activity.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.PushMsg;

/**
 * The pop-up that the push receivers open over the home screen for a pushed alarm. It shows the
 * message (push_content) under the monitored person's name (push_msg); "view" opens the alarm
 * list, and closing the pop-up ends this screen.
 */
public class GlobalDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMsg pushMsg = (PushMsg) getIntent().getSerializableExtra("push_msg");
        String title = pushMsg != null && pushMsg.getNickname() != null ? pushMsg.getNickname()
                : getString(R.string.app_name);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(getIntent().getStringExtra("push_content"))
                .setPositiveButton("查看", (dialog, which) ->
                        startActivity(new Intent(this, AlarmNotifyActivity.class)))
                .setNegativeButton("关闭", null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
