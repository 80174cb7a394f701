/*
 * Builds a vertical icon-over-label tab in code and keeps its look in step with a checked flag.
 * Every path that changes the flag or the icons goes through refresh(), which picks the icon and
 * the text colour. A click only ever checks the tab, so unchecking must come from a setChecked
 * call.
 */
package qdb.core.yaliang.com.qdbproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * A home-screen tab: an icon over a text. Tapping an unchecked tab checks it; the icon and the
 * text colour follow the checked state.
 */
public class HomePageTab extends LinearLayout implements View.OnClickListener {

    private final ImageView icon;
    private final TextView text;
    private int normalIcon;
    private int checkedIcon;
    private boolean checked;
    private OnCheckChangeListener listener;

    public HomePageTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24 dp converted to pixels, e.g. 48 px at density 2.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        // Draws the unchecked colour at once; no icon is set yet since both icon ids are still 0.
        refresh();
    }

    public void setIcons(int normalIcon, int checkedIcon) {
        this.normalIcon = normalIcon;
        this.checkedIcon = checkedIcon;
        refresh();
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * @param notify whether a change of state is reported to the OnCheckChangeListener
     */
    public void setChecked(boolean checked, boolean notify) {
        // Setting the current state again is a no-op, so the listener only hears real changes and
        // a click on a checked tab reports nothing.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refresh();
        if (notify && listener != null) {
            // The tab's view id lets one listener serve several tabs.
            listener.onCheckChange(getId(), checked, this);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(true);
    }

    private void refresh() {
        int res = checked ? checkedIcon : normalIcon;
        // 0 means no icon was given, so the old image stays rather than being cleared.
        if (res != 0) {
            icon.setImageResource(res);
        }
        text.setTextColor(getContext().getColor(checked ? R.color.colorTheme : R.color.colorText));
    }

    public interface OnCheckChangeListener {
        void onCheckChange(int id, boolean checked, HomePageTab button);
    }
}
