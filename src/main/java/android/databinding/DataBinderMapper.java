/*
 * Maps a layout resource id, or a root-view tag string, to the data-binding object for that
 * layout, and maps numeric binding-property ids back to their names. getLayoutId turns a tag such
 * as "layout/activity_main_0" into a layout id. getDataBinder takes a layout id plus an inflated
 * view and returns a binding from that binding class's static bind. convertBrIdToString reads a
 * private name table whose positions match the constants in BR. The class keeps no instance state,
 * and unknown input yields null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.github.zalmefen.recyclerview.databinding.ItemSingleTypeBinding;

import qdb.core.yaliang.com.qdbproject.databinding.ActivityAboutBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationAddBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationListBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityContactsBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityFeekBackBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityLoginBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityMainBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityMineBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityReporWorkFileBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityUpdatePasdBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityWelcomeBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityWorkReportAddBinding;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentAttendanceDemoBinding;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentMessageBinding;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentMineBinding;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentWelcomeBinding;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentWorkDemoBinding;
import qdb.core.yaliang.com.qdbproject.databinding.ItemWorkFileBinding;
import qdb.core.yaliang.com.qdbproject.databinding.LayoutNotDataBinding;
import qdb.core.yaliang.com.qdbproject.databinding.LayoutTitleBarBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Each listed layout id selects exactly one binding class, whose bind(view, bindingComponent)
   * wraps the view passed in. The mapper does not check that the view was inflated from that
   * layout. The component is passed through unchanged. Any id not listed falls out of the switch
   * and the method returns null, so callers must check for null. That includes 0, which
   * getLayoutId returns for an unknown tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_about: {
        return ActivityAboutBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_application: {
        return ActivityApplicationBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_application_add: {
        return ActivityApplicationAddBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_application_list: {
        return ActivityApplicationListBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_contacts: {
        return ActivityContactsBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_feek_back: {
        return ActivityFeekBackBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_mine: {
        return ActivityMineBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_repor_work_file: {
        return ActivityReporWorkFileBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_update_pasd: {
        return ActivityUpdatePasdBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_welcome: {
        return ActivityWelcomeBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.activity_work_report_add: {
        return ActivityWorkReportAddBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.fragment_attendance_demo: {
        return FragmentAttendanceDemoBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.fragment_message: {
        return FragmentMessageBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.fragment_mine: {
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.fragment_welcome: {
        return FragmentWelcomeBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.fragment_work_demo: {
        return FragmentWorkDemoBinding.bind(view, bindingComponent);
      }
      // This case pairs a layout id from the application's resource class with a binding class
      // from the recyclerview library package. The switch key is the app's id for the layout,
      // while the binding type comes from the library.
      case  qdb.core.yaliang.com.qdbproject.R.layout.item_single_type: {
        return ItemSingleTypeBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.item_work_file: {
        return ItemWorkFileBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.layout_not_data: {
        return LayoutNotDataBinding.bind(view, bindingComponent);
      }
      case  qdb.core.yaliang.com.qdbproject.R.layout.layout_title_bar: {
        return LayoutTitleBarBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any layout id with no case above, for example 0 or a library layout such as
    // item_multi_type that has no case here.
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Converts a view tag into a layout id. Switching on hashCode jumps to at most one candidate
   * case, and the equals check then confirms the full string. A different tag that shares a hash
   * code therefore breaks out and ends at return 0. Every accepted tag has the form
   * "layout/<layout name>_0". For example, "layout/activity_main_0" is accepted only by the case
   * whose equals tests that exact string and returns R.layout.activity_main, while
   * "layout/activity_main_1" equals no tested string and yields 0.
   */
  int getLayoutId(String tag) {
    // 0 serves as the "no layout" result here and at the end of the method. A null tag is rejected
    // first because calling hashCode on null would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -1932107827: {
        if(tag.equals("layout/layout_title_bar_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.layout_title_bar;
        }
        break;
      }
      case -1856140150: {
        if(tag.equals("layout/activity_work_report_add_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_work_report_add;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_about;
        }
        break;
      }
      case -1751526807: {
        if(tag.equals("layout/fragment_welcome_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.fragment_welcome;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.fragment_mine;
        }
        break;
      }
      case -836800834: {
        if(tag.equals("layout/activity_update_pasd_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_update_pasd;
        }
        break;
      }
      case -667238295: {
        if(tag.equals("layout/activity_application_list_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_application_list;
        }
        break;
      }
      case -427917541: {
        if(tag.equals("layout/item_single_type_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.item_single_type;
        }
        break;
      }
      case -400624554: {
        if(tag.equals("layout/activity_application_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_application;
        }
        break;
      }
      case -371119017: {
        if(tag.equals("layout/layout_not_data_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.layout_not_data;
        }
        break;
      }
      case -271977457: {
        if(tag.equals("layout/activity_contacts_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_contacts;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_login;
        }
        break;
      }
      case -211968185: {
        if(tag.equals("layout/activity_feek_back_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_feek_back;
        }
        break;
      }
      case -29799400: {
        if(tag.equals("layout/fragment_work_demo_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.fragment_work_demo;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_main;
        }
        break;
      }
      case 431281551: {
        if(tag.equals("layout/activity_mine_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_mine;
        }
        break;
      }
      case 522342712: {
        if(tag.equals("layout/activity_application_add_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_application_add;
        }
        break;
      }
      case 870774836: {
        if(tag.equals("layout/item_work_file_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.item_work_file;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_welcome;
        }
        break;
      }
      case 1117239665: {
        if(tag.equals("layout/activity_repor_work_file_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.activity_repor_work_file;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.fragment_message;
        }
        break;
      }
      case 1569461440: {
        if(tag.equals("layout/fragment_attendance_demo_0")) {
          return  qdb.core.yaliang.com.qdbproject.R.layout.fragment_attendance_demo;
        }
        break;
      }
    }
    // Shared fallback for tags outside the list and for hash matches whose string differs. Passing
    // this 0 to getDataBinder reaches its null return.
    return 0;
  }
  /**
   * Uses the id directly as an index into sKeys, whose order matches the BR constants. For
   * example, convertBrIdToString(18) reads sKeys[18] and returns "item", the name of BR.item.
   */
  String convertBrIdToString(int id) {
    // The table has 54 entries, so an id below 0 or of 54 or more returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Java initializes this nested class on first access to sKeys, not when DataBinderMapper loads,
   * so the array is built only when a name is first looked up.
   */
  private static class InnerBrLookup {
    /**
     * Position i holds the name of the BR constant whose value is i, from "_all" at 0 to "version"
     * at 53. Adding, removing or reordering a name here without the same change in BR makes
     * convertBrIdToString return the wrong name for later ids.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"address"
      ,"clickTag"
      ,"contentHint"
      ,"contents"
      ,"createTime"
      ,"date"
      ,"endDate"
      ,"event"
      ,"fileName"
      ,"filePath"
      ,"first"
      ,"hasResult"
      ,"iD"
      ,"img"
      ,"isPushCheck"
      ,"isShowBack"
      ,"isShowProgressBar"
      ,"item"
      ,"loading"
      ,"loginId"
      ,"message"
      ,"modeEntity"
      ,"modeReport"
      ,"modeReportFile"
      ,"mvApplicant"
      ,"mvBtnSubmit"
      ,"mvFileName"
      ,"mvIsDelete"
      ,"mvIsEnabled"
      ,"mvIsShowFile"
      ,"mvIsShowFileDelete"
      ,"mvPageTag"
      ,"mvTypeTitle"
      ,"noDataImage"
      ,"noDataIsShow"
      ,"noDataRefresh"
      ,"noDataText"
      ,"passWord"
      ,"presenter"
      ,"search"
      ,"startDate"
      ,"strUserName"
      ,"title"
      ,"titleName"
      ,"type"
      ,"userAddress"
      ,"userCompany"
      ,"userId"
      ,"userJobName"
      ,"userName"
      ,"userPhone"
      ,"userSex"
      ,"version"
    };
  }
}
