/*
 * Fills the message detail layout from a MessageEntity in the launching intent: title, creation
 * time and contents go into three text views, and the title bar's back area closes the screen.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.entity.MessageEntity;

/**
 * 消息详情：显示消息中心传来的MessageEntity（parcelable "data"）
 */
public class MessageDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ((TextView) findViewById(R.id.title)).setText("消息详情");
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Expects the entity under the key "data"; a starter that passes it under another key
        // leaves this null.
        MessageEntity entity = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.message_title)).setText(entity.getTitle());
        ((TextView) findViewById(R.id.message_time)).setText(entity.getCreateTime());
        ((TextView) findViewById(R.id.message_contents)).setText(entity.getContents());
    }
}
