/*
 * Shows a fixed introduction screen: it loads activity_about_company, sets the title bar's text
 * from a string resource and lets the back area close the activity.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;

/**
 * The company's introduction, opened from the about screen, under the app's title bar.
 */
public class AboutCompanyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_company);
        ((TextView) findViewById(R.id.title)).setText(R.string.about_company_title);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen, returning to whichever screen started it.
                finish();
            }
        });
    }
}
