package com.github.zalmefen.recyclerview;

public final class R {
  public static final class attr {
    public static final int layoutManager=0x7f0100ff;
    public static final int reverseLayout=0x7f010101;
    public static final int spanCount=0x7f010100;
    public static final int stackFromEnd=0x7f010102;
  }
  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f07008b;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f07008c;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f07008d;
  }
  public static final class id {
    public static final int item_touch_helper_previous_elevation=0x7f0d0007;
    public static final int onAttachStateChangeListener=0x7f0d0008;
    public static final int onDateChanged=0x7f0d0009;
    public static final int textWatcher=0x7f0d000e;
    public static final int dataBinding=0x7f0d0004;
  }
  public static final class layout {
    public static final int item_multi_type=0x7f040051;
    public static final int item_single_type=0x7f040053;
  }
  public static final class styleable {
    public static final int[] RecyclerView ={
      0x010100c4, 0x010100f1,
      0x7f0100ff, 0x7f010100, 0x7f010101,
      0x7f010102
    };
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;
  }
}
