/*
 * Full-screen image viewer. It applies the light status-bar theme, inflates the layout, binds
 * zoomImg through ButterKnife, and loads the image URL from the "img" intent extra with the
 * app-wide loader options.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.view.TouchImageView.TouchImageView;

public class ZoomPhotoActivity extends AppCompatActivity {

    @Bind(R.id.zoom_img)
    TouchImageView zoomImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is inflated with this theme.
        setTheme(R.style.AppTheme_StatusBar_Light);

        setContentView(R.layout.activity_zoom_photo);

        // Must follow setContentView, because binding looks up zoom_img in the inflated layout.
        ButterKnife.bind(this);

        BaseApplication.imageLoader.displayImage(getIntent().getStringExtra("img"), zoomImg, BaseApplication.options);

    }
}
