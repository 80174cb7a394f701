/*
 * Shows one page of the welcome sequence: the "type" argument picks the background image, and the
 * third page also reveals the go button.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentWelcomeBinding;

/**
 * Class note: 欢迎界面
 */
public class WelcomeFragment extends Fragment {
    private FragmentWelcomeBinding binding;
    public WelcomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        // If type matches none of the three cases, img stays 0 and go keeps its layout visibility.
        int img=0;
        switch (getArguments().getString("type")){
            case "1"://第一张
                img= R.mipmap.bg_welcome_one;
                break;
            case "2"://第二张
                img=R.mipmap.bg_welcome_two;
                break;
            case "3"://第三张，带一个进入首页按钮
                img=R.mipmap.bg_welcome_three;
                // Only the third page changes go's visibility here, so the button appears on that
                // page and nowhere else in the sequence.
                binding.go.setVisibility(View.VISIBLE);
                break;
        }
        binding.image.setImageResource(img);
        return binding.getRoot();
    }
}
