/*
 * Drives a bottom tab bar: the tabs and fragments lists are parallel by index, and checking a tab
 * shows the fragment at the same position while hiding the others. The constructor wires each
 * tab's listener and label, setShowFragment checks a tab by type, and onCheckChange unchecks the
 * rest, records the index and runs showFragment. Fragments are added to contentId lazily on first
 * selection and afterwards only shown or hidden, so they keep their state.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.view.HomePageTab;

public class HomeTabUtil implements HomePageTab.OnCheckChangeListener {

    public enum TabType{
        MESSAGE,WORK,ATTEND,MINE
    }

    List<HomePageTab> tabs;
    List<Fragment> fragments;
    FragmentManager fragmentManager;
    int contentId;
    public String typeStr;
    /**
     * Fragment tags by tab index; a tab index above three would throw
     * ArrayIndexOutOfBoundsException in showFragment.
     */
    public static String[] tagTypes = {"Message","Work","Attend","Mine"};

    private HomeTabUtil(){}

    /**
     * 首页界面Tab辅助类工具类
     * @param tabs Tab控件列表
     * @param fragments 碎片列表
     * @param fragmentManager 碎片管理器
     * @param contentId 碎片布局ID
     */
    public HomeTabUtil(List<HomePageTab> tabs, List<Fragment> fragments, FragmentManager fragmentManager, int contentId){
        this.tabs = tabs;
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
        initView();
    }

    /***
     * 初始化Tab控件
     */
    public void initView(){
        for (int i=0;i<tabs.size();i++){
            tabs.get(i).setOnCheckChangeListener(this);
            switch (tabs.get(i).getId()){
                // Each case configures a fixed index rather than i, so the list must hold the tabs
                // in the order tab_home, tab_classify, tab_shopcar, tab_user.
                case R.id.tab_home:
                    tabs.get(0).setIcons(R.mipmap.ic_tab_message_normal,R.mipmap.ic_tab_message_press);
                    tabs.get(0).setText(R.string.tab_message);
                    break;
                case R.id.tab_classify:
                    tabs.get(1).setIcons(R.mipmap.ic_tab_work_normal,R.mipmap.ic_tab_work_press);
                    tabs.get(1).setText(R.string.tab_wrok);
                    break;
                case R.id.tab_shopcar:
                    tabs.get(2).setIcons(R.mipmap.ic_tab_attendance_normal,R.mipmap.ic_tab_attendance_press);
                    tabs.get(2).setText(R.string.tab_attend);
                    break;
                case R.id.tab_user:
                    tabs.get(3).setIcons(R.mipmap.ic_tab_mine_normal,R.mipmap.ic_tab_mine_press);
                    tabs.get(3).setText(R.string.tab_mine);
                    break;
            }
        }
    }

    public void setShowFragment(TabType tabType){
        // Only the check state is set here; fragment switching runs from onCheckChange.
        if(tabType==TabType.MESSAGE){
            tabs.get(0).setChecked(true);
        }
        if(tabType==TabType.WORK){
            tabs.get(1).setChecked(true);
        }
        if(tabType==TabType.ATTEND){
            tabs.get(2).setChecked(true);
        }
        if(tabType==TabType.MINE){
            tabs.get(3).setChecked(true);
        }
    }

    /***
     * tab选择状态改变响应，及时在状态管理器中更新状态
     * @param id 被选中Tab的ID
     * @param checked 是否选中
     * @param button 被选中的Tab
     */
    @Override
    public void onCheckChange(int id,boolean checked, HomePageTab button) {
        for (int i=0;i<tabs.size();i++){
            int tempId = tabs.get(i).getId();
            // The two-argument setChecked is used to clear the other tabs; typeStr becomes the
            // checked tab's index, e.g. "2" for the third tab.
            if(tempId!=id){
                tabs.get(i).setChecked(false,false);
            }else{
                typeStr = i+"";
            }
        }
        showFragment();
    }

    /***
     * 切换fragment
     */
    public synchronized void showFragment(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i=0;i<tabs.size();i++){
            if(tabs.get(i).isChecked()){
                // A fragment is added once, tagged from tagTypes (index 2 gives "Attend"), and
                // afterwards only shown or hidden in the same transaction.
                if(fragments.get(i).isAdded()){
                    transaction.show(fragments.get(i));
                }else{
                    transaction.add(contentId, fragments.get(i),tagTypes[i]);
                }
            }else{
                if(fragments.get(i).isAdded()) {
                    transaction.hide(fragments.get(i));
                }
            }
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost of that change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

}
