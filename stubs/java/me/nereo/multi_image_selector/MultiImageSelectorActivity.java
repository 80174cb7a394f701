/*
 * Replacement (written for this project) for the image selector library's screen: a grid of the
 * media store's images; tapping one checks or unchecks it (at most EXTRA_SELECT_COUNT), the camera
 * button adds a new photo and returns at once, the done button returns the checked paths as the
 * EXTRA_RESULT ("select_result") string list. Images preselected by the caller start checked.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * onCreate reads the count limit and the preselected paths from the intent, fills images from the
 * media store newest first (keeping only paths whose files exist), and builds a button bar above a
 * three-column grid. A tap toggles a path in selected, unless full() refuses the addition and
 * shows a toast. The done button ends the screen with selected as the result. A successful camera
 * shot adds the new photo's path to selected and ends the screen the same way.
 */
public class MultiImageSelectorActivity extends Activity implements AdapterView.OnItemClickListener {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected;
    private int count;
    private Button commit;
    private BaseAdapter adapter;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        selected = origin == null ? new ArrayList<String>() : new ArrayList<>(origin);
        loadImages();

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera();
                }
            });
            bar.addView(camera);
        }
        commit = new Button(this);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bar.addView(commit);

        adapter = new ImageAdapter();
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateCommit();
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private boolean full() {
        if (selected.size() < count) {
            return false;
        }
        Toast.makeText(this, "最多只能选择" + count + "张图片", Toast.LENGTH_SHORT).show();
        return true;
    }

    private void updateCommit() {
        commit.setText("完成(" + selected.size() + "/" + count + ")");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = images.get(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (!full()) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateCommit();
    }

    private void openCamera() {
        if (full()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null && photo.exists()) {
            selected.add(photo.getAbsolutePath());
            finishWith(selected);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout item = (FrameLayout) convertView;
            if (item == null) {
                item = new FrameLayout(parent.getContext());
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int size = (int) (110 * getResources().getDisplayMetrics().density);
                item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                CheckBox check = new CheckBox(parent.getContext());
                check.setClickable(false);
                check.setFocusable(false);
                item.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = images.get(position);
            ImageLoader.getInstance().displayImage("file://" + path, (ImageView) item.getChildAt(0));
            ((CheckBox) item.getChildAt(1)).setChecked(selected.contains(path));
            return item;
        }
    }
}
